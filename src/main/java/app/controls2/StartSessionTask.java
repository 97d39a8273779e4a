/*
 * Keeps the activity and the server address from the moment it is created, and calls startSession
 * with that address when it runs; later edits to the typed text do not change it.
 */
package app.controls2;

import cn.elrezo.fvtt.mobile.MainActivity;

/**
 * The enter button (ClickHandler kind 1) posts it on the loading overlay, so the session starts for
 * the server address once the loading panel is on screen.
 */
public final class StartSessionTask implements Runnable {
    public final MainActivity activity;
    public final String serverUrl;

    public StartSessionTask(MainActivity activity, String serverUrl) {
        this.activity = activity;
        this.serverUrl = serverUrl;
    }

    @Override
    public final void run() {
        activity.startSession(serverUrl);
    }
}
