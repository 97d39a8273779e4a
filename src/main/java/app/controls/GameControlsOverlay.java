/*
 * Composable body that runs inside a BoxWithConstraints and lays out the game controls from a
 * GameControlsState snapshot. It reads the box width and height. It then either reports the
 * joystick and shortcuts as hidden regions or draws both through GameControls.JoystickBase. The
 * joystick base gets swapped and the shortcuts base gets its negation. In edit mode it reports a
 * full-box edit shield and shows the edit bar. Otherwise it hides the shield and the bar, and
 * draws the expand/collapse button, the settings button and, if enabled, the reset-zoom button.
 * Controls that are not drawn are reported through onRegionChanged as zero-size regions with
 * visible false.
 */
package app.controls;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.e_2;
import app.collections.ComposableLambdaImpl;
import kotlin.Unit;
import h0.Alignment;
import h0.Modifier;
import m.BoxWithConstraintsScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import s1.Density;
import kotlin.jvm.internal.Intrinsics;
import v.Composer;
import kotlin.reflect.KFunction;

public final class GameControlsOverlay implements Function3 {
    public final Density density;
    public final GameControlsState state;
    public final PlacementController controller;
    /**
     * Called directly during composition for hidden controls, and also passed down to every
     * GameControls call made here.
     */
    public final Function1<ControlRegion, Unit> onRegionChanged;
    public final Function1<Modifier, Modifier> onLayoutChanged;
    public final Function0<Unit> onFitToScreen;
    public final Function0<Unit> onResetZoom;
    /**
     * Passed only to JoystickContent.
     */
    public final Function3<Float, Float, Boolean, Unit> onDrag;
    /**
     * Passed only to ControlMessageContent.
     */
    public final Function1<String, Unit> onShortcutSelected;

    public GameControlsOverlay(Density density, GameControlsState state, PlacementController controller,
            Function1<? super ControlRegion, Unit> onRegionChanged,
            Function1<? super Modifier, ? extends Modifier> onLayoutChanged, Function0<Unit> onFitToScreen,
            Function0<Unit> onResetZoom, Function3<? super Float, ? super Float, ? super Boolean, Unit> onDrag,
            Function1<? super String, Unit> onShortcutSelected) {
        this.density = density;
        this.state = state;
        this.controller = controller;
        this.onRegionChanged = (Function1<ControlRegion, Unit>) onRegionChanged;
        this.onLayoutChanged = (Function1<Modifier, Modifier>) onLayoutChanged;
        this.onFitToScreen = onFitToScreen;
        this.onResetZoom = onResetZoom;
        this.onDrag = (Function3<Float, Float, Boolean, Unit>) onDrag;
        this.onShortcutSelected = (Function1<String, Unit>) onShortcutSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        i = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // When the flags masked with 6 are zero, composer.w(scope) picks 4 or 2 to OR in. The
        // content then runs unless the flags masked with 0x13 equal 18 and composer.k() returns
        // true; otherwise composer.i() runs instead.
        if ((((i & 6) == 0 ? i | (composer.w(scope) ? 4 : 2) : i) & 0x13) != 18 || !composer.k()) {
            float width = s1.a_2.h(scope.b());
            float height = s1.a_2.g(scope.b());
            // This one value is passed as the gap to both control bases.
            float gap = this.density.s0(18);
            // Each composer.l call in this method is matched by a composer.n call later in the
            // same branch.
            composer.l(-1784560090);
            boolean editing = this.state.editing;
            // When the controls are collapsed and not in edit mode, both bases are reported
            // hidden. In edit mode they are drawn even when collapsed.
            if (!this.state.expanded && !editing) {
                this.onRegionChanged.invoke(new ControlRegion("joystick", 0.0f, 0.0f, 0.0f, 0.0f, false));
                this.onRegionChanged.invoke(new ControlRegion("shortcuts", 0.0f, 0.0f, 0.0f, 0.0f, false));
            } else {
                EditingTarget joystick = EditingTarget.JOYSTICK;
                EditingTarget editingTarget = this.state.editingTarget;
                boolean z2;
                // The joystick is marked selected only while editing and only when editingTarget
                // is JOYSTICK. The shortcuts base below follows the same rule for SHORTCUTS.
                if (editing && editingTarget == joystick) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                ComposableLambdaImpl joystickContent = d0.c_2.b(composer, 855317228, new JoystickContent(this.state, this.onDrag));
                // The two bases get different numbers (114 here, 92 for the shortcuts). Because
                // the shortcuts base gets !swapped, exactly one of the two receives true.
                GameControls.JoystickBase(joystick, this.state.joystick, this.state.swapped, width, height, gap, 114, z2, editing, this.controller, this.onRegionChanged, this.onLayoutChanged, joystickContent, composer, 1572870, 384);
                EditingTarget shortcuts = EditingTarget.SHORTCUTS;
                boolean shortcutsEditing = this.state.editing;
                boolean selected = shortcutsEditing && editingTarget == shortcuts;
                ComposableLambdaImpl shortcutsContent = d0.c_2.b(composer, -32060523, new ControlMessageContent(this.controller, this.state, this.onShortcutSelected));
                GameControls.JoystickBase(shortcuts, this.state.shortcuts, !this.state.swapped, width, height, gap, 92, selected, shortcutsEditing, this.controller, this.onRegionChanged, this.onLayoutChanged, shortcutsContent, composer, 1572870, 384);
            }
            composer.n();
            Modifier.Companion companion = Modifier.Companion.b;
            if (editing) {
                composer.l(514900785);
                // The edit shield covers the whole box, from (0, 0) to (width, height), and is
                // visible.
                this.onRegionChanged.invoke(new ControlRegion("editShield", 0.0f, 0.0f, width, height, true));
                GameControls.EditBar(this.controller, d_2.e(scope.align(companion, Alignment.Companion.b), 0.0f, 10, 0.0f, 0.0f, 13), this.onRegionChanged, composer, 0);
                composer.n();
            } else {
                composer.l(515456615);
                // Outside edit mode, both edit-only regions are reported with zero size and
                // visible false.
                this.onRegionChanged.invoke(new ControlRegion("editShield", 0.0f, 0.0f, 0.0f, 0.0f, false));
                this.onRegionChanged.invoke(new ControlRegion("editBar", 0.0f, 0.0f, 0.0f, 0.0f, false));
                // The arrow and the text change with expanded: ⌃ with the expand text while
                // collapsed, and ⌄ with the collapse text while expanded.
                String arrow = "\u2303";
                if (this.state.expanded) {
                    arrow = "\u2304";
                }
                String str = "展开移动和快捷热键";
                if (this.state.expanded) {
                    str = "收起移动和快捷热键";
                }
                composer.l(-1784477742);
                // The action is kept in the composer slot. It is rebuilt only when
                // composer.w(controller) is true or the slot holds Composer.Companion.a.
                boolean changed = composer.w(this.controller);
                Object obj4 = composer.p();
                if (changed || obj4 == Composer.Companion.a) {
                    // The action is built from the PlacementController class and the name
                    // toggleExpanded with signature toggleExpanded()V, then stored through
                    // composer.e.
                    obj4 = new ToggleDisplayAction(0, this.controller, PlacementController.class, "toggleExpanded", "toggleExpanded()V", 0);
                    composer.e(obj4);
                }
                KFunction toggleExpanded = (KFunction) obj4;
                composer.n();
                // The button's modifier is aligned with Alignment.Companion.f and passed through
                // d_2.e, e_2.l with 62 and e_2.d with 38. GameControls.reportLayout then reports
                // it under the key collapse.
                GameControls.LabeledButton(arrow, str, (Function0) toggleExpanded, GameControls.reportLayout(e_2.d(e_2.l(d_2.e(scope.align(companion, Alignment.Companion.f), 0.0f, 0.0f, 0.0f, 8, 7), 62), 38), "collapse", this.onRegionChanged), this.onLayoutChanged, false, composer, 0);
                GameControls.SettingsButton(this.controller, width, height, this.onFitToScreen, this.onRegionChanged, this.onLayoutChanged, composer, 0);
                // Reset zoom is drawn only when resetZoomVisible is true; otherwise its region is
                // reported hidden.
                if (this.state.resetZoomVisible) {
                    GameControls.ResetZoomButton(this.controller, width, height, this.onResetZoom, this.onRegionChanged, this.onLayoutChanged, composer, 0);
                } else {
                    this.onRegionChanged.invoke(new ControlRegion("resetZoom", 0.0f, 0.0f, 0.0f, 0.0f, false));
                }
                composer.n();
            }
            return Unit.INSTANCE;
        }
        composer.i();
        return Unit.INSTANCE;
    }
}
