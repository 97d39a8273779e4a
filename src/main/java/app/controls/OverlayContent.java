/*
 * Composes a full-size backdrop behind a centred panel. The backdrop modifier chain adds fill, a
 * fixed background colour and a cached NoOpAction click handler, then hands the result to
 * modifierTransform. A Box built with that modifier centres a rounded Surface. The Surface body is
 * a ControlPanelContent that receives the controller, the settings and this object's three colour
 * fields.
 */
package app.controls;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.d2_2;

import material.Surfaces;

import nodes.KeyHashSetter;

import runtime.LocalValueMap;
import runtime.SkippableUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OverlayContent implements Function2 {
    /**
     * Applied last, to the modifier that already carries fill, background and the click handler,
     * so whatever it adds wraps all three.
     */
    public final Function1<ui.ButtonStyle, ui.ButtonStyle> modifierTransform;
    public final ui.ButtonStyle modifier;
    public final SettingsHolder controller;
    /**
     * Passed to ControlPanelContent as its titleColor; textColor and labelColor go on as
     * accentColor and fpsColor. None of the three colours the backdrop or the Surface, which use
     * fixed constants.
     */
    public final long backgroundColor;
    public final long textColor;
    public final GameSettingsState settings;
    public final long labelColor;

    public OverlayContent(Function1<? super ui.ButtonStyle, ? extends ui.ButtonStyle> modifierTransform, ui.ButtonStyle modifier, SettingsHolder controller, long backgroundColor, long textColor, GameSettingsState settings, long labelColor) {
        this.modifierTransform = (Function1<ui.ButtonStyle, ui.ButtonStyle>) modifierTransform;
        this.modifier = modifier;
        this.controller = controller;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.settings = settings;
        this.labelColor = labelColor;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        runtime.Composer composer = (runtime.Composer) composerObject;
        // Same skip test as ControlPanelContent: value 2 in the low two flag bits plus
        // composer.k().
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.k()) {
            composer.i();
        } else {
            FillElement fillMaxSize = androidx.compose.foundation.layout.e_2.b;
            ui.ButtonStyle backgroundModifier = androidx.compose.foundation.c_2.a(modifier.then(fillMaxSize), helpers.KeyNames.color(3087007744L), graphics.RectangleShapes.rectangle);
            composer.l(-1172841151);
            // NoOpAction has no controller dependency, so only the empty marker causes a new one;
            // otherwise the object from p() is reused.
            Object clickCached = composer.p();
            if (clickCached == runtime.Composer.Companion.a) {
                clickCached = new NoOpAction();
                composer.e(clickCached);
            }
            Function0 onClick = (Function0) clickCached;
            composer.n();
            ui.ButtonStyle clickableModifier = androidx.compose.foundation.e_2.c(backgroundModifier, onClick);
            ui.ButtonStyle boxModifier = modifierTransform.invoke(clickableModifier);
            ui.Align center = ui.Aligns.Presets.center;
            composer.l(733328855);
            // The box policy centres its single child, the Surface, within the backdrop.
            measure.MeasureRule boxPolicy = layout.Boxes.boxMeasurePolicy(center, false, composer);
            composer.l(-1323940314);
            int boxHash = composer.m();
            LocalValueMap boxLocalMap = composer.D();
            nodes.UiNode.companion.getClass();
            e_2$a constructor = nodes.UiNode.Companion.constructor;
            app.collections.ComposableLambda boxContent = measure.Materializers.materialize(boxModifier);
            // Same Applier check and throw as in ControlPanelContent, ahead of the node setup that
            // follows.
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
            composition.Updaters.set(boxPolicy, nodes.UiNode.Companion.setMeasurePolicy, composer);
            composition.Updaters.set(boxLocalMap, nodes.UiNode.Companion.setLocalMap, composer);
            KeyHashSetter setKeyHash = nodes.UiNode.Companion.setCompositeKeyHash;
            // The hash goes to e and h only on the z() path or when the value read back differs
            // from boxHash.
            if (composer.z() || !Intrinsics.areEqual(composer.p(), boxHash)) {
                composer.e(boxHash);
                composer.h(boxHash, setKeyHash);
            }
            boxContent.m(new SkippableUpdater<>(composer), composer, 0);
            composer.l(2058660585);
            long surfaceColor = helpers.KeyNames.color(4294506482L);
            shapes.RoundedShape shape = shapes.RoundedShapes.rounded(24);
            ui.ButtonStyle panelModifier = androidx.compose.foundation.layout.e_2.m(androidx.compose.foundation.layout.e_2.b(androidx.compose.foundation.layout.e_2.c(ui.ButtonStyle.Companion.INSTANCE,
                    0.88F)), 0.0F, 680, 1);
            long backgroundColor = this.backgroundColor;
            long textColor = this.textColor;
            SettingsHolder controller = this.controller;
            GameSettingsState settings = this.settings;
            long labelColor = this.labelColor;
            // The Surface uses rounded(24), a fixed colour constant and 12 as its sixth argument;
            // its content wraps a ControlPanelContent constructed anew on each run of this body.
            Surfaces.surface(panelModifier, shape, surfaceColor, 0L, null, 12, app.collections.ComposableLambdaKt.b(composer, 1186460820, new ControlPanelContent(controller, backgroundColor, textColor, settings, labelColor)), composer, 1769862, 24);
            composer.n();
            composer.o();
            composer.n();
            composer.n();
        }
        return Unit.INSTANCE;
    }
}
