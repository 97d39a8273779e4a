/*
 * Layout-change listener that posts an UpdateOverlayTask for MainActivity onto the loading
 * overlay's queue whenever the watched view's layout changes. It ignores the bounds it receives.
 */
package app.controls2;

import android.view.View;

import cn.elrezo.fvtt.mobile.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayLayoutListener implements View.OnLayoutChangeListener {
    public final MainActivity activity;

    public OverlayLayoutListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        MainActivity mainActivity = this.activity;
        View overlay = mainActivity.loadingOverlay;
        if (overlay != null) {
            // Posted, so the overlay update runs after this callback returns rather than during
            // layout.
            overlay.post(new UpdateOverlayTask(mainActivity));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingOverlay");
            throw null;
        }
    }
}
