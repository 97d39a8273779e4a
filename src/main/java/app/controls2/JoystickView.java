/*
 * Custom view that draws a circular on-screen joystick and turns touches into a stick offset.
 * Touch down and move store a normalised offset in stickX and stickY, clamped to the base circle.
 * They pass it to the owning TouchControlsView's onJoystick callback with true. Release or cancel
 * recentres the stick to 0 and sends false. onDraw reads the same two fields to place the knob.
 */
package app.controls2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class JoystickView extends View {
    public final Paint basePaint;
    public JoystickListener listener;

    public final Paint knobPaint;
    public final Paint rimPaint;
    /**
     * Normalised stick offset: 0 is the centre and ±1 is the edge of the base radius.
     */
    public float stickX;
    public float stickY;

    public interface JoystickListener {
    }

    public JoystickView(Context context) {
        super(context);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which gives smooth circles.
        Paint base = new Paint(1);
        base.setColor(Color.argb(118, 30, 26, 42));
        this.basePaint = base;
        Paint rim = new Paint(1);
        rim.setColor(Color.argb(190, 190, 174, 255));
        rim.setStyle(Paint.Style.STROKE);
        // The rim is 2 dp wide, scaled by display density.
        rim.setStrokeWidth(getResources().getDisplayMetrics().density * 2.0f);
        this.rimPaint = rim;
        Paint knob = new Paint(1);
        knob.setColor(Color.argb(220, 116, 84, 255));
        this.knobPaint = knob;
        setContentDescription("角色移动摇杆");
        setFocusable(true);
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        return true;
    }

    public final JoystickListener getListener() {
        return this.listener;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        float width = getWidth() / 2.0f;
        float height = getHeight() / 2.0f;
        // The base radius is 45% of the shorter side. The knob travels at most 62% of it, and the
        // knob's own radius is 36% of it.
        float min = Math.min(getWidth(), getHeight()) * 0.45f;
        canvas.drawCircle(width, height, min, this.basePaint);
        canvas.drawCircle(width, height, min, this.rimPaint);
        // Example: a 200×200 view gives a radius of 90, so stickX 1 puts the knob centre 55.8 px
        // right of centre.
        canvas.drawCircle(this.stickX * min * 0.62f + width, (this.stickY * min * 0.62f) + height, min * 0.36f, this.knobPaint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        int actionMasked = motionEvent.getActionMasked();
        // Down and move steer the stick; up and cancel recentre it.
        if (actionMasked != 1) {
            // 0 is ACTION_DOWN and 2 is ACTION_MOVE; ACTION_UP (1) skips past this branch to the
            // recentring code below.
            if (actionMasked == 0 || actionMasked == 2) {
                ViewParent parent = getParent();
                if (parent != null) {
                    // Stops a scrolling parent from taking over the gesture while the stick is
                    // held.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                float x = motionEvent.getX() - (getWidth() / 2.0f);
                float y = motionEvent.getY() - (getHeight() / 2.0f);
                float min = Math.min(getWidth(), getHeight()) * 0.45f;
                float hypot = (float) Math.hypot(x, y);
                // Pulls the vector back onto the circle when the touch lands outside it. Example:
                // radius 90 and a touch 120 px right of centre give f = 0.75, so stickX = 90/90 =
                // 1. A touch inside the circle keeps f = 1.
                float f = (hypot > min && hypot > 0.0f) ? min / hypot : 1.0f;
                // coerceIn also keeps rounding from pushing a value past ±1.
                this.stickX = RangesKt.coerceIn((x * f) / min, -1.0f, 1.0f);
                float clampedY = RangesKt.coerceIn((f * y) / min, -1.0f, 1.0f);
                this.stickY = clampedY;
                JoystickListener joystickListener = this.listener;
                if (joystickListener != null) {
                    // The listener must be an OverlayJoystickListener; any other implementation
                    // throws ClassCastException here.
                    TouchControlsView touchControlsView = ((OverlayJoystickListener) joystickListener).overlay;
                    Function3<Float, Float, Boolean, Unit> onJoystick = touchControlsView.getOnJoystick();
                    if (onJoystick != null) {
                        onJoystick.invoke(Float.valueOf(this.stickX), Float.valueOf(clampedY), Boolean.TRUE);
                    }
                }
                invalidate();
                return true;
            }
            // Other actions, such as pointer changes, go to the default View handling.
            if (actionMasked != 3) {
                return super.onTouchEvent(motionEvent);
            }
        }
        // Reached on ACTION_UP and ACTION_CANCEL: the stick snaps back and the callback gets (0,
        // 0, false), so movement stops.
        this.stickX = 0.0f;
        this.stickY = 0.0f;
        JoystickListener joystickListener = this.listener;
        if (joystickListener != null) {
            TouchControlsView touchControlsView = ((OverlayJoystickListener) joystickListener).overlay;
            Function3<Float, Float, Boolean, Unit> onJoystick = touchControlsView.getOnJoystick();
            if (onJoystick != null) {
                Float valueOf = Float.valueOf(0.0f);
                onJoystick.invoke(valueOf, valueOf, Boolean.FALSE);
            }
        }
        ViewParent parent = getParent();
        if (parent != null) {
            // Lets the parent intercept touches again once the stick is released.
            parent.requestDisallowInterceptTouchEvent(false);
        }
        invalidate();
        // Calls performClick on release for accessibility; the override always returns true.
        super.performClick();
        return true;
    }

    public final void setListener(JoystickListener joystickListener) {
        this.listener = joystickListener;
    }
}
