/*
 * Builds the seat login form from a LoginUiState and callbacks: seatSetup derives the enabled flag
 * and hands everything to SeatPanelContent; modePicker and seatListPicker turn a mode or a seat
 * list into a call to selectorField; seatListSection lays out the server field with an optional
 * history menu. Every function first folds the caller's changed bits, three per parameter from bit
 * 1 up, into dirty, and takes the i() path only when dirty matches a fixed pattern and k() is
 * true. modePicker, seatListPicker and seatListSection each keep one Boolean holder that starts
 * false, is created only on the p() sentinel path, and is passed to their actions and menu
 * content. Before returning, each function stores an object holding its arguments and the original
 * changed value in the scope from V(), when that scope is non-null.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.d2_2;
import androidx.compose.ui.platform.f3_2;
import androidx.compose.ui.platform.i1_2;

import app.controls.MessageFormatter;

import java.util.Iterator;
import java.util.List;

import http.UrlAction;

import t.o1_2;

import v.e1_2;
import v.f2_2;
import v.i_2$a_2$a;
import v.n1_2;
import v.r1_2;
import v.x2_2;

import z0.e_2$a_2$a;

public final class SeatScreenKt {
    /**
     * Assigned in the static block rather than at its declaration, so it is not a compile-time
     * constant: a read from another class is not inlined and triggers this class's initialisation,
     * which ModePickAction and SeatSelectAction rely on.
     */
    public static final int NO_SEAT;
    public static final long accentColor;
    public static final long lightGrayColor;
    public static final long darkColor;
    public static final long grayColor;

    static {
        NO_SEAT = 0;
        // Each colour is computed once here as a5.f_2.c applied to a fixed long; lightGrayColor is
        // read by SeatPanelContent.
        accentColor = a5.f_2.c(4285352703L);
        lightGrayColor = a5.f_2.c(4294506482L);
        darkColor = a5.f_2.c(4280557869L);
        grayColor = a5.f_2.c(4285557880L);
    }

    public static final void seatSetup(LoginUiState state, Function1 onServerChange, Function1 onSeatChange,
            Function1 onModeChange, Function1 onPasswordChange, Function0 onLoadSeats, Function0 onEnterGame, Function1 onOpenLink,
            v.i_2 composer, int changed) {
        // onOpenLink is the only parameter left unchecked, so it alone may be null; a null state
        // or a null value in any of the other six fails here, before the composer is touched.
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onServerChange, "onServerChange");
        Intrinsics.checkNotNullParameter(onSeatChange, "onSeatChange");
        Intrinsics.checkNotNullParameter(onModeChange, "onModeChange");
        Intrinsics.checkNotNullParameter(onPasswordChange, "onPasswordChange");
        Intrinsics.checkNotNullParameter(onLoadSeats, "onLoadSeats");
        Intrinsics.checkNotNullParameter(onEnterGame, "onEnterGame");
        v.j_2 restartComposer = composer.a(-474567154);
        int dirty;
        // When the caller left a parameter's three bits at zero, its group becomes the upper value
        // if u() reports true and the lower one otherwise (state 4/2 in mask 6, onServerChange
        // 32/16 in 0x30, and so on); bits the caller supplied are kept as given.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.u(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.u(onServerChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.u(onSeatChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.u(onModeChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.u(onPasswordChange) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.u(onLoadSeats) ? 131072 : 65536;
        }
        Function1 openLink;
        // 0xc00000 fills onOpenLink's group, so u() is never asked about it. Mask 0x492493 keeps
        // bit 0 and the lower bit of all eight groups, and equality with 4793490 (0x492492) needs
        // every lower bit set. Example: u(state) true gives state's group 4, bit 1 is clear, the
        // masked value is 0x492490, and the panel is rebuilt.
        if (((((0x180000 & changed) == 0 ? dirty | (restartComposer.u(onEnterGame) ? 1048576 : 524288) : dirty)
                | 0xc00000) & 0x492493) == 4793490 && restartComposer.k()) {
            restartComposer.i();
            openLink = onOpenLink;
        } else {
            // Entering is only possible when not loading and both server and seat are filled in.
            boolean enabled = !state.busy && !StringsKt.isBlank(state.server) && !StringsKt.isBlank(state.selectedSeatId);
            f3_2 hostContext = (f3_2) restartComposer.y(i1_2.o_3);
            // SeatPanelContent receives null for onOpenLink whatever the caller passed, and
            // openLink below is set to null to match, so after this branch the stored update also
            // carries null.
            a2.h_2.c(null, null, null,
                    d0.c_2.b(restartComposer, -638464582, new SeatPanelContent(null, hostContext, state,
                            onServerChange, onSeatChange, onModeChange, onPasswordChange, onLoadSeats, onEnterGame,
                            enabled)),
                    restartComposer, 3072);
            openLink = null;
        }
        // SeatSetupUpdate receives the caller's changed value rather than dirty, along with the
        // arguments; nothing is stored when V() returns null.
        r1_2 scope = restartComposer.V();
        if (scope != null) {
            scope.d = new SeatSetupUpdate(state, onServerChange, onSeatChange, onModeChange, onPasswordChange,
                    onLoadSeats, onEnterGame, openLink, changed);
        }
    }

    public static final void modePicker(SeatMode currentMode, boolean enabled,
            Function1<? super SeatMode, Unit> onModeChanged, v.i_2 composer, int changed) {
        // currentMode is compared with w() and enabled with d(), giving 4/2, 32/16 and 256/128 for
        // the three parameters when the caller left their bits at zero.
        v.j_2 restartComposer = composer.a(-1938690731);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.w(currentMode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.d(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.u(onModeChanged) ? 256 : 128;
        }
        // Mask 0x93 keeps bits 0, 1, 4 and 7, and only 146 (bits 1, 4 and 7 set) takes the i()
        // path. Example: d(enabled) true puts 32 into dirty, bit 4 stays clear, and the field is
        // rebuilt.
        if ((dirty & 0x93) == 146 && restartComposer.k()) {
            restartComposer.i();
        } else {
            restartComposer.l(-87238863);
            // The holder is created only when p() returns the sentinel v.i_2.a_2.a; it starts
            // false and is the same object handed to the field, the UiCallback and every
            // ModePickAction built below.
            Object remembered = restartComposer.p();
            i_2$a_2$a empty = v.i_2.a_2.a;
            if (remembered == empty) {
                remembered = d2_2.B(Boolean.FALSE, x2_2.a);
                restartComposer.e(remembered);
            }
            e1_2 expanded = (e1_2) remembered;
            restartComposer.R(false);
            String title = currentMode.label;
            boolean isExpanded = (Boolean) expanded.getValue();
            restartComposer.l(-87232032);
            // UiCallback is rebuilt only on the sentinel path, unlike ModePickAction below, which
            // is also rebuilt when its dependencies report true.
            Object rememberedCallback = restartComposer.p();
            if (rememberedCallback == empty) {
                rememberedCallback = new UiCallback(0, expanded);
                restartComposer.e(rememberedCallback);
            }
            Function1 onExpandedChange = (Function1) rememberedCallback;
            restartComposer.R(false);
            // dirty << 6 & 0x1c00 moves enabled's group from 0x30 into selectorField's enabled
            // group at 0xc00: d(enabled) true gives 32, which shifts to 2048. 0x1b01b0 fills the
            // label, placeholder, onExpandedChange and menuContent groups, so selectorField itself
            // calls w() only for value and d() only for expanded.
            selectorField(title, "显示模式", "选择显示模式", enabled, isExpanded, onExpandedChange,
                    d0.c_2.b(restartComposer, 1775859268, new Function3() {
                        @Override
                        public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                            m.n_2 pickerScope = (m.n_2) scopeArg;
                            v.i_2 innerComposer = (v.i_2) composerArg;
                            int changedFlags = ((Number) changedArg).intValue();
                            Intrinsics.checkNotNullParameter(pickerScope, "$this$Picker");
                            if ((changedFlags & 0x11) == 16 && innerComposer.k()) {
                                innerComposer.i();
                            } else {
                                for (SeatMode mode : (Iterable<SeatMode>) SeatMode.entries) {
                                    innerComposer.l(-246742923);
                                    Function1<? super SeatMode, Unit> onSelect = onModeChanged;
                                    // Using | rather than || makes w() run for both onSelect and
                                    // mode on every pass; a short-circuit would skip the second
                                    // call whenever the first returned true.
                                    boolean depsChanged = innerComposer.w(onSelect) | innerComposer.w(mode);
                                    Object rememberedAction = innerComposer.p();
                                    if (depsChanged || rememberedAction == v.i_2.a_2.a) {
                                        // Rebuilt when either w() call returned true or on the
                                        // sentinel, so the action captures the current onSelect
                                        // and mode.
                                        rememberedAction = new ModePickAction(onSelect, mode, expanded);
                                        innerComposer.e(rememberedAction);
                                    }
                                    Function0 onClick = (Function0) rememberedAction;
                                    innerComposer.n();
                                    t.s_2.b(onClick, null, false, null, null,
                                            d0.c_2.b(innerComposer, 1711578553, new ModeItemLabel(mode)),
                                            innerComposer, 196608);
                                }
                            }
                            return Unit.INSTANCE;
                        }
                    }), restartComposer, dirty << 6 & 0x1c00 | 0x1b01b0);
        }
        r1_2 scope = restartComposer.V();
        if (scope != null) {
            scope.d = new ModeSectionContent(currentMode, enabled, onModeChanged, changed);
        }
    }

    /**
     * Emits one box and, inside it, passes value with SubtitleText and HintText content to o1_2.a,
     * then a SetTrueAction with dropdownIcon to t.z_2.b, then expanded, a SetFalseAction and
     * menuContent to t.s_2.a, in that order.
     */
    public static final void selectorField(String value, String label, String placeholder, boolean enabled,
            boolean expanded, Function1 onExpandedChange, d0.a_2 menuContent, v.i_2 composer, int changed) {
        v.j_2 restartComposer = composer.a(496235570);
        int dirty;
        // Seven groups from bit 1 up: value, label and placeholder use w(), enabled and expanded
        // use d(), and onExpandedChange and menuContent use u(); each group gets its upper bit on
        // true and its lower bit on false.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.w(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.w(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.w(placeholder) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.d(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.d(expanded) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.u(onExpandedChange) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.u(menuContent) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0 and the lower bit of all seven groups; equality with 599186
        // (0x92492) needs every lower bit set. Example: d(expanded) true puts in 16384 rather than
        // 8192, so the box is rebuilt.
        if ((0x92493 & dirty) == 599186 && restartComposer.k()) {
            restartComposer.i();
        } else {
            h0.h_2.a_2 modifierCompanion = h0.h_2.a_2.b;
            h0.h_2 boxModifier = androidx.compose.foundation.layout.e_2.c(modifierCompanion, 1.0F);
            restartComposer.l(733328855);
            x0.d0_2 measurePolicy = m.e_2.c(h0.a_2.a_3.a, false, restartComposer);
            restartComposer.l(-1323940314);
            int compositeKeyHash = restartComposer.P;
            n1_2 localScope = restartComposer.N();
            z0.e_2.g.getClass();
            e_2$a nodeFactory = z0.e_2.a_2.b_4;
            d0.a_2 boxContent = x0.s_2.a(boxModifier);
            // throw null raises a NullPointerException if d2_2.y() returns normally, so nothing
            // below runs unless restartComposer.a is a v.c_2.
            if (!(restartComposer.a instanceof v.c_2)) {
                d2_2.y();
                throw null;
            }
            restartComposer.j();
            if (restartComposer.O) {
                restartComposer.C(nodeFactory);
            } else {
                restartComposer.E();
            }
            s0.c_2.A(measurePolicy, z0.e_2.a_2.e, restartComposer);
            s0.c_2.A(localScope, z0.e_2.a_2.d_4, restartComposer);
            e_2$a_2$a setKeyHash = z0.e_2.a_2.f;
            // m.d_2.b runs when O is set or p() no longer equals compositeKeyHash, which was read
            // from P before j(); areEqual boxes the int, so the comparison is by value.
            if (restartComposer.O || !Intrinsics.areEqual(restartComposer.p(), compositeKeyHash)) {
                m.d_2.b(compositeKeyHash, restartComposer, compositeKeyHash, setKeyHash);
            }
            o0.e_2.c(0, boxContent, new f2_2<>(restartComposer), restartComposer, 2058660585);
            h0.h_2 fieldModifier = androidx.compose.foundation.layout.e_2.c(modifierCompanion, 1.0F);
            restartComposer.l(-1789924819);
            Object rememberedValueChange = restartComposer.p();
            i_2$a_2$a empty = v.i_2.a_2.a;
            if (rememberedValueChange == empty) {
                // MessageFormatter(4) is built only on the sentinel path and becomes o1_2.a's
                // second argument; none of this method's parameters is captured in it.
                rememberedValueChange = new MessageFormatter(4);
                restartComposer.e(rememberedValueChange);
            }
            Function1 onValueChange = (Function1) rememberedValueChange;
            restartComposer.R(false);
            d0.a_2 labelContent = d0.c_2.b(restartComposer, 797515218, new SubtitleText(label));
            d0.a_2 placeholderContent = d0.c_2.b(restartComposer, 363551537, new HintText(placeholder));
            int enabledBits = dirty & 0x1c00;
            // dirty & 0xe keeps value's group in the first slot, and enabledBits keeps enabled's
            // group at 0x1c00, the fourth slot, matching o1_2.a's argument order.
            o1_2.a(value, onValueChange, fieldModifier, enabled, true, null, labelContent, placeholderContent, null,
                    null, false, null, null, null, false, 0, 0, null, null, null, restartComposer,
                    dirty & 0xe | 0xd861b0 | enabledBits, 0, 1048352);
            h0.h_2 buttonModifier = androidx.compose.foundation.layout.e_2.d(
                    androidx.compose.foundation.layout.e_2.c(modifierCompanion, 1.0F), 56);
            restartComposer.l(-1789916782);
            int callbackBits = dirty & 0x70000;
            // openChanged is 1 when enabled's group is exactly 2048 or onExpandedChange's group is
            // exactly 131072; SetTrueAction is then rebuilt. Example: d(enabled) true gives 2048
            // and a fresh action that captures the new enabled.
            int openChanged = (enabledBits == 2048 ? 1 : 0) | (callbackBits == 131072 ? 1 : 0);
            Object rememberedOpen = restartComposer.p();
            if (openChanged != 0 || rememberedOpen == empty) {
                rememberedOpen = new SetTrueAction(onExpandedChange, enabled);
                restartComposer.e(rememberedOpen);
            }
            Function0 onOpen = (Function0) rememberedOpen;
            restartComposer.R(false);
            // dirty >> 3 & 0x380 moves enabled's group from 0x1c00 to 0x380, the slot of t.z_2.b's
            // third argument, which is enabled.
            t.z_2.b(onOpen, buttonModifier, enabled, SeatScreenSingletons.dropdownIcon, restartComposer,
                    dirty >> 3 & 0x380 | 0x30000030, 504);
            restartComposer.l(-1789909082);
            // SetFalseAction captures only onExpandedChange, so only 131072 in that group forces a
            // rebuild.
            int closeChanged = callbackBits == 131072 ? 1 : 0;
            Object rememberedClose = restartComposer.p();
            if (closeChanged != 0 || rememberedClose == empty) {
                rememberedClose = new SetFalseAction(onExpandedChange);
                restartComposer.e(rememberedClose);
            }
            Function0 onDismissRequest = (Function0) rememberedClose;
            restartComposer.R(false);
            // dirty >> 12 & 0xe moves expanded's group from 0xe000 to the first slot, and dirty &
            // 0x380000 leaves menuContent's group in the seventh slot, where t.s_2.a receives it.
            t.s_2.a(expanded, onDismissRequest, null, 0L, null, null, menuContent, restartComposer,
                    dirty >> 12 & 0xe | dirty & 0x380000);
            // These four R calls end the box section in the order shown and belong with the l, j
            // and node calls made before the field; change them together.
            restartComposer.R(false);
            restartComposer.R(true);
            restartComposer.R(false);
            restartComposer.R(false);
        }
        r1_2 scope = restartComposer.V();
        if (scope != null) {
            scope.d = new SelectorFieldUpdate(value, label, placeholder, enabled, expanded, onExpandedChange,
                    menuContent, changed);
        }
    }

    /**
     * Resolves selectedId to a seat title and passes it, with an enabled flag that also depends on
     * the list, to selectorField; SeatPickerContent receives seats, onSeatSelect and the shared
     * expanded holder.
     */
    public static final void seatListPicker(int changed, String selectedId, List seats, Function1 onSeatSelect,
            v.i_2 composer, boolean enabled) {
        v.j_2 restartComposer = composer.a(-337808975);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.u(seats) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.w(selectedId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.d(enabled) ? 256 : 128;
        }
        // The test is inverted: the body runs unless the masked flags equal 1170 (0x492, meaning
        // bits 1, 4, 7 and 10 set and bit 0 clear) and k() is true; only then does the else branch
        // call i().
        if ((((changed & 0xc00) == 0 ? dirty | (restartComposer.u(onSeatSelect) ? 2048 : 1024) : dirty) & 0x493)
                != 1170 || !restartComposer.k()) {
            restartComposer.l(724409043);
            Object remembered = restartComposer.p();
            i_2$a_2$a empty = v.i_2.a_2.a;
            if (remembered == empty) {
                remembered = d2_2.B(Boolean.FALSE, x2_2.a);
                restartComposer.e(remembered);
            }
            e1_2 expanded = (e1_2) remembered;
            restartComposer.R(false);
            // Linear search for the first seat whose id equals selectedId; each element is cast to
            // LoginSeat, and areEqual lets a null selectedId match only a null id. Example: with
            // ids "a" and "b" and selectedId "b", the loop stops on the second seat; with "c" it
            // runs off the end and candidate is null.
            Iterator iterator = seats.iterator();
            String selectedTitle;
            Object candidate;
            do {
                boolean hasNext = iterator.hasNext();
                selectedTitle = null;
                if (!hasNext) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!Intrinsics.areEqual(((LoginSeat) candidate).id, selectedId));
            LoginSeat selected = (LoginSeat) candidate;
            if (selected != null) {
                selectedTitle = selected.displayName();
            }
            // No match, including an empty list, gives an empty title rather than null.
            String title = selectedTitle == null ? "" : selectedTitle;
            // An empty seat list disables the picker even when enabled is true.
            boolean pickerEnabled = enabled && !seats.isEmpty();
            boolean isExpanded = (Boolean) expanded.getValue();
            restartComposer.l(724419138);
            Object rememberedCallback = restartComposer.p();
            if (rememberedCallback == empty) {
                rememberedCallback = new UiCallback(0, expanded);
                restartComposer.e(rememberedCallback);
            }
            Function1 onExpandedChange = (Function1) rememberedCallback;
            restartComposer.R(false);
            // 1769904 is 0x1b01b0, the same fixed flags modePicker passes, but without any enabled
            // bits: pickerEnabled is derived here, so selectorField evaluates it with d() itself.
            selectorField(title, "世界席位", "请先读取席位", pickerEnabled, isExpanded, onExpandedChange,
                    d0.c_2.b(restartComposer, -918226272, new SeatPickerContent(seats, onSeatSelect, expanded)),
                    restartComposer, 1769904);
        } else {
            restartComposer.i();
        }
        r1_2 scope = restartComposer.V();
        if (scope != null) {
            scope.d = new SeatListWrapper(changed, selectedId, seats, onSeatSelect, enabled);
        }
    }

    /**
     * Server field with an optional dropdown. onServerSelect is both the field's value-change
     * callback and an argument to ServerHistoryMenuContent.
     */
    public static final void seatListSection(int changed, String serverValue, List options,
            Function1 onServerSelect, v.i_2 composer, boolean enabled) {
        v.j_2 restartComposer = composer.a(787274345);
        int dirty;
        // Groups: serverValue (6, w), options (0x30, u), enabled (0x180, d) and onServerSelect
        // (0xc00, u); the test for the i() path is the same 0x493 == 1170 as in seatListPicker.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.w(serverValue) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.u(options) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.d(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.u(onServerSelect) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && restartComposer.k()) {
            restartComposer.i();
        } else {
            restartComposer.l(-859713391);
            Object remembered = restartComposer.p();
            i_2$a_2$a empty = v.i_2.a_2.a;
            if (remembered == empty) {
                remembered = d2_2.B(Boolean.FALSE, x2_2.a);
                restartComposer.e(remembered);
            }
            e1_2 expanded = (e1_2) remembered;
            restartComposer.R(false);
            h0.h_2.a_2 modifierCompanion = h0.h_2.a_2.b;
            h0.h_2 boxModifier = androidx.compose.foundation.layout.e_2.c(modifierCompanion, 1.0F);
            restartComposer.l(733328855);
            x0.d0_2 measurePolicy = m.e_2.c(h0.a_2.a_3.a, false, restartComposer);
            restartComposer.l(-1323940314);
            int compositeKeyHash = restartComposer.P;
            n1_2 localScope = restartComposer.N();
            z0.e_2.g.getClass();
            e_2$a nodeFactory = z0.e_2.a_2.b_4;
            d0.a_2 boxContent = x0.s_2.a(boxModifier);
            if (!(restartComposer.a instanceof v.c_2)) {
                d2_2.y();
                throw null;
            }
            restartComposer.j();
            if (restartComposer.O) {
                restartComposer.C(nodeFactory);
            } else {
                restartComposer.E();
            }
            s0.c_2.A(measurePolicy, z0.e_2.a_2.e, restartComposer);
            s0.c_2.A(localScope, z0.e_2.a_2.d_4, restartComposer);
            e_2$a_2$a setKeyHash = z0.e_2.a_2.f;
            if (restartComposer.O || !Intrinsics.areEqual(restartComposer.p(), compositeKeyHash)) {
                m.d_2.b(compositeKeyHash, restartComposer, compositeKeyHash, setKeyHash);
            }
            o0.e_2.c(0, boxContent, new f2_2<>(restartComposer), restartComposer, 2058660585);
            // With no options, the field gets a null trailing icon and no menu is emitted below.
            d0.a_2 trailingIcon = !options.isEmpty()
                    ? d0.c_2.b(restartComposer, 751057029, new ServerHistoryTrailingIcon(enabled, expanded))
                    : null;
            // The flags map this method's groups onto o1_2.a's slots: serverValue stays at 0xe,
            // onServerSelect moves from 0xc00 down 6 bits to 0x70 (second argument), and enabled
            // moves from 0x180 up 3 bits to 0x1c00 (fourth argument). Example: u(onServerSelect)
            // true sets 2048, which becomes 32.
            o1_2.a(serverValue, onServerSelect, androidx.compose.foundation.layout.e_2.c(modifierCompanion, 1.0F),
                    enabled, false, null, SeatScreenSingletons.serverLabel, null, null, trailingIcon, false, null,
                    null, null, true, 0, 0, null, null, null, restartComposer,
                    dirty & 0xe | 0x180180 | dirty >> 6 & 0x70 | dirty << 3 & 0x1c00, 24576, 1031600);
            // This l call and the first R(false) after the if both run whether or not options is
            // empty, so the conditional menu always sits between a fixed pair.
            restartComposer.l(1755520209);
            if (!options.isEmpty()) {
                boolean isExpanded = (Boolean) expanded.getValue();
                restartComposer.l(1755523682);
                Object rememberedDismiss = restartComposer.p();
                // UrlAction(3, expanded) is built only on the sentinel path and is passed as
                // onDismissRequest.
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new UrlAction(3, expanded);
                    restartComposer.e(rememberedDismiss);
                }
                Function0 onDismissRequest = (Function0) rememberedDismiss;
                restartComposer.R(false);
                t.s_2.a(isExpanded, onDismissRequest, null, 0L, null, null,
                        d0.c_2.b(restartComposer, -458877867,
                                new ServerHistoryMenuContent(options, onServerSelect, expanded)),
                        restartComposer, 1572912);
            }
            restartComposer.R(false);
            restartComposer.R(false);
            restartComposer.R(true);
            restartComposer.R(false);
            restartComposer.R(false);
        }
        r1_2 scope = restartComposer.V();
        if (scope != null) {
            scope.d = new ServerSectionContent(changed, serverValue, options, onServerSelect, enabled);
        }
    }
}
