/*
 * Layout-change listener that tracks the root view's size on MainActivity and schedules a layout
 * refresh 120 ms after the size changes. Zero or negative sizes are ignored, so a view that has
 * not been laid out yet never triggers a refresh.
 */
package app.controls2;

import android.view.View;

import cn.elrezo.fvtt.mobile.MainActivity;

public final class LayoutSizeListener implements View.OnLayoutChangeListener {
    public final MainActivity activity;

    public LayoutSizeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int width = right - left;
        int height = bottom - top;
        int oldWidth = oldRight - oldLeft;
        int oldHeight = oldBottom - oldTop;
        int[] fpsOptions = MainActivity.renderFpsOptions;
        if (width > 0 && height > 0) {
            MainActivity mainActivity = this.activity;
            // Only refresh when the size differs from both the previous layout and the last recorded size.
            if (width == oldWidth && height == oldHeight && width == mainActivity.rootWidth && height == mainActivity.rootHeight) {
                return;
            }
            // The size is recorded first, so a repeat callback with the same bounds is skipped.
            // Example: going from 1080×2340 to 2340×1080 updates both fields and schedules one
            // refresh.
            mainActivity.rootWidth = width;
            mainActivity.rootHeight = height;
            mainActivity.scheduleLayoutRefresh(120L);
        }
    }
}
