/*
 * Draws the inside of the login panel as a padded, top-aligned column: a heading, a server
 * section, a seat picker, a mode picker, a masked password field, a row of two equal-width buttons
 * and a gray status line. All values come from one LoginUiState snapshot. User input leaves only
 * through the stored callbacks, and the state is never changed here. The inputs and the load
 * button share a single enable flag that is the inverse of state.busy. The join button is enabled
 * only by canJoin. The row is a second node built the same way as the column and is nested inside
 * it.
 */
package app.login;

import androidx.compose.foundation.layout.Paddings;
import androidx.compose.foundation.layout.Sizes;
import androidx.compose.ui.node.LayoutNodes;
import androidx.compose.ui.platform.ApplierChecks;

import colors.Colors;
import kotlin.Unit;
import font.FontWeights;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import input.PasswordMask;
import kotlin.jvm.internal.Intrinsics;
import app.collections.ComposableLambda;
import app.collections.ComposableLambdaKt;
import layout.Arrangements;
import layout.ButtonScope;
import layout.ColumnPolicy;
import layout.PaddingSpec;
import layout.RowPolicy;
import material.ButtonPalette;
import material.ButtonStyles;
import material.Buttons;
import material.Labels;
import material.MenuAction;
import measure.LayoutPolicy;
import measure.Materializer;
import nodes.UiNode;
import runtime.Composer;
import runtime.LocalsMap;
import runtime.NodeApplier;
import runtime.UpdaterScope;
import spacers.Spacers;
import ui.Alignments;
import ui.ButtonStyle;
import units.TextUnits;
import updaters.Updaters;

public final class LoginContent implements Function2 {
    public final LoginUiState state;
    public final Function1<String, Unit> onServerChange;
    public final Function1<String, Unit> onSeatChange;
    public final Function1<SeatMode, Unit> onModeChange;
    public final Function1<String, Unit> onPasswordChange;
    public final Function0<Unit> onLoadSeats;
    public final Function0<Unit> onJoin;
    public final boolean canJoin;

    public LoginContent(LoginUiState loginUiState, Function1<? super String, Unit> onServerChange, Function1<? super String, Unit> onSeatChange, Function1<? super SeatMode, Unit> onModeChange, Function1<? super String, Unit> onPasswordChange, Function0<Unit> callback, Function0<Unit> callback2, boolean z) {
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
        // If the low two bits of the changed argument equal 2 and the composer may skip, the
        // earlier output is kept; otherwise the whole panel content is emitted.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            ButtonStyle.Companion base = ButtonStyle.Companion.instance;
            ButtonStyle BButton = Paddings.all(base, 22);
            composer.startReplaceableGroup(-483455358);
            LayoutPolicy ColumnMeasurePolicy = ColumnPolicy.create(Arrangements.top, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            UiNode.COMPANION.getClass();
            LayoutNodes.Factory nodeFactory = UiNode.Companion.constructor;
            ComposableLambda columnContent = Materializer.of(BButton);
            if (!(composer.getApplier() instanceof NodeApplier)) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(ColumnMeasurePolicy, UiNode.Companion.setMeasurePolicy, composer);
            Updaters.set(locals, UiNode.Companion.setLocals, composer);
            UiNode.Companion.KeyHashSetter keyHashSetter = UiNode.Companion.setKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                composer.updateRememberedValue(keyHash);
                composer.apply(keyHash, keyHashSetter);
            }
            columnContent.invoke(new UpdaterScope(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // 18 is used for the gaps after the heading and after the password field; n2 = 12 is
            // used for every other vertical gap.
            float n = 18;
            Labels.text("连接现有 FVTT", null, SeatScreenKt.darkColor, TextUnits.sp(20), null, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            Spacers.spacer(Sizes.height(base, n), composer);
            LoginUiState uiState = this.state;
            // One flag gates the server section, seat picker, mode picker, password field and load
            // button, so a busy state locks all of them at once.
            boolean z = !uiState.busy;
            // seatListSection takes the changed flags (0 here) first and the enable flag last;
            // ServerSectionContent passes its arguments in this same order.
            SeatScreenKt.seatListSection(0, uiState.server, uiState.serverHistory, this.onServerChange, composer, z);
            float n2 = 12;
            Spacers.spacer(Sizes.height(base, n2), composer);
            // With a default LoginUiState, selectedSeatId is "" and seats is empty, so the picker
            // starts with nothing selected and no choices.
            SeatScreenKt.seatListPicker(0, uiState.selectedSeatId, uiState.seats, this.onSeatChange, composer, z);
            Spacers.spacer(Sizes.height(base, n2), composer);
            SeatScreenKt.modePicker(uiState.mode, z, this.onModeChange, composer, 0);
            Spacers.spacer(Sizes.height(base, n2), composer);
            // The field is given a PasswordMask, so its text is masked instead of shown as typed.
            PasswordMask passwordMask = new PasswordMask(0);
            MenuAction.textField(uiState.password, this.onPasswordChange, Sizes.fillMaxWidth(base, 1.0f), z, false, null, LaunchComposables.passwordLabel, null, null, null, false, passwordMask, null, null, true, 0, 0, null, null, null, composer, 1573248, 24576, 1030064);
            Spacers.spacer(Sizes.height(base, n), composer);
            ButtonStyle BButton2 = Sizes.fillMaxWidth(base, 1.0f);
            // The row reuses nodeFactory and keyHashSetter from the column, because both nodes are
            // created and keyed the same way.
            composer.startReplaceableGroup(693286680);
            LayoutPolicy rowPolicy = RowPolicy.create(Arrangements.start, Alignments.Defaults.vertical, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash2 = composer.getCompoundKeyHash();
            LocalsMap locals2 = composer.getCurrentCompositionLocalMap();
            ComposableLambda rowContent = Materializer.of(BButton2);
            // The row node has the same applier requirement as the column node.
            if (!(composer.getApplier() instanceof NodeApplier)) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(rowPolicy, UiNode.Companion.setMeasurePolicy, composer);
            Updaters.set(locals2, UiNode.Companion.setLocals, composer);
            // As for the column, the row's key hash is written only on insertion or when it has
            // changed.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                composer.updateRememberedValue(keyHash2);
                composer.apply(keyHash2, keyHashSetter);
            }
            rowContent.invoke(new UpdaterScope(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Both buttons get weight 1, so they split the row width equally after the 10-unit
            // spacer between them.
            ButtonStyle modifier = ButtonScope.weight(base, 1.0f);
            Function0 callback = this.onLoadSeats;
            // The load button's label is a TextButtonLabel holding this same state snapshot, so
            // its text follows uiState.busy.
            Buttons.textButton(callback, modifier, z, ComposableLambdaKt.composableLambda(composer, -853909989, new TextButtonLabel(uiState)), composer, 805306368, 504);
            Spacers.spacer(Sizes.width(base, 10), composer);
            PaddingSpec padding = ButtonStyles.contentPadding;
            // The join button uses the accent colour for its background and white for its content;
            // the two 0L values leave the remaining colours at their defaults.
            ButtonPalette TextButtonStyle = ButtonStyles.colors(SeatScreenKt.accentColor, Colors.white, 0L, 0L, composer, 54, 12);
            ButtonStyle modifier2 = ButtonScope.weight(base, 1.0f);
            Function0 onClick = this.onJoin;
            // This enable value comes only from canJoin as the caller computed it; z plays no
            // part.
            boolean enabled = this.canJoin;
            ComposableLambda content = LaunchComposables.joinContent;
            Buttons.button(onClick, modifier2, enabled, null, null, null, null, TextButtonStyle, null, content, composer, 805306368, 376);
            // Closes the row's content group, its node and its two outer groups, in reverse order
            // of opening, before the column continues.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            Spacers.spacer(Sizes.height(base, n2), composer);
            // Shows whatever status string the state holds, in gray at 13sp; a default state
            // carries the restoring message set by the short constructor.
            Labels.text(uiState.status, null, SeatScreenKt.grayColor, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            // Closes the column's content group, node and outer groups in reverse order of
            // opening.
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
