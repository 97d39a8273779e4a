/*
 * Lets the settings button be either dragged around the panel or tapped. A down event records the
 * raw touch point and the button's left and top, and stops the parent from intercepting. A move
 * starts a drag once the finger passes touchSlop, then moves the bar by the offset. An up event
 * either saves the position as fractions of the free space and reports it, or treats the touch as
 * a click. The gesture state lives in fields on the panel, shared across all events of one touch.
 */
package app.controls2;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class SettingsDragListener implements View.OnTouchListener {
    public final TouchControlsView panel;

    public SettingsDragListener(TouchControlsView touchControlsView) {
        this.panel = touchControlsView;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TouchControlsView panel = this.panel;
        int actionMasked = motionEvent.getActionMasked();
        View button = panel.settingsButton;
        // Actions 0, 1, 2 and 3 are ACTION_DOWN, ACTION_UP, ACTION_MOVE and ACTION_CANCEL. Any
        // other action returns false.
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked != 2) {
                    if (actionMasked != 3) {
                        return false;
                    }
                    // On cancel the parent may intercept again. dragging keeps its value until the
                    // next down resets it.
                    ViewParent parent = view.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    float rawX = motionEvent.getRawX() - panel.touchStartX;
                    float rawY = motionEvent.getRawY() - panel.touchStartY;
                    // For example, with touchSlop 8, a move of (5, 6) has length about 7.8 and
                    // still counts as a tap. A move of (6, 8) reaches 10 and starts the drag,
                    // which stays on for the rest of the gesture.
                    if (!panel.dragging && ((float) Math.hypot(rawX, rawY)) > panel.touchSlop) {
                        panel.dragging = true;
                    }
                    if (panel.dragging) {
                        // The new position is the button's origin at down plus the finger offset,
                        // truncated to whole pixels.
                        panel.placeSettingsBar(panel.touchDownX + ((int) rawX), panel.touchDownY + ((int) rawY));
                    }
                }
            } else {
                ViewParent parent = view.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                if (panel.dragging) {
                    int width = panel.getWidth() - button.getWidth();
                    // Clamping to 1 avoids a division by zero when the button is at least as wide
                    // as the panel.
                    if (width < 1) {
                        width = 1;
                    }
                    int height = panel.getHeight() - button.getHeight();
                    if (height < 1) {
                        height = 1;
                    }
                    // For example, a panel 1000 wide, a button 100 wide and a left of 450 give
                    // settingsX 450 / 900 = 0.5.
                    panel.settingsX = (float) button.getLeft() / width;
                    panel.settingsY = (float) button.getTop() / height;
                    kotlin.jvm.functions.Function2<Float, Float, kotlin.Unit> onSettingsPositionChanged = panel.getOnSettingsPositionChanged();
                    if (onSettingsPositionChanged != null) {
                        Float f = panel.settingsX;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(f);
                        Float f2 = panel.settingsY;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(f2);
                        onSettingsPositionChanged.invoke(f, f2);
                    }
                } else {
                    // A tap without a drag performs the button's click and then also calls
                    // onSettings.
                    button.performClick();
                    kotlin.jvm.functions.Function0<kotlin.Unit> onSettings = panel.getOnSettings();
                    if (onSettings != null) {
                        onSettings.invoke();
                    }
                }
            }
        } else {
            panel.touchStartX = motionEvent.getRawX();
            panel.touchStartY = motionEvent.getRawY();
            panel.touchDownX = button.getLeft();
            panel.touchDownY = button.getTop();
            panel.dragging = false;
            ViewParent parent = view.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        // Every handled action returns true, which consumes the whole gesture.
        return true;
    }
}
