/*
 * Adapts a Runnable to Choreographer frame callbacks; doFrame ignores the frame time and runs the
 * Runnable whatever kind holds.
 */
package app.tasks;

import android.view.Choreographer;

public final class FrameCallbackTask implements Choreographer.FrameCallback {
    public final int kind;
    public final Runnable runnable;

    public FrameCallbackTask(Runnable callback, int kind) {
        this.kind = kind;
        runnable = callback;
    }

    public final void doFrame(long frameTimeNanos) {
        switch(kind) {
        case 0:
           runnable.run();
            return;
       default:
            runnable.run();
        }


    }
}
