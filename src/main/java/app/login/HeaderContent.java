/*
 * Lays out the login screen as one column that fills the screen, scrolls vertically and is
 * centred, with a small bold caption, a large title, a rounded white panel and an underlined
 * tappable label at the bottom. The constructor only stores its arguments. invoke is called with a
 * Composer and a changed-flags integer. The form state, all form callbacks and canJoin are handed
 * unchanged to a LoginContent, which draws the panel's inside. onOpenLink and linkFallback go into
 * a remembered OpenLinkAction that runs when the bottom label is tapped. Every group and node
 * opened in invoke is closed in reverse order before it returns.
 */
package app.login;

import androidx.compose.foundation.Clickables;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.Paddings;
import androidx.compose.foundation.layout.Sizes;
import androidx.compose.ui.node.LayoutNodes;
import androidx.compose.ui.platform.ApplierChecks;
import androidx.compose.ui.platform.LinkFallback;

import colors.Colors;
import kotlin.Unit;
import font.FontWeights;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.collections.ComposableLambda;
import app.collections.ComposableLambdaKt;
import layout.Arrangements;
import layout.ColumnPolicy;
import material.Labels;
import material.Panels;
import measure.LayoutPolicy;
import measure.Materializer;
import nodes.UiNode;
import runtime.Composer;
import runtime.LocalsMap;
import runtime.NodeApplier;
import runtime.UpdaterScope;
import scroll.Scrolling;
import shapes.CornerShape;
import shapes.CornerShapes;
import spacers.Spacers;
import text.TextDecorations;
import ui.ButtonStyle;
import units.TextUnits;
import updaters.Updaters;

public final class HeaderContent implements Function2 {
    public final Function1<String, Unit> onOpenLink;
    public final LinkFallback linkFallback;
    public final LoginUiState state;
    public final Function1<String, Unit> onServerChange;
    public final Function1<String, Unit> onSeatChange;
    public final Function1<SeatMode, Unit> onModeChange;
    public final Function1<String, Unit> onPasswordChange;
    public final Function0<Unit> onLoadSeats;
    public final Function0<Unit> onJoin;
    /**
     * Not read here; it is passed to LoginContent, where it alone decides whether the join button
     * is enabled.
     */
    public final boolean canJoin;

    /**
     * The casts only narrow the wildcard function types to the field types; each argument is
     * stored as given.
     */
    public HeaderContent(Function1<? super String, Unit> onOpenLink, LinkFallback linkFallback, LoginUiState loginUiState, Function1<? super String, Unit> onServerChange, Function1<? super String, Unit> onSeatChange, Function1<? super SeatMode, Unit> onModeChange, Function1<? super String, Unit> onPasswordChange, Function0<Unit> callback, Function0<Unit> callback2, boolean z) {
        this.onOpenLink = (Function1<String, Unit>) onOpenLink;
        this.linkFallback = linkFallback;
        this.state = loginUiState;
        this.onServerChange = (Function1<String, Unit>) onServerChange;
        this.onSeatChange = (Function1<String, Unit>) onSeatChange;
        this.onModeChange = (Function1<SeatMode, Unit>) onModeChange;
        this.onPasswordChange = (Function1<String, Unit>) onPasswordChange;
        this.onLoadSeats = callback;
        this.onJoin = callback2;
        this.canJoin = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the changed argument equal 2 and the composer allows skipping,
        // nothing below runs and skipToGroupEnd keeps the earlier output; in every other case the
        // whole column is emitted again.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The scroll state comes from rememberScrollState, so the scroll position survives
            // recomposition. The 24 padding is added after the scroll modifier, so it sits inside
            // the scrolled area rather than around it.
            ButtonStyle scrolled = Scrolling.verticalScroll(Sizes.fillMaxSize, Scrolling.rememberScrollState(composer));
            ButtonStyle.Companion base = ButtonStyle.Companion.instance;
            ButtonStyle BButton = Paddings.all(scrolled, 24);
            composer.startReplaceableGroup(-483455358);
            LayoutPolicy ColumnMeasurePolicy = ColumnPolicy.create(Arrangements.center, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            UiNode.COMPANION.getClass();
            LayoutNodes.Factory nodeFactory = UiNode.Companion.constructor;
            ComposableLambda columnContent = Materializer.of(BButton);
            // A column node can only be built on a NodeApplier; any other applier stops here
            // through invalidApplier.
            if (!(composer.getApplier() instanceof NodeApplier)) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first insertion a new node comes from the factory; on later passes the node
            // already at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(ColumnMeasurePolicy, UiNode.Companion.setMeasurePolicy, composer);
            Updaters.set(locals, UiNode.Companion.setLocals, composer);
            UiNode.Companion.KeyHashSetter keyHashSetter = UiNode.Companion.setKeyHash;
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered one, so an unchanged hash costs no node update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                composer.updateRememberedValue(keyHash);
                composer.apply(keyHash, keyHashSetter);
            }
            // Applies the materialized padded and scrolling modifier to the column node before any
            // child is emitted.
            columnContent.invoke(new UpdaterScope(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            Labels.text("FVTT · MOBILE", null, SeatScreenKt.accentColor, TextUnits.sp(13), null, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            Spacers.spacer(Sizes.height(base, 8), composer);
            Labels.text("星河跑团助手", null, SeatScreenKt.darkColor, TextUnits.sp(34), null, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            Spacers.spacer(Sizes.height(base, 24), composer);
            CornerShape shape = CornerShapes.rounded(24);
            ButtonStyle BButton2 = Sizes.fillMaxWidth(base, 1.0f);
            // Each time this runs, a fresh LoginContent is built from the current state and
            // callbacks and wrapped in a keyed composable lambda, so the panel always shows this
            // pass's values. The panel fills the width, is white and has 24-unit rounded corners.
            Panels.surface(BButton2, shape, Colors.white, 0L, null, 2, ComposableLambdaKt.composableLambda(composer, 452311428, new LoginContent(this.state, this.onServerChange, this.onSeatChange, this.onModeChange, this.onPasswordChange, this.onLoadSeats, this.onJoin, this.canJoin)), composer, 1769862, 24);
            Spacers.spacer(Sizes.height(base, 12), composer);
            long SpacingFontSize = TextUnits.sp(11);
            TextDecorations underline = TextDecorations.underline;
            HorizontalAlignElement horizontalAlignElement = new HorizontalAlignElement();
            composer.startReplaceableGroup(1502818343);
            Function1<String, Unit> ContentDescriptionAttr = this.onOpenLink;
            // The two change checks are joined with | rather than ||, so both always run. Each
            // check reads the composer's stored values in turn, so skipping one would change what
            // the later reads see.
            boolean linkChanged = composer.changed(ContentDescriptionAttr);
            LinkFallback middleHorizontally2 = this.linkFallback;
            boolean arrangementAlignment = linkChanged | composer.changedInstance(middleHorizontally2);
            Object ContentDescriptionAttr2 = composer.rememberedValue();
            // The OpenLinkAction is rebuilt only when either input changed or nothing was
            // remembered yet (Empty). Otherwise the same instance is reused, so the click handler
            // keeps its identity across recompositions.
            if (arrangementAlignment || ContentDescriptionAttr2 == Composer.Companion.Empty) {
                ContentDescriptionAttr2 = new OpenLinkAction(ContentDescriptionAttr, middleHorizontally2);
                composer.updateRememberedValue(ContentDescriptionAttr2);
            }
            Function0 onLinkClick = (Function0) ContentDescriptionAttr2;
            composer.endReplaceableGroup();
            // clickable is applied before the 12 by 8 padding, so the tap area includes the
            // padding around the text.
            Labels.text("星河的跑团小屋", Paddings.symmetric(Clickables.clickable(horizontalAlignElement, onLinkClick), 12, 8), SeatScreenKt.accentColor, SpacingFontSize, null, null, null, 0L, underline, null, 0L, 0, false, 0, 0, null, null, composer, 100666758, 0, 130800);
            // Closes the inner content group, then the node, then the two outer groups, mirroring
            // the order in which they were opened.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
