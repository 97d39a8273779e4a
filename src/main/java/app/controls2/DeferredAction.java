package app.controls2;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.elrezo.fvtt.mobile.MainActivity;

/**
 * `kind` 0 places and reports a control on the panel; any other kind removes the payload view from the
 * activity's root layout.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final KeyEvent.Callback target;
    public final Object payload;

    /**
     * The argument order differs from the field order: callback, payload, then kind.
     */
    public DeferredAction(KeyEvent.Callback callback, Object p, int i) {
        this.kind = i;
        this.target = callback;
        this.payload = p;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                TouchControlsView panel = (TouchControlsView) target;
                String name = (String) payload;
                // The control is placed before it is reported, so the reported position is the one
                // just placed.
                panel.placeControl(name, null, null);
                panel.reportPosition(name);
                return;
            }
            default: {
                ViewGroup root = ((MainActivity) target).root;
                // A missing root throws UninitializedPropertyAccessException; no view is removed.
                if (root == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("root");
                    throw null;
                }
                root.removeView((FrameLayout) payload);
                return;
            }
        }
    }
}
