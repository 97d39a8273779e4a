package androidx.compose.ui.platform;

import cn.elrezo.fvtt.mobile.MainActivity;

/**
 * App Runnable that the shrinker placed in this package: the overlay update that InsetsListener and
 * OverlayLayoutListener post on the loading overlay after insets or layout change.
 */
public final class p_2 implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public p_2(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.updateOverlay();
    }
}
