/*
 * Bridges an Android view host and a Compose control screen. The constructor builds a
 * PlacementController and a full-size ComposeView whose content draws ControlScreen and, while a
 * settings holder is editing, a ControlBar. The host sets callbacks through the setOn methods, and
 * JoystickListener, ShortcutListener and ActionDispatcher read them back through the getters at
 * call time, so callbacks may be replaced at any point. applyLayout must run before openSettings
 * can succeed, since it is what stores the settings holder. dispatchTouchEvent decides for each
 * gesture whether the view handles touches at all.
 */
package controls;

import alignment.Alignments;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.d2_2;

import box.BoxPolicies;

import app.collections.ComposableLambda;

import app.controls2.ControlSettingsSaver;
import app.controls2.ReloadAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;

import measure.LayoutPolicy;
import measure.ModifierContent;

import node.UiNode;

import app.controls.ControlPlacement;
import app.controls.ControlRegion;
import app.controls.ControlScreenKt;
import app.controls.EditingTarget;
import app.controls.GameControlsState;
import app.controls.GameSettingsState;
import app.controls.PlacementController;
import app.controls.ResetAction;
import app.controls.SettingsHolder;

import app.login.UiCallback;

import kotlin.ranges.RangesKt;

import runtime.Composer;
import runtime.LocalsMap;
import runtime.MutableValue;
import runtime.NodeApplier;
import runtime.StructuralPolicy;
import runtime.UpdaterScope;

import updates.NodeUpdater;

/**
 * Transparent Android view that hosts the Compose control screen and the settings overlay.
 * <p>
 * Touches are only taken while editing or when they start on a visible control; everything else passes through.
 */
public final class ControlsView extends FrameLayout implements app.controls2.ControlsView {

    /**
     * Host callbacks, each null until its setter runs.
     */
    public Function3<? super Float, ? super Float, ? super Boolean, Unit> joystickListener;
    public Function1<? super String, Unit> shortcutListener;
    public Function0<Unit> settingsListener;
    public Function2<? super Float, ? super Float, Unit> onSettingsPositionChanged;
    public Function4<? super String, ? super Float, ? super Float, ? super Float, Unit> controlLayoutListener;
    public Function1<? super String, Unit> resetLayoutListener;
    public Function0<Unit> resetZoomListener;
    /**
     * True from an accepted ACTION_DOWN until the matching ACTION_UP or ACTION_CANCEL, and it
     * gates every event in between.
     */
    public boolean touchActive;
    /**
     * Screen regions by name, kept in insertion order; anyControlAt scans the values to decide
     * whether a gesture starts on a control.
     */
    public final LinkedHashMap<String, ControlRegion> controlsByName = new LinkedHashMap<>();
    /**
     * Current SettingsHolder or null, kept in a MutableValue that the composed content reads, so a
     * holder stored later by applyLayout is what the next composition sees.
     */
    public final MutableValue settingsState = d2_2.B(null, StructuralPolicy.INSTANCE);
    /**
     * Owns the GameControlsState and placements; the setters below copy or update its state, and
     * the composition passes it to ControlScreen.
     */
    public final PlacementController controller;
    /** Read by callers as a touch of the class before use; it holds nothing. */
    public static int UNSET;

    public ControlsView(Context context) {
        super(context);
        // ControlPlacementListener forwards placement changes to whichever layout callback is set
        // at that moment.
        this.controller = new PlacementController(
                new ControlPlacementListener(this),
                new ResetListener(this),
                new UiCallback(1, this),
                1
        );

        // Transparent and neither clickable nor focusable, so the view claims no input on its own
        // and dispatchTouchEvent decides instead.
        this.setBackgroundColor(Color.TRANSPARENT);
        this.setClickable(false);
        this.setFocusable(false);

        ComposeView composeView = new ComposeView(context);
        composeView.setBackgroundColor(Color.TRANSPARENT);
        Function2 content = new Function2() {
            @Override
            public final Object invoke(Object composerValue, Object changedFlags) {
                Composer composer = (Composer) composerValue;
                // When the low two bits of the flags equal 2 and the composer allows skipping, the
                // whole group is skipped; otherwise the content is emitted.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A fill-max-size layout aligned top-start holds both the control screen and
                    // the settings bar, emitted in that order.
                    FillElement fillMaxSize = androidx.compose.foundation.layout.e_2.b;
                    composer.startGroup(733328855);
                    LayoutPolicy measurePolicy = BoxPolicies.remember(Alignments.PRESETS.topStart, false, composer);
                    composer.startGroup(-1323940314);
                    int keyHash = composer.compositeKeyHash();
                    LocalsMap locals = composer.currentLocals();
                    e_2$a nodeConstructor = UiNode.Hooks.CONSTRUCTOR;
                    ComposableLambda modifierContent = ModifierContent.contentFor(fillMaxSize);
                    boolean hasApplier = composer.applier() instanceof NodeApplier;
                    SettingsHolder openSettings = null;
                    if (!hasApplier) {
                        d2_2.y();
                        throw null;
                    }
                    // Creates the layout node on first composition and reuses the existing one on
                    // recomposition.
                    composer.startNode();
                    if (composer.isInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(measurePolicy, UiNode.Hooks.SET_MEASURE_POLICY, composer);
                    NodeUpdater.set(locals, UiNode.Hooks.SET_LOCALS, composer);
                    UiNode.Hooks.KeyHashSetter setKeyHash = UiNode.Hooks.SET_KEY_HASH;
                    // The key hash is stored and applied to the node only on insertion or when it
                    // differs from the remembered one, so an unchanged hash on recomposition skips
                    // the update.
                    if (composer.isInserting() || !Objects.equals(composer.rememberedValue(), keyHash)) {
                        composer.updateRememberedValue(keyHash);
                        composer.apply(keyHash, setKeyHash);
                    }
                    modifierContent.invoke(new UpdaterScope<>(composer), composer, 0);
                    composer.startGroup(2058660585);
                    ControlsView view = ControlsView.this;
                    PlacementController placementController = view.controller;
                    // Each handler is remembered in its own group and rebuilt only when the view
                    // instance changes or nothing is remembered yet, so recomposition hands
                    // ControlScreen the same objects.
                    composer.startGroup(1155783834);
                    boolean joystickChanged = composer.changed(view);
                    Object joystickValue = composer.rememberedValue();
                    Object empty = Composer.Markers.EMPTY;
                    if (joystickChanged || joystickValue == empty) {
                        joystickValue = new JoystickListener(view);
                        composer.updateRememberedValue(joystickValue);
                    }
                    Function3 joystickHandler = (Function3) joystickValue;
                    composer.endGroup();
                    composer.startGroup(1155786720);
                    boolean shortcutChanged = composer.changed(view);
                    Object shortcutValue = composer.rememberedValue();
                    if (shortcutChanged || shortcutValue == empty) {
                        shortcutValue = new ShortcutListener(view);
                        composer.updateRememberedValue(shortcutValue);
                    }
                    Function1 shortcutHandler = (Function1) shortcutValue;
                    composer.endGroup();
                    composer.startGroup(1155788798);
                    boolean actionChanged = composer.changed(view);
                    Object actionValue = composer.rememberedValue();
                    if (actionChanged || actionValue == empty) {
                        actionValue = new SettingsListener(view);
                        composer.updateRememberedValue(actionValue);
                    }
                    Function0 viewAction = (Function0) actionValue;
                    composer.endGroup();
                    composer.startGroup(1155790847);
                    boolean resetZoomChanged = composer.changed(view);
                    Object resetZoomValue = composer.rememberedValue();
                    if (resetZoomChanged || resetZoomValue == empty) {
                        // Kind 0 makes ActionDispatcher forward to the reset-zoom callback.
                        resetZoomValue = new ActionDispatcher(0, view);
                        composer.updateRememberedValue(resetZoomValue);
                    }
                    Function0 resetZoomAction = (Function0) resetZoomValue;
                    composer.endGroup();
                    composer.startGroup(1155792848);
                    boolean callbackChanged = composer.changed(view);
                    Object callbackValue = composer.rememberedValue();
                    if (callbackChanged || callbackValue == empty) {
                        callbackValue = new ControlRegionListener(view);
                        composer.updateRememberedValue(callbackValue);
                    }
                    Function1 viewCallback = (Function1) callbackValue;
                    composer.endGroup();
                    ControlScreenKt.ControlScreen(placementController, joystickHandler, shortcutHandler, viewAction, resetZoomAction, viewCallback, composer, 1572864);
                    SettingsHolder current = view.getSettingsController();
                    // The bar appears only when a holder exists and its editing value is true;
                    // openSettings is what sets that flag.
                    if (current != null && (Boolean) current.editing.getValue()) {
                        openSettings = current;
                    }
                    composer.startGroup(1155798500);
                    if (openSettings != null) {
                        Set<Integer> keys = SettingsHolder.fpsOptions;
                        ControlScreenKt.ControlBar(openSettings, fillMaxSize, composer, 48);
                    }
                    composer.endGroup();
                    composer.endGroup();
                    composer.endNode();
                    composer.endGroup();
                    composer.endGroup();
                }
                return Unit.INSTANCE;
            }
        };
        // The content is wrapped in a ComposableLambda and the ComposeView is added with -1
        // (MATCH_PARENT) width and height, so it covers the whole view.
        composeView.setContent(new ComposableLambda(-1645175323, true, content));
        this.addView(composeView, new FrameLayout.LayoutParams(-1, -1));
    }

    /**
     * Reads and writes go through settingsState rather than a plain field, so the composition
     * observes the holder.
     */
    private SettingsHolder getSettingsController() { return (SettingsHolder) settingsState.getValue(); }

    private void setSettingsController(SettingsHolder controller) { settingsState.setValue(controller); }

    /**
     * Replaces any previous settings holder with one built from these values; its
     * StateChangeListener updates the controller and persists edits through settingsPersistence.
     */
    @Override
    public void applyLayout(int sensitivity, boolean swapped, int renderFps, boolean dynamicRefresh, int idleFps, int hudPreviewDelayMs, ControlSettingsSaver settingsPersistence, ReloadAction reloadAction, Function0<Unit> exitGameAction) {
        // The reset handler is a reference to PlacementController.enterEditMode.
        SettingsHolder ctrl = new SettingsHolder(
                new GameSettingsState(sensitivity, swapped, renderFps, dynamicRefresh, idleFps, Integer.valueOf(hudPreviewDelayMs)),
                new StateChangeListener(this, settingsPersistence),
                new ResetAction(0, controller, PlacementController.class, "enterEditMode", "enterEditMode()V", 0, 1),
                reloadAction,
                exitGameAction
        );
        // Storing the holder enables openSettings and lets the settings bar be shown once editing
        // starts.
        setSettingsController(ctrl);
    }

    @Override
    public void setResetZoomVisible(boolean visible) {
        // Replaces the controller state with a copy whose fourth argument is visible.
        controller.setState(GameControlsState.copy(controller.getState(), false, false, null, visible, false, null, null, null, null, 503));
    }

    @Override
    public void setControlPosition(String target, Float xRatio, Float yRatio, float scale) {
        // Any id other than "joystick", for example "shortcuts" or "foo", updates the shortcuts
        // placement, and a null id throws NullPointerException. Null ratios are stored as given.
        EditingTarget editingTarget = target.equals("joystick") ? EditingTarget.JOYSTICK : EditingTarget.SHORTCUTS;
        controller.updatePlacement(editingTarget, new ControlPlacement(xRatio, yRatio, scale));
    }

    /**
     * Moves the settings button to the given normalized position, clamped to [0, 1].
     */
    @Override
    public void setSettingsPosition(Float xRatio, Float yRatio) {
        GameControlsState state = controller.getState();
        // Both ratios are clamped to [0, 1], so 1.3 becomes 1.0 and -0.2 becomes 0.0; a null ratio
        // (no saved position) stays null. The placement scale is fixed at 1.0.
        Float x = xRatio == null ? null : RangesKt.coerceIn((float) xRatio, 0.0F, 1.0F);
        Float y = yRatio == null ? null : RangesKt.coerceIn((float) yRatio, 0.0F, 1.0F);
        controller.setState(GameControlsState.copy(state, false, false, null, false, false, null, null, null, new ControlPlacement(x, y, 1.0F), 255));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The masked action makes extra fingers' pointer-down and pointer-up neither DOWN nor UP,
        // so they follow the current touchActive.
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A gesture is taken only while editing or when it starts on a visible control.
            SettingsHolder settingsHolder = getSettingsController();
            boolean editing = settingsHolder != null && (Boolean) settingsHolder.editing.getValue();
            // Either editing flag accepts the gesture without a hit test. For example, when
            // nothing is editing, a down outside every visible region leaves touchActive false.
            touchActive = editing || controller.getState().editing || anyControlAt(event.getX(), event.getY());
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // An end event still reaches the children when the gesture was accepted, and
            // touchActive is reset even when it was not, so the next gesture starts fresh.
            boolean hit = touchActive && super.dispatchTouchEvent(event);
            touchActive = false;
            return hit;
        }
        // Returning false for an unaccepted gesture, including its ACTION_DOWN, leaves it
        // unhandled, so the parent can offer it to views underneath.
        if (!touchActive) return false;
        return super.dispatchTouchEvent(event);
    }

    private boolean anyControlAt(float x, float y) {
        for (ControlRegion r : controlsByName.values()) {
            // Bounds are inclusive and hidden regions never match; with an empty map no gesture is
            // accepted by hit test.
            if (r.visible && x >= r.left && x <= r.right && y >= r.top && y <= r.bottom) return true;
        }
        return false;
    }

    @Override
    public void setSwapped(boolean swapped) {
        // swapped is passed as the second argument of the state copy.
        controller.setState(GameControlsState.copy(controller.getState(), false, swapped, null, false, false, null, null, null, null, 509));
    }

    @Override
    public boolean openSettings() {
        SettingsHolder settingsController = getSettingsController();
        // Returns false until applyLayout has stored a holder. Otherwise the holder switches to
        // editing, which shows the settings bar and makes dispatchTouchEvent accept every gesture.
        if (settingsController == null) return false;
        settingsController.setEditing(true);
        return true;
    }

    /**
     * The getters cast the stored wildcard types to concrete ones; the casts are unchecked and
     * cost nothing at run time.
     */
    public Function4<String, Float, Float, Float, Unit> getOnControlLayoutChanged() {
        return (Function4<String, Float, Float, Float, Unit>) controlLayoutListener;
    }

    public Function1<String, Unit> getOnControlLayoutReset() {
        return (Function1<String, Unit>) resetLayoutListener;
    }

    public Function3<Float, Float, Boolean, Unit> getOnJoystick() {
        return (Function3<Float, Float, Boolean, Unit>) joystickListener;
    }

    public Function0<Unit> getOnResetZoom() {
        return resetZoomListener;
    }

    public Function0<Unit> getOnSettings() {
        return settingsListener;
    }

    public Function2<Float, Float, Unit> getOnSettingsPositionChanged() {
        return (Function2<Float, Float, Unit>) onSettingsPositionChanged;
    }

    public Function1<String, Unit> getOnShortcut() {
        return (Function1<String, Unit>) shortcutListener;
    }

    @Override
    public final View getView() { return this; }

    @Override
    public void setControlsScale(float scale) {
        // Clamped to [0.7, 1.4], so 2.0 becomes 1.4 and 0.5 becomes 0.7. The joystick and
        // shortcuts placements are then copied with this scale and updated one after the other.
        float s = RangesKt.coerceIn(scale, 0.7f, 1.4f);
        controller.updatePlacement(EditingTarget.JOYSTICK,
                ControlPlacement.copy(controller.getState().joystick, null, null, s, 3));
        controller.updatePlacement(EditingTarget.SHORTCUTS,
                ControlPlacement.copy(controller.getState().shortcuts, null, null, s, 3));
    }

    public void setExpanded(boolean expanded) {
        // expanded is passed as the first argument of the state copy.
        controller.setState(GameControlsState.copy(controller.getState(), expanded, false, null, false, false, null, null, null, null, 510));
    }

    @Override
    public void setOnControlLayoutChanged(Function4<? super String, ? super Float, ? super Float, ? super Float, Unit> cb) {
        // The setters only store the callback; the listeners look it up at each call, so a
        // replacement takes effect on the next event.
        this.controlLayoutListener = cb;
    }

    @Override
    public void setOnControlLayoutReset(Function1<? super String, Unit> cb) {
        this.resetLayoutListener = cb;
    }

    @Override
    public void setOnJoystick(Function3<? super Float, ? super Float, ? super Boolean, Unit> cb) {
        this.joystickListener = cb;
    }

    @Override
    public void setOnResetZoom(Function0<Unit> cb) { this.resetZoomListener = cb; }

    @Override
    public void setOnSettings(Function0<Unit> cb) { this.settingsListener = cb; }

    @Override
    public void setOnSettingsPositionChanged(Function2<? super Float, ? super Float, Unit> cb) {
        this.onSettingsPositionChanged = cb;
    }

    @Override
    public void setOnShortcut(Function1<? super String, Unit> cb) {
        this.shortcutListener = cb;
    }
}
