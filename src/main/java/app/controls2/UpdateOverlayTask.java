/*
 * Calls MainActivity.updateOverlay when run; posting it moves the update to a later turn of the
 * view's message queue.
 */
package app.controls2;

import cn.elrezo.fvtt.mobile.MainActivity;

/**
 * The overlay update that InsetsListener and OverlayLayoutListener post on the loading overlay after
 * insets or layout change.
 */
public final class UpdateOverlayTask implements Runnable {
    public final MainActivity activity;

    public UpdateOverlayTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.updateOverlay();
    }
}
