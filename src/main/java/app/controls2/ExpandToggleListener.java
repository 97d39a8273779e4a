/*
 * On every tap, flips the panel's state by passing the negation of its expanded field to
 * setExpanded.
 */
package app.controls2;

import android.view.View;

public final class ExpandToggleListener implements View.OnClickListener {
    public final TouchControlsView panel;

    public ExpandToggleListener(TouchControlsView touchControlsView) {
        this.panel = touchControlsView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        panel.setExpanded(!panel.expanded);
    }
}
