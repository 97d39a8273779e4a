/*
 * Runs one of four small jobs chosen by kind, casting target to the type that job needs. Kind 0
 * starts profile installation on a fresh pool, and 1 detaches a FrameLayout from its parent. Kind
 * 2 reports a TouchControlsView's positions, and any other kind reloads seats on MainActivity.
 * FoundryBridgeTask posts kind 0 after its randomized delay.
 */
package app.tasks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import app.controls2.TouchControlsView;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ViewTask implements Runnable {

    public final int kind;

    public final Object target;

    public ViewTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void run() {

        Object owner = this.target;


        switch (kind) {


        case 0:
            Context context = (Context) owner;
            // The pool has core size 0, a maximum of 1, a 0 ms keep-alive and an unbounded queue.
            // A single worker is created for this task and may end once the queue is empty, so no
            // thread is kept afterwards.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(
                    0,
                    1,
                    0L,
                    TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue()
            );
            executor.execute(new InstallerTask(0, context));
            return;

        case 1:
            FrameLayout frame = (FrameLayout) owner;
            ViewParent parent = frame.getParent();
            ViewGroup group;
            // A frame with no parent, or with a parent that is not a ViewGroup, is left where it
            // is.
            if (parent instanceof ViewGroup) {
                group = (ViewGroup) parent;
            } else {
                group = null;
            }
            if (group != null) {
                group.removeView(frame);
            }
            return;

        case 2:

            TouchControlsView view = (TouchControlsView) owner;
            view.reportAllPositions();
            return;

        default:

            cn.elrezo.fvtt.mobile.MainActivity activity = (cn.elrezo.fvtt.mobile.MainActivity) owner;
            View screen = activity.loginScreen;
            if (screen == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loginScreen");
                throw null;
            }
            // Seats reload only while the login screen shows.
            if (screen.getVisibility() == View.VISIBLE) {
                activity.loadSeats(true);
            }

            return;


        }
    }
}
