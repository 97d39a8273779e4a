/*
 * Window-insets listener that handles an inset change by scheduling a MainActivity layout refresh
 * after 180 ms and posting an overlay update. It returns the insets unchanged, so child views
 * still receive them.
 */
package app.controls2;

import android.view.View;
import android.view.WindowInsets;

import cn.elrezo.fvtt.mobile.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final MainActivity activity;

    public InsetsListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int[] fpsOptions = MainActivity.renderFpsOptions;
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        Intrinsics.checkNotNullParameter(windowInsets, "insets");
        MainActivity mainActivity = this.activity;
        mainActivity.scheduleLayoutRefresh(180L);
        View overlay = mainActivity.loadingOverlay;
        if (overlay != null) {
            // loadingOverlay must be set before any insets arrive, or this listener throws the
            // uninitialised-property error.
            overlay.post(new UpdateOverlayTask(mainActivity));
            return windowInsets;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingOverlay");
        throw null;
    }
}
