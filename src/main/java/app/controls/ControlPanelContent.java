/*
 * Builds the body of the settings panel. An outer padded column holds a header row with the title
 * and an icon button, then a weighted scrolling inner column with the edit button, sensitivity
 * slider, HUD panel, frame-rate rows and dynamic frame-rate toggle, then a divider and
 * SettingsScreens.GameActionButtons. Every callback is bound to the captured SettingsHolder and
 * cached in the composer. A callback is built anew only when the controller check reports a change
 * or the slot holds the empty marker. Displayed values come from the GameSettingsState passed at
 * construction. Each of the three layouts runs the same node setup sequence before its children
 * and a matching run of calls after its last child.
 */
package app.controls;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.d2_2;

import app.textfield.ToggleFunctionReference;

import java.util.List;

import material.Sliders;
import material.Texts;

import nodes.KeyHashSetter;
import nodes.LocalMapSetter;
import nodes.PolicySetter;

import runtime.EmptyValue;
import runtime.LocalValueMap;
import runtime.SkippableUpdater;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KFunction;

public final class ControlPanelContent implements Function2 {
    public final SettingsHolder controller;
    /**
     * OverlayContent passes its backgroundColor here; it colours the title, both section headings
     * and the sensitivity label.
     */
    public final long titleColor;
    /**
     * Receives OverlayContent's textColor; it tints the icon button content and is the second
     * colour given to the edit button's colours.
     */
    public final long accentColor;
    public final GameSettingsState settings;
    /**
     * Receives OverlayContent's labelColor; both frame-rate labels use it.
     */
    public final long fpsColor;

    public ControlPanelContent(SettingsHolder controller, long titleColor, long accentColor, GameSettingsState settings, long fpsColor) {
        this.controller = controller;
        this.titleColor = titleColor;
        this.accentColor = accentColor;
        this.settings = settings;
        this.fpsColor = fpsColor;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        runtime.Composer composer = (runtime.Composer) composerObject;
        // The body is skipped only when the low two flag bits equal 2 (bit 1 set, bit 0 clear) and
        // composer.k() also holds; a low value of 3 or 0 always composes the body.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.k()) {
            composer.i();
        } else {
            ui.ButtonStyle.Companion companion = ui.ButtonStyle.Companion.INSTANCE;
            // PanelDimens.spacing is read once and reused for both the outer and the inner
            // column's SpacedBy arrangement, so the two columns share one gap.
            ui.ButtonStyle columnModifier = androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.e_2.b, PanelDimens.padding);
            layout.Arrangements.Horizontal start = layout.Arrangements.start;
            float spacing = PanelDimens.spacing;
            layout.Arrangements.SpacedBy spacedBy = new layout.Arrangements.SpacedBy(spacing);
            composer.l(-483455358);
            measure.MeasureRule columnPolicy = layout.Columns.columnMeasurePolicy(spacedBy, composer);
            composer.l(-1323940314);
            int columnHash = composer.m();
            LocalValueMap columnLocalMap = composer.D();
            nodes.UiNode.companion.getClass();
            e_2$a constructor = nodes.UiNode.Companion.constructor;
            app.collections.ComposableLambda columnContent = measure.Materializers.materialize(columnModifier);
            // If the value from composer.v() is not a runtime.Applier, d2_2.y() is called, and the
            // following throw null raises a NullPointerException should y return.
            if (!(composer.v() instanceof runtime.Applier)) {
                d2_2.y();
                throw null;
            }
            composer.j();
            // z() chooses between building a node from the UiNode constructor and calling E(); the
            // same pair of branches recurs for the header row and the inner column.
            if (composer.z()) {
                composer.C(constructor);
            } else {
                composer.E();
            }
            PolicySetter setPolicy = nodes.UiNode.Companion.setMeasurePolicy;
            composition.Updaters.set(columnPolicy, setPolicy, composer);
            LocalMapSetter setLocalMap = nodes.UiNode.Companion.setLocalMap;
            composition.Updaters.set(columnLocalMap, setLocalMap, composer);
            KeyHashSetter setKeyHash = nodes.UiNode.Companion.setCompositeKeyHash;
            // e and h run with the hash only when z() is true or the value read back differs from
            // columnHash; an equal hash skips both.
            if (composer.z() || !Intrinsics.areEqual(composer.p(), columnHash)) {
                composer.e(columnHash);
                composer.h(columnHash, setKeyHash);
            }
            // The content materialized from columnModifier runs with a SkippableUpdater over this
            // composer before any child of the column is emitted.
            columnContent.m(new SkippableUpdater<>(composer), composer, 0);
            composer.l(2058660585);
            ui.ButtonStyle headerModifier = androidx.compose.foundation.layout.e_2.c(companion, 1.0F);
            ui.Align.Vertical centerVertically = ui.Aligns.Presets.centerVertically;
            composer.l(693286680);
            // The header row centres its children vertically and lays them out from the start
            // edge.
            measure.MeasureRule rowPolicy = layout.Rows.rowMeasurePolicy(layout.Arrangements.start, centerVertically, composer);
            composer.l(-1323940314);
            int rowHash = composer.m();
            LocalValueMap rowLocalMap = composer.D();
            app.collections.ComposableLambda rowContent = measure.Materializers.materialize(headerModifier);
            if (!(composer.v() instanceof runtime.Applier)) {
                d2_2.y();
                throw null;
            }
            composer.j();
            if (composer.z()) {
                composer.C(constructor);
            } else {
                composer.E();
            }
            composition.Updaters.set(rowPolicy, setPolicy, composer);
            composition.Updaters.set(rowLocalMap, setLocalMap, composer);
            if (composer.z() || !Intrinsics.areEqual(composer.p(), rowHash)) {
                composer.e(rowHash);
                composer.h(rowHash, setKeyHash);
            }
            rowContent.m(new SkippableUpdater<>(composer), composer, 0);
            composer.l(2058660585);
            long titleSize = units.StringResources.sp(21);
            font.TextWeight bold = font.TextWeight.bold;
            // Weight 1 lets the title take the row width left after the icon button, which pushes
            // the button to the end.
            ui.ButtonStyle titleModifier = layout.RowWeights.weight(companion, 1.0F);
            long titleColor = this.titleColor;
            Texts.text("\u6e38\u620f\u63a7\u5236\u8bbe\u7f6e", titleModifier, titleColor, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 200070, 0, 131024);
            composer.l(636949739);
            SettingsHolder controller = this.controller;
            // The hide reference is created only when the controller check reports a change or the
            // read slot equals the empty marker; otherwise the object returned by p() is reused
            // and cast to KFunction.
            boolean hideChanged = composer.w(controller);
            Object hideCached = composer.p();
            EmptyValue empty = runtime.Composer.Companion.a;
            if (hideChanged || hideCached == empty) {
                // Arity 0 matches the Function0 cast below; the reference is bound to controller
                // under the name hide with signature hide()V.
                ResetAction hideAction = new ResetAction(0, controller, SettingsHolder.class, "hide", "hide()V", 0, 0);
                composer.e(hideAction);
                hideCached = hideAction;
            }
            KFunction hideFunction = (KFunction) hideCached;
            composer.n();
            long accentColor;
            // The local accentColor is assigned inside this call and reused later for the edit
            // button's colours.
            material.Buttons.iconButton((Function0) hideFunction, null, false, app.collections.ComposableLambdaKt.b(composer, 573509725, new CompleteButtonContent(accentColor = this.accentColor)), composer, 805306368, 510);
            composer.n();
            composer.o();
            composer.n();
            composer.n();
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // A LayoutWeightElement with weight 1 (coerceAtMost against Float.MAX_VALUE leaves it
            // at 1.0) and fill true makes this column take the outer column's remaining height.
            // Its children scroll while the header, closing divider and action buttons stay in
            // place.
            ui.ButtonStyle scrollModifier = androidx.compose.foundation.layout.e_2.c(scroll.ScrollHelpers.verticalScroll(new LayoutWeightElement(RangesKt.coerceAtMost(1.0F,
                    Float.MAX_VALUE), true), scroll.ScrollHelpers.rememberScrollState(composer)), 1.0F);
            layout.Arrangements.SpacedBy innerSpacing = new layout.Arrangements.SpacedBy(spacing);
            composer.l(-483455358);
            measure.MeasureRule innerPolicy = layout.Columns.columnMeasurePolicy(innerSpacing, composer);
            composer.l(-1323940314);
            int innerHash = composer.m();
            LocalValueMap innerLocalMap = composer.D();
            app.collections.ComposableLambda innerContent = measure.Materializers.materialize(scrollModifier);
            if (!(composer.v() instanceof runtime.Applier)) {
                d2_2.y();
                throw null;
            }
            composer.j();
            if (composer.z()) {
                composer.C(constructor);
            } else {
                composer.E();
            }
            composition.Updaters.set(innerPolicy, setPolicy, composer);
            composition.Updaters.set(innerLocalMap, setLocalMap, composer);
            if (composer.z() || !Intrinsics.areEqual(composer.p(), innerHash)) {
                composer.e(innerHash);
                composer.h(innerHash, setKeyHash);
            }
            innerContent.m(new SkippableUpdater<>(composer), composer, 0);
            composer.l(2058660585);
            composer.l(636962387);
            boolean editChanged = composer.w(controller);
            Object editCached = composer.p();
            if (editChanged || editCached == empty) {
                // Same caching rule as the hide reference; this one is bound to editControls with
                // signature editControls()V.
                EditControlsAction editAction = new EditControlsAction(0, controller, SettingsHolder.class, "editControls", "editControls()V", 0);
                composer.e(editAction);
                editCached = editAction;
            }
            KFunction editFunction = (KFunction) editCached;
            composer.n();
            Function0 onEdit = (Function0) editFunction;
            ui.ButtonStyle fullWidth = androidx.compose.foundation.layout.e_2.c(companion, 1.0F);
            float itemHeight = PanelDimens.itemHeight;
            // The edit button spans the full width and has height PanelDimens.itemHeight, the same
            // height given to the slider.
            ui.ButtonStyle buttonModifier = androidx.compose.foundation.layout.e_2.d(fullWidth, itemHeight);
            layout.Insets defaultPadding = material.ButtonDefaults.a;
            material.ButtonColors buttonColors = material.ButtonDefaults.a(helpers.KeyNames.color(4293781759L), accentColor, 0L, 0L, composer, 54, 12);
            float horizontalPadding = 12;
            float verticalPadding = 2;
            material.Buttons.button(onEdit, buttonModifier, false, null, null, null, null, buttonColors, new layout.Insets(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), ButtonLambdas.hotzoneAdjustButton, composer, 905969712,
                    124);
            material.Dividers.divider(null, 0L, 0.0F, 0.0F, composer, 0, 15);
            Texts.text("\u64cd\u63a7", null, titleColor, units.StringResources.sp(16), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 200070, 0, 131026);
            GameSettingsState settings = this.settings;
            // The label concatenates the float as Java prints it, so a sensitivity of 5 shows as
            // 5.0 after the label text.
            Texts.text("\u79fb\u52a8\u7075\u654f\u5ea6\uff1a" + settings.sensitivity, null, titleColor, units.StringResources.sp(13), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            float sensitivity = settings.sensitivity;
            // The slider is given the range 1 to 10; the stored sensitivity itself is not clamped
            // here.
            ClosedFloatingPointRange<Float> sensitivityRange = RangesKt.rangeTo(1.0F, 10.0F);
            ui.ButtonStyle sliderModifier = androidx.compose.foundation.layout.e_2.d(companion, itemHeight);
            composer.l(636988745);
            boolean sliderChanged = composer.w(controller);
            Object sliderCached = composer.p();
            // SensitivityChangeAction is constructed from the controller alone, yet it follows the
            // same cache rule as the function references.
            if (sliderChanged || sliderCached == empty) {
                sliderCached = new SensitivityChangeAction(controller);
                composer.e(sliderCached);
            }
            Function1 onSensitivity = (Function1) sliderCached;
            composer.n();
            Sliders.slider(sensitivity, onSensitivity, sliderModifier, false, sensitivityRange, 8, null, null, null, composer, 196992, 456);
            // HudSettingsPanel is given the same settings and controller objects as the rest of
            // this panel.
            SettingsScreens.HudSettingsPanel(settings, controller, composer, 0);
            material.Dividers.divider(null, 0L, 0.0F, 0.0F, composer, 0, 15);
            Texts.text("\u753b\u9762\u4e0e\u8017\u7535", null, titleColor, units.StringResources.sp(16), null, bold, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 200070, 0, 131026);
            long labelSize = units.StringResources.sp(12);
            long fpsColor;
            // fpsColor and idleFpsColor hold the same field value; the first colours the
            // frame-rate label and the second the idle label below.
            long idleFpsColor = fpsColor = this.fpsColor;
            Texts.text("\u5e27\u7387\u6863\u4f4d", null, fpsColor, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3462, 0, 131058);
            // The row offers 20, 30, 45 and 60 with settings.renderFps as the current value; its
            // fourth argument is fixed at false, while the idle row passes settings.dynamicFps
            // there.
            List renderOptions = CollectionsKt.listOf(new Integer[]{20, 30, 45, 60});
            composer.l(637011622);
            Object renderLabelCached = composer.p();
            // MessageFormatter(0) captures no controller, so only the empty marker triggers its
            // creation; the idle row caches its own formatter built the same way.
            if (renderLabelCached == empty) {
                renderLabelCached = new MessageFormatter(0);
                composer.e(renderLabelCached);
            }
            Function1 renderLabel = (Function1) renderLabelCached;
            composer.n();
            composer.l(637013299);
            boolean renderChanged = composer.w(controller);
            Object renderCached = composer.p();
            if (renderChanged || renderCached == empty) {
                // Arity 1 matches the Function1 cast; the reference is bound to setRenderFps with
                // signature setRenderFps(I)V, which takes an int.
                RenderFpsChangeAction renderAction = new RenderFpsChangeAction(1, controller, SettingsHolder.class, "setRenderFps", "setRenderFps(I)V", 0);
                composer.e(renderAction);
                renderCached = renderAction;
            }
            KFunction renderFunction = (KFunction) renderCached;
            composer.n();
            Function1 onRenderFps = (Function1) renderFunction;
            SettingsScreens.IntOptionRow(renderOptions, settings.renderFps, renderLabel, false, onRenderFps, null, composer, 390, 40);
            composer.l(637021172);
            boolean dynamicChanged = composer.w(controller);
            Object dynamicCached = composer.p();
            if (dynamicChanged || dynamicCached == empty) {
                // ToggleFunctionReference takes one more trailing argument, 1, than the other
                // references; it is bound to setDynamicFps with signature setDynamicFps(Z)V.
                ToggleFunctionReference dynamicAction = new ToggleFunctionReference(1, controller, SettingsHolder.class, "setDynamicFps", "setDynamicFps(Z)V", 0, 1);
                composer.e(dynamicAction);
                dynamicCached = dynamicAction;
            }
            KFunction dynamicFunction = (KFunction) dynamicCached;
            composer.n();
            Function1 onDynamicFps = (Function1) dynamicFunction;
            SettingsScreens.DynamicFrameRateToggle(settings.dynamicFps, onDynamicFps, composer, 6);
            Texts.text("\u6700\u4f4e\u7a7a\u95f2\u5e27\u7387", null, idleFpsColor, units.StringResources.sp(12), null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            // Idle choices are 1, 5, 10 and 15, shown against settings.idleFps.
            List idleOptions = CollectionsKt.listOf(new Integer[]{1, 5, 10, 15});
            composer.l(637031046);
            Object idleLabelCached = composer.p();
            if (idleLabelCached == empty) {
                idleLabelCached = new MessageFormatter(0);
                composer.e(idleLabelCached);
            }
            Function1 idleLabel = (Function1) idleLabelCached;
            composer.n();
            composer.l(637034513);
            boolean idleChanged = composer.w(controller);
            Object idleCached = composer.p();
            if (idleChanged || idleCached == empty) {
                IdleFpsChangeAction idleAction = new IdleFpsChangeAction(1, controller, SettingsHolder.class, "setIdleFps", "setIdleFps(I)V", 0);
                composer.e(idleAction);
                idleCached = idleAction;
            }
            KFunction idleFunction = (KFunction) idleCached;
            composer.n();
            Function1 onIdleFps = (Function1) idleFunction;
            boolean dynamicFps = settings.dynamicFps;
            // settings.dynamicFps fills the slot where the render row passes false, which ties
            // this row to the toggle above; the two rows also differ in the last flag, 32 against
            // 40.
            SettingsScreens.IntOptionRow(idleOptions, settings.idleFps, idleLabel, dynamicFps, onIdleFps, null, composer, 390, 32);
            // Same four-call sequence as after the header row; here it follows the inner column's
            // last child.
            composer.n();
            composer.o();
            composer.n();
            composer.n();
            material.Dividers.divider(null, 0L, 0.0F, 0.0F, composer, 0, 15);
            // GameActionButtons sits in the outer column after the weighted scroll column, so it
            // is not part of the scrolling content.
            SettingsScreens.GameActionButtons(controller, composer, 0);
            // This last sequence of four calls follows the outer column's final child.
            composer.n();
            composer.o();
            composer.n();
            composer.n();
        }
        return Unit.INSTANCE;
    }
}
