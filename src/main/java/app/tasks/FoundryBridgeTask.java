/*
 * Runs one of two jobs picked by kind, each casting the shared target and data to the types that
 * job needs, so a mismatched pair fails with ClassCastException before any work. Any nonzero kind
 * treats data as a JSON bridge message from the Foundry page and routes it by its type field to
 * MainActivity calls that hide loading, apply snapshots, switch to web mode, reset login or show
 * errors. Kind 0 hands off to ViewTask after a random delay on the main looper.
 */
package app.tasks;

import kotlin.text.StringsKt;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import androidx.profileinstaller.ProfileInstallerInitializer;

import cn.elrezo.fvtt.mobile.MainActivity;
import cn.elrezo.fvtt.mobile.MobileSceneSnapshot;

import app.controls2.ControlsView;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import java.util.Random;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class FoundryBridgeTask implements Runnable {

    /**
     * 0 selects profile-install scheduling; every other value selects bridge-message handling.
     */
    public final int kind;

    /**
     * MainActivity for message handling, ProfileInstallerInitializer for kind 0.
     */
    public final Object target;

    /**
     * Raw message String for message handling, Context for kind 0.
     */
    public final Object data;

    public FoundryBridgeTask(Object owner, int kind, Object data) {
        this.kind = kind;
        target = owner;
        this.data = data;
    }

    public final void run() {

        Object data = this.data;
        Object target = this.target;


        switch (kind) {



        default:
            MainActivity activity = (MainActivity) target;
            String message = (String) data;
            // Only the first 500 characters are logged, so long snapshot messages stay short in
            // the log.
            Log.d("SampleFvttMobile", "bridge message: " + StringsKt.take(message, 500));
            Object result;
            // Any Throwable raised inside becomes a Result failure and is shown below as a parse
            // error instead of propagating. That includes malformed JSON and an unset activity
            // field in a handler.
            try {
                JSONObject msg = new JSONObject(message);
                String type = msg.optString("type");
                if (type != null) {
                    // Matching on hashCode first and then equals gives string-switch behaviour. A
                    // type whose hash hits a case but whose text differs does nothing, and so does
                    // an absent type.
                    switch (type.hashCode()) {
                        case -1837771744:
                            if (type.equals("command.result")) {
                                // Successful nudges, any canvas.gesture result and successful HUD
                                // opens stay silent. Every other result shows its message, or a
                                // fallback text chosen by ok; for example a token.nudge with ok
                                // false reaches the error display.
                                if (Intrinsics.areEqual(msg.optString("commandType"), "token.nudge") && msg.optBoolean("ok")) {
                                    break;
                                }
                                if (Intrinsics.areEqual(msg.optString("commandType"), "canvas.gesture")) {
                                    break;
                                }
                                if (Intrinsics.areEqual(msg.optString("commandType"), "hud.open") && msg.optBoolean("ok")) {
                                    break;
                                }
                                String resultMessage = msg.optString("message", msg.optBoolean("ok") ? "操作完成" : "操作失败");
                                activity.showError(MainActivity.htmlToPreview(resultMessage));
                            }
                            break;
                        case -857174810:
                            if (type.equals("scene.snapshot")) {
                                activity.hideLoading();
                                activity.applySnapshot(MobileSceneSnapshot.SnapshotParser.fromJson(msg));
                            }
                            break;
                        case 349317399:
                            if (type.equals("kernel.error")) {
                                String errorMessage = msg.optString("message");
                                activity.showError("Foundry 桥接失败：".concat(MainActivity.htmlToPreview(errorMessage)));
                            }
                            break;
                        case 360919218:
                            if (type.equals("kernel.ready")) {
                                activity.hideLoading();
                                activity.pushPerformance();
                                activity.pushHoverPreviewDelay();
                            }
                            break;
                        case 521471421:
                            type.equals("auth.success");
                            break;
                        case 908826362:
                            if (type.equals("foundry.ui.request")) {
                                activity.enterWebMode("请在 Foundry 中完成操作，返回键回到原生地图");
                            }
                            break;
                        case 921615938:
                            if (type.equals("auth.error")) {
                                // A failed login wipes every preference in the credential store
                                // and empties the password field before the login screen returns
                                // with the server message.
                                activity.credentialStore().prefs.edit().clear().apply();
                                TextView textView = activity.passwordInput;
                                // An unset lateinit field throws here, and the catch below turns
                                // that into the parse-error display.
                                if (textView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("passwordInput");
                                    throw null;
                                }
                                textView.setText("");
                                String loginError = msg.optString("message");
                                activity.showLogin("登录失败：".concat(MainActivity.htmlToPreview(loginError)));
                            }
                            break;
                        case 1869159033:
                            if (type.equals("canvas.gesture.changed")) {
                                ControlsView controlsView = activity.gameControlsOverlay;
                                if (controlsView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("gameControlsOverlay");
                                    throw null;
                                }
                                // The reset-zoom button shows and the overlay comes to the front after any
                                // gesture change.
                                controlsView.setResetZoomVisible(true);
                                ControlsView overlay = activity.gameControlsOverlay;
                                if (overlay == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("gameControlsOverlay");
                                    throw null;
                                }
                                overlay.getView().bringToFront();
                            }
                            break;
                    }
                }
                result = Unit.INSTANCE;
            } catch (Throwable error) {
                result = ResultKt.createFailure(error);
            }
            // Only a failure result carries an exception; on success failure stays null and
            // nothing is shown.
            Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            if (failure != null) {
                activity.showError(MainActivity.formatError("解析 Foundry 数据失败", failure));
            }
            return;


        case 0:

            ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) this.target;
            Context context = (Context) data;
            initializer.getClass();
            Handler handler;
            if (Build.VERSION.SDK_INT >= 28) {
                handler = ProfileInstallerInitializer.Handler28Impl.createAsync(Looper.getMainLooper());
            } else {
                handler = new Handler(Looper.getMainLooper());
            }
            // nextInt(1000) yields 0 to 999, so the ViewTask that starts installation runs 5000 to
            // 5999 ms after this, for example 5342 ms when the draw is 342.
            int next = new Random().nextInt(Math.max(1000, 1));
            handler.postDelayed(new ViewTask(0, context),
                    next + 5000);

        }
    }
}
