package androidx.compose.ui.platform;

import cn.elrezo.fvtt.mobile.MainActivity;

/**
 * App Runnable that the shrinker placed in this package. The enter button (ClickHandler kind 1)
 * posts it on the loading overlay, so the session starts for the server address once the loading
 * panel is on screen.
 */
public final class c0_2 implements Runnable {
    public final MainActivity activity;
    public final int kind;
    public final String serverUrl;

    public c0_2(MainActivity activity, int kind, String serverUrl) {
        this.activity = activity;
        this.kind = kind;
        this.serverUrl = serverUrl;
    }

    @Override
    public final void run() {
        activity.startSession(serverUrl);
    }
}
