/*
 * Click listener that ends touch-control editing. It hides the settings bar, shows the toggle and
 * settings buttons again, and returns both controls to full opacity with no foreground. It then
 * reports the position of the edited control and of all controls.
 */
package app.controls2;

import android.view.View;

public final class ControlToggleListener implements View.OnClickListener {
    public final TouchControlsView control;

    public ControlToggleListener(TouchControlsView touchControlsView) {
        this.control = touchControlsView;
    }

    @Override
    public final void onClick(View view) {
        TouchControlsView touchControlsView = this.control;
        touchControlsView.getClass();
        touchControlsView.settingsBar.setVisibility(8);
        touchControlsView.toggleButton.setVisibility(0);
        touchControlsView.settingsButton.setVisibility(0);
        // The reset-zoom button reappears only when resetZoomVisible is set; otherwise it stays
        // GONE.
        touchControlsView.resetZoomButton.setVisibility(touchControlsView.resetZoomVisible ? 0 : 8);
        View joystick = touchControlsView.joystick;
        joystick.setAlpha(1.0f);
        View shortcutPanel = touchControlsView.shortcutPanel;
        shortcutPanel.setAlpha(1.0f);
        joystick.setForeground(null);
        shortcutPanel.setForeground(null);
        touchControlsView.reportPosition(touchControlsView.currentTarget);
        touchControlsView.reportAllPositions();
    }
}
