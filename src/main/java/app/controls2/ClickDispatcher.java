/*
 * Serves two buttons with one click listener chosen by kind. Kind 0 runs the touch panel's
 * reset-zoom callback when one is set. Any other kind asks the main activity to load the seat list
 * again. The target must be a TouchControlsView for kind 0 and a MainActivity otherwise.
 */
package app.controls2;

import android.view.KeyEvent;
import android.view.View;

import cn.elrezo.fvtt.mobile.MainActivity;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public ClickDispatcher(KeyEvent.Callback keyEventCallback, int i) {
        this.kind = i;
        this.target = keyEventCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                kotlin.jvm.functions.Function0<kotlin.Unit> callback = ((TouchControlsView) target).getOnResetZoom();
                // With no callback set, the tap does nothing.
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
            default: {
                int[] fpsOptions = cn.elrezo.fvtt.mobile.MainActivity.renderFpsOptions;
                MainActivity mainActivity = (MainActivity) target;
                mainActivity.loadSeats(false);
                break;
            }
        }
    }
}
