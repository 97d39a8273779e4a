/*
 * When run, asks the activity to schedule a layout refresh with a delay argument of 0.
 */
package app.controls2;

import cn.elrezo.fvtt.mobile.MainActivity;

public final class RootInitTask implements Runnable {
    public final MainActivity activity;

    public RootInitTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int[] fpsOptions = MainActivity.renderFpsOptions;
        activity.scheduleLayoutRefresh(0L);
    }
}
