/*
 * Click listener that chooses one of three behaviours from a numeric action id and applies it to
 * an untyped target. Id 0 treats the target as a TouchControlsView and returns the control being
 * edited, joystick or shortcut panel, to its default position and scale. Id 1 treats the target as
 * MainActivity: it checks the login form, stores the choices, switches to the loading screen and
 * posts a StartSessionTask. Any other id invokes the target as a no-argument function. The id must
 * match the target's type, or the cast throws ClassCastException.
 */
package app.controls2;

import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import cn.elrezo.fvtt.mobile.MainActivity;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.foundry.UserSeat;

public final class ClickHandler implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public ClickHandler(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        Object receiver = this.target;
        // actionId picks the click action: 0 resets a control, 1 logs in, otherwise runs a callback.
        switch (i) {
            case 0:
                TouchControlsView touchControlsView = (TouchControlsView) receiver;
                // Captured before anything changes, so the reset callback and DeferredAction both
                // receive the name of the control that was being edited.
                String str = touchControlsView.currentTarget;
                // Any target other than "joystick" is treated as the shortcut panel.
                if (Intrinsics.areEqual(str, "joystick")) {
                    // Null coordinates mean no custom placement, and a scale of 1.0 is the default
                    // size.
                    touchControlsView.joystickX = null;
                    touchControlsView.joystickY = null;
                    touchControlsView.joystickScale = 1.0f;
                } else {
                    touchControlsView.shortcutX = null;
                    touchControlsView.shortcutY = null;
                    touchControlsView.shortcutScale = 1.0f;
                }
                touchControlsView.updateLabel();
                // Moves the scale slider back to 30 so it no longer shows the old scale.
                touchControlsView.scaleSeekBar.setProgress(30);
                boolean areEqual = Intrinsics.areEqual(touchControlsView.currentTarget, "joystick");
                View shortcutPanel = touchControlsView.shortcutPanel;
                View yTarget = touchControlsView.joystick;
                // The same joystick-or-panel test picks the view for each axis, so the X and Y
                // translations are always cleared on one view.
                View xTarget = areEqual ? yTarget : shortcutPanel;
                float zero = 0.0f;
                xTarget.setTranslationX(zero);
                if (!Intrinsics.areEqual(touchControlsView.currentTarget, "joystick")) {
                    yTarget = shortcutPanel;
                }
                yTarget.setTranslationY(zero);
                // The listener is optional; when set, it receives the name of the control that was
                // reset, e.g. "joystick".
                Function1<String, Unit> onControlLayoutReset = touchControlsView.getOnControlLayoutReset();
                if (onControlLayoutReset != null) {
                    onControlLayoutReset.invoke(str);
                }
                touchControlsView.updateLayout();
                // Posted, so the follow-up runs on a later UI-thread pass after this handler and
                // updateLayout have returned.
                touchControlsView.post(new DeferredAction(touchControlsView, str, 0));
                return;
            case 1:
                int[] fpsOptions = MainActivity.renderFpsOptions;
                MainActivity mainActivity = (MainActivity) receiver;
                // A null URL ends the click without any status message.
                String readServerUrl = mainActivity.readServerUrl();
                if (readServerUrl != null) {
                    // The seats list belongs to the server it was read from. A different URL means
                    // the list no longer fits, so login stops and asks the user to read the seats
                    // again.
                    if (!readServerUrl.equals(mainActivity.seatServer)) {
                        mainActivity.setStatus("服务器地址已变化，请重新读取席位。");
                        return;
                    }
                    List<UserSeat> seats = mainActivity.seats;
                    AdapterView spinner = mainActivity.seatSpinner;
                    if (spinner == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seatSpinner");
                        throw null;
                    }
                    // getOrNull returns null for an out-of-range position, such as -1 when nothing
                    // is selected, and that leads to the "choose a valid seat" status.
                    UserSeat userSeat = (UserSeat) kotlin.collections.CollectionsKt.getOrNull(seats, spinner.getSelectedItemPosition());
                    if (userSeat == null) {
                        mainActivity.setStatus("请选择有效席位。");
                        return;
                    }
                    EditText editText = mainActivity.passwordInput;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("passwordInput");
                        throw null;
                    }
                    Editable text = editText.getText();
                    // A null Editable counts as an empty password, which stops the login with a
                    // prompt naming the seat.
                    String password = text != null ? text.toString() : null;
                    if (password == null) {
                        password = "";
                    }
                    if (password.length() == 0) {
                        mainActivity.setStatus("请输入“" + userSeat.name + "”的席位密码。");
                        return;
                    }
                    String seatId = userSeat.id;
                    // Kept on the activity so the session start that follows can use the server,
                    // seat id and password.
                    mainActivity.pendingLogin = new MainActivity.PendingLogin(readServerUrl, seatId, password);
                    AdapterView modeSpinner = mainActivity.modeSpinner;
                    if (modeSpinner == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("modeSpinner");
                        throw null;
                    }
                    // Position 0 of the mode spinner selects web mode; any other position turns it
                    // off.
                    mainActivity.webMode = modeSpinner.getSelectedItemPosition() == 0;
                    // Remembers the server, seat and mode in the activity's private preferences;
                    // apply writes them asynchronously.
                    mainActivity.getPreferences(0).edit().putString("lastServer", readServerUrl).putString("lastSeatId", seatId).putBoolean("lastModeWeb", mainActivity.webMode).apply();
                    Object unit = Unit.INSTANCE;
                    // Saving the password is best-effort. Any Throwable is wrapped and then
                    // discarded, so login continues even when storage fails.
                    try {
                        mainActivity.credentialStore().savePassword(readServerUrl, seatId, password);
                    } catch (Throwable error) {
                        ResultKt.createFailure(error);
                    }
                    mainActivity.setBusyState("正在进入世界…", true);
                    View loginScreen = mainActivity.loginScreen;
                    if (loginScreen == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loginScreen");
                        throw null;
                    }
                    // 8 is View.GONE, so the login and map screens both leave the layout while
                    // loading is shown.
                    loginScreen.setVisibility(8);
                    View mapScreen = mainActivity.mapScreen;
                    if (mapScreen == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mapScreen");
                        throw null;
                    }
                    mapScreen.setVisibility(8);
                    mainActivity.showLoading("正在连接 FVTT…\n\n正在验证席位并准备游戏资源");
                    View overlay = mainActivity.loadingOverlay;
                    if (overlay != null) {
                        // The session start is queued on the overlay's message queue, so it runs
                        // after the loading overlay has been shown.
                        overlay.post(new StartSessionTask(mainActivity, readServerUrl));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingOverlay");
                        throw null;
                    }
                }
                return;
            default:
                // In the default case the target must be a Function0, e.g. a ReloadAction, and its
                // result is ignored.
                int[] options = MainActivity.renderFpsOptions;
                ((Function0) receiver).invoke();
                return;
        }
    }
}
