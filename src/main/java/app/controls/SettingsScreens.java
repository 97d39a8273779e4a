/*
 * Builds a settings overlay from composable functions that read settings from a SettingsHolder and
 * write changed copies back to it. SettingsScreen takes the holder's current settings and passes
 * them, with the holder and fixed colors, to an OverlayContent lambda. HudSettingsPanel shows a
 * swap switch and, when a preview delay is set, an IntOptionRow of fixed delays. GameActionButtons
 * adds refresh and exit buttons, and DynamicFrameRateToggle adds a labeled switch. Every function
 * compares its arguments through the composer and skips its body when all of them report
 * unchanged. Every function also registers a restart object that repeats the call with the same
 * arguments.
 */
package app.controls;

import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.d2_2;

import java.util.Iterator;
import java.util.List;

import t.e3_2;
import t.z3_2;

import v.f2_2;
import v.i_2$a_2$a;
import v.n1_2;
import v.r1_2;

import z0.e_2$a_2$a;
import z0.e_2$a_2$b;
import z0.e_2$a_2$d;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;

/**
 * Holds only static composable functions and no fields, so every piece of state comes from the
 * arguments or the composer.
 */
public final class SettingsScreens {
    /**
     * Lays out one button per entry of options in a row spaced 4 apart. The button whose value
     * equals selected gets the first color pair, and clicking a button passes its value to
     * onSelect. $changed holds a two-bit slot for each parameter, three bits apart: 4 means
     * changed, 2 means same, and 0 means the composer must compare. In $external$changed, bit 8
     * makes enabled default to true and bit 0x20 makes modifier default to a modifier built with
     * 1.0F. Duplicate entries in options give duplicate buttons with the same value.
     */
    public static final void IntOptionRow(List<Integer> options, int selected, Function1<? super Integer, String> label, boolean enabled,
            Function1<? super Integer, Unit> onSelect, h0.h_2 modifier, v.i_2 composer, int $changed, int $external$changed) {
        v.j_2 composer2 = composer.a(278913727);
        int $dirty;
        // The options slot is unknown only when both of its bits are clear. In that case
        // composer2.u compares the list with the stored one and records 4 or 2, and OR-ing
        // $changed keeps any bits the caller passed.
        if (($changed & 6) == 0) {
            $dirty = (composer2.u(options) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer2.r(selected) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer2.u(label) ? 256 : 128;
        }
        int enabledDefault = $external$changed & 8;
        if (enabledDefault != 0) {
            // When the default is used, 0xc00 marks the enabled slot as fixed so it never forces a
            // recomposition, because the value substituted in the body is always true.
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= composer2.d(enabled) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer2.u(onSelect) ? 16384 : 8192;
        }
        int modifierDefault = $external$changed & 0x20;
        h0.h_2 modifier2;
        if (modifierDefault != 0) {
            // As with enabled, a defaulted modifier is marked fixed. modifier2 keeps the argument
            // until the body replaces it with the default.
            $dirty |= 0x30000;
            modifier2 = modifier;
        } else if ((0x30000 & $changed) == 0) {
            modifier2 = modifier;
            $dirty |= composer2.w(modifier) ? 131072 : 65536;
        } else {
            modifier2 = modifier;
        }
        // Skip the body when no argument changed and the composer allows skipping
        if (($dirty & 0x12493) == 74898 && composer2.k()) {
            composer2.i();
        } else {
            // Defaults replace the arguments only when the body runs. The restart object also
            // receives $external$changed, so a later restart applies the defaults again.
            if (enabledDefault != 0) {
                enabled = true;
            }
            h0.h_2.a_2 companion = h0.h_2.a_2.b;
            if (modifierDefault != 0) {
                modifier2 = androidx.compose.foundation.layout.e_2.c(companion, 1.0F);
            }
            m.a_2.b_2 horizontalArrangement = m.a_2.a;
            m.a_2.f_2 spacing = new m.a_2.f_2(4);
            // Opens the row as a group and node. The applier is checked, a node is created when
            // inserting (composer2.O) or reused otherwise, and then the measure policy, local map
            // and compound key hash are written before the modifier's content is materialized.
            composer2.l(693286680);
            x0.d0_2 rowMeasurePolicy = m.t0_2.a(spacing, h0.a_2.a_3.g, composer2);
            composer2.l(-1323940314);
            int compoundKeyHash = composer2.P;
            n1_2 localMap = composer2.N();
            e_2$a constructor = z0.e_2.a_2.b_4;
            d0.a_2 materializer = x0.s_2.a(modifier2);
            // A parent applier that is not a v.c_2 ends composition here: d2_2.y() is called and a
            // null is thrown.
            if (!(composer2.a instanceof v.c_2)) {
                d2_2.y();
                throw null;
            }
            composer2.j();
            if (composer2.O) {
                composer2.C(constructor);
            } else {
                composer2.E();
            }
            s0.c_2.A(rowMeasurePolicy, z0.e_2.a_2.e, composer2);
            s0.c_2.A(localMap, z0.e_2.a_2.d_4, composer2);
            e_2$a_2$a setCompoundKeyHash = z0.e_2.a_2.f;
            // The key hash is written on first insertion, or when the value stored in the slot
            // differs from the current hash, so an unchanged node skips the update.
            if (composer2.O || !Intrinsics.areEqual(composer2.p(), compoundKeyHash)) {
                m.d_2.b(compoundKeyHash, composer2, compoundKeyHash, setCompoundKeyHash);
            }
            o0.e_2.c(0, materializer, new f2_2<>(composer2), composer2, 2058660585);
            composer2.l(-542937488);
            // Each option gets its own group keyed 1936265131. That group closes right after the
            // click action is cached, before the button is emitted.
            Iterator<Integer> iterator = options.iterator();
            while (iterator.hasNext()) {
                int option = ((Number) iterator.next()).intValue();
                // For options [250, 350, 500] with selected 350, only the middle button gets the
                // selected container color. Its content color comes from n0.r_2.c instead of a
                // fixed value.
                long containerColor = a5.f_2.c(selected == option ? 4285352703L : 4293584879L);
                long contentColor = selected == option ? n0.r_2.c : a5.f_2.c(4280557869L);
                // Every button gets the same height, Dimens.optionHeight, a modifier built with
                // 1.0F and a padding of 2 on all four sides.
                h0.h_2 buttonModifier = androidx.compose.foundation.layout.e_2.d(m.u0_2.a(companion, 1.0F), Dimens.optionHeight);
                t.e0_2 colors = t.t_2.a(containerColor, contentColor, 0L, 0L, composer2, 0, 12);
                float padding = 2;
                m.n0_2 contentPadding = new m.n0_2(padding, padding, padding, padding);
                composer2.l(1936265131);
                int value = option;
                // The click action is rebuilt when the onSelect slot reads 16384 (changed) or when
                // the value differs from the stored one. The non-short-circuit | makes
                // composer2.r(value) run on every pass, so the stored value stays current.
                // Otherwise the cached IntValueAction is reused, and clicks keep a stable object
                // across recompositions.
                boolean changed = ($dirty & 0xe000) == 16384 | composer2.r(value);
                Object cached = composer2.p();
                if (changed || cached == v.i_2.a_2.a) {
                    cached = new IntValueAction(value, onSelect);
                    composer2.e(cached);
                }
                Function0 onClick = (Function0) cached;
                composer2.R(false);
                // The button content is a restartable lambda that shows label applied to this
                // option's value at font size 12. value is captured per iteration, so each button
                // labels and reports its own option. The flag $dirty >> 3 & 0x380 moves the
                // enabled bits from 0xc00 to 0x180, so the button learns whether enabled changed.
                t.z_2.a(onClick, buttonModifier, enabled, null, null, null, null, colors, contentPadding, d0.c_2.b(composer2, 2056134355, new Function3() {
                    @Override
                    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
                        v.i_2 composer3 = (v.i_2) composerArg;
                        int changedBits = ((Number) changedArg).intValue();
                        // 0x11 keeps bit 0 and the low bit of the composer slot. A result of 16
                        // means unchanged, which allows the content to skip.
                        if ((changedBits & 0x11) == 16 && composer3.k()) {
                            composer3.i();
                        } else {
                            Integer boxed = value;
                            z3_2.b(label.invoke(boxed), null, 0L, a4.a_2.n(12), null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, null, composer3, 3072, 0, 131062);
                        }
                        return Unit.INSTANCE;
                    }
                }), composer2, $dirty >> 3 & 0x380 | 0x36000000, 120);
            }
            // These calls close, innermost first, what the row setup opened. Changing the nesting
            // above needs a matching change to these calls.
            composer2.R(false);
            composer2.R(false);
            composer2.R(true);
            composer2.R(false);
            composer2.R(false);
        }
        // When composer2.V() returns a scope, its d field receives an OptionListAdapter. The
        // adapter holds the same arguments, modifier2 and both flag words, so a restart reruns
        // this function with them.
        r1_2 scope = composer2.V();
        if (scope != null) {
            scope.d = new OptionListAdapter(options, selected, label, enabled, onSelect, modifier2, $changed, $external$changed);
        }
    }

    /**
     * Shows a row with a label and a switch bound to settings.swapped. Only when hudPreviewDelayMs
     * is non-null does the row also show a divider, a label and an IntOptionRow of 250, 350 and
     * 500. Both callbacks write a modified copy of the holder's current settings back through
     * setSettings.
     */
    public static final void HudSettingsPanel(GameSettingsState settings, SettingsHolder holder, v.i_2 composer, int $changed) {
        v.j_2 composer2 = composer.a(2032481756);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer2.w(settings) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer2.w(holder) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low bits of both slots. 18 is 0x12, so skipping needs settings
        // and holder both reported same.
        if (($dirty & 0x13) == 18 && composer2.k()) {
            composer2.i();
        } else {
            h0.h_2.a_2 companion = h0.h_2.a_2.b;
            // The outer row is 44 high, and its modifier is built with 1.0F. The nested swap row
            // uses a modifier built with 1.05F, and the delay row uses 0.95F.
            h0.h_2 rowModifier = androidx.compose.foundation.layout.e_2.d(androidx.compose.foundation.layout.e_2.c(companion, 1.0F), 44);
            h0.b_2.b_3 verticalAlignment = h0.a_2.a_3.h;
            composer2.l(693286680);
            m.a_2.b_2 arrangement = m.a_2.a;
            x0.d0_2 rowMeasurePolicy = m.t0_2.a(arrangement, verticalAlignment, composer2);
            composer2.l(-1323940314);
            int compoundKeyHash = composer2.P;
            n1_2 localMap = composer2.N();
            e_2$a constructor = z0.e_2.a_2.b_4;
            d0.a_2 materializer = x0.s_2.a(rowModifier);
            // The applier, node constructor and setter objects are read once and reused for all
            // three nested layouts.
            v.c_2 applier = composer2.a;
            if (!(applier instanceof v.c_2)) {
                d2_2.y();
                throw null;
            }
            composer2.j();
            if (composer2.O) {
                composer2.C(constructor);
            } else {
                composer2.E();
            }
            e_2$a_2$b setMeasurePolicy = z0.e_2.a_2.e;
            s0.c_2.A(rowMeasurePolicy, setMeasurePolicy, composer2);
            e_2$a_2$d setLocalMap = z0.e_2.a_2.d_4;
            s0.c_2.A(localMap, setLocalMap, composer2);
            e_2$a_2$a setCompoundKeyHash = z0.e_2.a_2.f;
            if (composer2.O || !Intrinsics.areEqual(composer2.p(), compoundKeyHash)) {
                m.d_2.b(compoundKeyHash, composer2, compoundKeyHash, setCompoundKeyHash);
            }
            o0.e_2.c(0, materializer, new f2_2<>(composer2), composer2, 2058660585);
            h0.h_2 innerModifier = m.u0_2.a(companion, 1.05F);
            composer2.l(693286680);
            x0.d0_2 innerMeasurePolicy = m.t0_2.a(arrangement, verticalAlignment, composer2);
            composer2.l(-1323940314);
            int innerKeyHash = composer2.P;
            n1_2 innerLocalMap = composer2.N();
            d0.a_2 innerMaterializer = x0.s_2.a(innerModifier);
            if (!(applier instanceof v.c_2)) {
                d2_2.y();
                throw null;
            }
            composer2.j();
            if (composer2.O) {
                composer2.C(constructor);
            } else {
                composer2.E();
            }
            s0.c_2.A(innerMeasurePolicy, setMeasurePolicy, composer2);
            s0.c_2.A(innerLocalMap, setLocalMap, composer2);
            if (composer2.O || !Intrinsics.areEqual(composer2.p(), innerKeyHash)) {
                m.d_2.b(innerKeyHash, composer2, innerKeyHash, setCompoundKeyHash);
            }
            o0.e_2.c(0, innerMaterializer, new f2_2<>(composer2), composer2, 2058660585);
            long textColor = a5.f_2.c(4280557869L);
            long fontSize = a4.a_2.n(12);
            z3_2.b("交换摇杆与快捷键", m.u0_2.a(companion, 1.0F), textColor, fontSize, null, null, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, null, composer2, 3462, 3120, 120816);
            boolean swapped = settings.swapped;
            composer2.l(-1700885990);
            // holderBits isolates the holder slot. A value of 32 means the holder changed, which
            // rebuilds both the swap and delay callbacks bound to the new holder. An empty slot on
            // first composition builds them too.
            int holderBits = $dirty & 0x70;
            int swapChanged = holderBits == 32 ? 1 : 0;
            Object swapCallback = composer2.p();
            i_2$a_2$a empty = v.i_2.a_2.a;
            if (swapChanged != 0 || swapCallback == empty) {
                // This reference is bound to holder as receiver. The copy mask 61 is 0b111101:
                // every bit is set except bit 1, which matches booleanValue, the only real value,
                // in the second argument place. The zero and false arguments go with set bits.
                final class SwapToggleReference extends FunctionReferenceImpl implements Function1 {
                    @Override
                    public final Object invoke(Object value) {
                        boolean booleanValue = (Boolean) value;
                        SettingsHolder target = (SettingsHolder) receiver;
                        // Settings are read through getSettings at click time, not from the
                        // settings captured during composition. A change made since the last
                        // composition is therefore kept.
                        target.setSettings(GameSettingsState.copy(target.getSettings(), 0, booleanValue, 0, false, 0, null, 61));
                        return Unit.INSTANCE;
                    }

                    public SwapToggleReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                        super(arity, receiver, owner, name, signature, flags);
                    }
                }
                swapCallback = new SwapToggleReference(1, holder, SettingsHolder.class, "setSwapped", "setSwapped(Z)V", 0);
                composer2.e(swapCallback);
            }
            KFunction swapFunction = (KFunction) swapCallback;
            composer2.R(false);
            e3_2.a(swapped, (Function1) swapFunction, null, false, null, null, composer2, 0);
            composer2.R(false);
            composer2.R(true);
            composer2.R(false);
            composer2.R(false);
            composer2.l(-1641090094);
            Number delay = settings.hudPreviewDelayMs;
            // The preview delay row is only shown when a delay is set
            if (delay != null) {
                // A delay missing from the options, for example 300, still renders all three
                // buttons, but none of them is highlighted.
                int delayValue = delay.intValue();
                long dividerColor = a5.f_2.c(4292466146L);
                t.n0_2.a(androidx.compose.foundation.layout.e_2.d(androidx.compose.foundation.layout.e_2.l(androidx.compose.foundation.layout.d_2.d(companion,
                        8, 0.0F, 2), 1), 28), dividerColor, 0.0F, 0.0F, composer2, 54, 12);
                h0.h_2 delayModifier = m.u0_2.a(companion, 0.95F);
                composer2.l(693286680);
                x0.d0_2 delayMeasurePolicy = m.t0_2.a(arrangement, verticalAlignment, composer2);
                composer2.l(-1323940314);
                int delayKeyHash = composer2.P;
                n1_2 delayLocalMap = composer2.N();
                d0.a_2 delayMaterializer = x0.s_2.a(delayModifier);
                if (!(applier instanceof v.c_2)) {
                    d2_2.y();
                    throw null;
                }
                composer2.j();
                if (composer2.O) {
                    composer2.C(constructor);
                } else {
                    composer2.E();
                }
                s0.c_2.A(delayMeasurePolicy, setMeasurePolicy, composer2);
                s0.c_2.A(delayLocalMap, setLocalMap, composer2);
                if (composer2.O || !Intrinsics.areEqual(composer2.p(), delayKeyHash)) {
                    m.d_2.b(delayKeyHash, composer2, delayKeyHash, setCompoundKeyHash);
                }
                o0.e_2.c(0, delayMaterializer, new f2_2<>(composer2), composer2, 2058660585);
                long labelColor = a5.f_2.c(4285557880L);
                long labelFontSize = a4.a_2.n(11);
                z3_2.b("悬浮预览(ms)",
                        androidx.compose.foundation.layout.d_2.e(companion, 0.0F, 0.0F, 6, 0.0F, 11), labelColor, labelFontSize, null, null, null,
                        0L, null, null, 0L, 2, false, 1, 0, null, null, composer2, 3510, 3120, 120816);
                List options = CollectionsKt.listOf(new Integer[]{250, 350, 500});
                composer2.l(-1515465040);
                Object labelCached = composer2.p();
                // The label function is cached with no key because IntToStringFunction.INSTANCE
                // never changes, so only the first composition stores it.
                if (labelCached == empty) {
                    labelCached = IntToStringFunction.INSTANCE;
                    composer2.e(labelCached);
                }
                KFunction labelFunction = (KFunction) labelCached;
                composer2.R(false);
                Function1 label = (Function1) labelFunction;
                composer2.l(-1515463551);
                int delayChanged = holderBits == 32 ? 1 : 0;
                Object delayCallback = composer2.p();
                if (delayChanged != 0 || delayCallback == empty) {
                    // Works like the swap reference. Mask 31 is 0b011111, which leaves bit 5 clear
                    // to match newDelay in the sixth argument place. It also reads the holder's
                    // current settings at call time.
                    final class HudDelayReference extends FunctionReferenceImpl implements Function1 {
                        @Override
                        public final Object invoke(Object value) {
                            int newDelay = ((Number) value).intValue();
                            SettingsHolder target = (SettingsHolder) receiver;
                            target.setSettings(GameSettingsState.copy(target.getSettings(), 0, false, 0, false, 0, newDelay, 31));
                            return Unit.INSTANCE;
                        }

                        public HudDelayReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                            super(arity, receiver, owner, name, signature, flags);
                        }
                    }
                    HudDelayReference hudDelayRef = new HudDelayReference(1, holder, SettingsHolder.class, "setHudPreviewDelay", "setHudPreviewDelay(I)V", 0);
                    composer2.e(hudDelayRef);
                    delayCallback = hudDelayRef;
                }
                KFunction delayFunction = (KFunction) delayCallback;
                composer2.R(false);
                // 390 is 0x186. Bits 0x6 and 0x180 mark options and label as fixed, so the new
                // list from listOf is never compared. The selected, onSelect and modifier slots
                // are left zero for IntOptionRow to check. The last argument, 8, sets the enabled
                // default, so the false passed here becomes true inside IntOptionRow.
                IntOptionRow(options, delayValue, label, false, (Function1) delayFunction, m.u0_2.a(companion, 1.0F), composer2, 390, 8);
                composer2.R(false);
                composer2.R(true);
                composer2.R(false);
                composer2.R(false);
                Unit result = Unit.INSTANCE;
            }
            // These calls close the nested swap row's remaining groups and then the outer row, in
            // reverse order of opening.
            composer2.R(false);
            composer2.R(false);
            composer2.R(true);
            composer2.R(false);
            composer2.R(false);
        }
        // The restart object receives settings, holder and the original $changed, so a restart
        // compares them again.
        r1_2 scope = composer2.V();
        if (scope != null) {
            scope.d = new SettingsStateBinder(settings, holder, $changed);
        }
    }

    /**
     * Builds the overlay by passing the holder, modifier, three fixed colors, a settings snapshot
     * and a remembered IdentityTransform into an OverlayContent lambda. That lambda is given to
     * a2.h_2.c. The caller's onAction is not used when the body runs.
     */
    public static final void SettingsScreen(SettingsHolder holder, h0.h_2 modifier, Function1 onAction, v.i_2 composer, int $changed) {
        v.j_2 composer2 = composer.a(2005028006);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer2.w(holder) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // onAction is always taken from its default, so its bits are forced to "static"
        if ((((($changed & 0x30) == 0 ? $dirty | (composer2.w(modifier) ? 32 : 16) : $dirty) | 0x180) & 0x93) == 146 && composer2.k()) {
            composer2.i();
        } else {
            // IdentityTransform is remembered with no key, so once created the same instance
            // survives every recomposition.
            composer2.l(-1608558072);
            Object cached = composer2.p();
            if (cached == v.i_2.a_2.a) {
                cached = new IdentityTransform();
                composer2.e(cached);
            }
            Function1 rememberedAction = (Function1) cached;
            composer2.R(false);
            // The settings snapshot is taken each time the body runs, and the overlay also
            // receives the holder itself.
            GameSettingsState settings = holder.getSettings();
            long accentColor = a5.f_2.c(4285352703L);
            long textColor = a5.f_2.c(4280557869L);
            long hintColor = a5.f_2.c(4285557880L);
            // onAction is overwritten with the remembered instance so the restart object carries
            // it. When the body is skipped, the caller's onAction is forwarded instead.
            onAction = rememberedAction;
            a2.h_2.c(null, null, null, d0.c_2.b(composer2, 742352466, new OverlayContent(rememberedAction, modifier, holder, textColor, accentColor, settings, hintColor)), composer2, 3072);
        }
        Function1 onAction2 = onAction;
        r1_2 scope = composer2.V();
        if (scope != null) {
            scope.d = new SettingsPanelAdapter(holder, modifier, onAction2, $changed);
        }
    }

    /**
     * Shows a full-width box of height Dimens.actionBarHeight with two buttons at different
     * alignments. One button hides the menu and then calls holder.onRefreshGame, and the other
     * hides the menu and then calls holder.onExitGame. Both callbacks are cached and rebuilt only
     * when the holder slot reports changed, or on first composition.
     */
    public static final void GameActionButtons(SettingsHolder holder, v.i_2 composer, int $changed) {
        v.j_2 composer2 = composer.a(-1593692668);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer2.w(holder) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Mask 3 keeps bit 0 and the low bit of the holder slot. A value of 2 means the holder is
        // the same and no recomposition is forced.
        if (($dirty & 3) == 2 && composer2.k()) {
            composer2.i();
        } else {
            h0.h_2.a_2 companion = h0.h_2.a_2.b;
            h0.h_2 boxModifier = androidx.compose.foundation.layout.e_2.d(androidx.compose.foundation.layout.e_2.c(companion, 1.0F),
                    Dimens.actionBarHeight);
            composer2.l(733328855);
            x0.d0_2 boxMeasurePolicy = m.e_2.c(h0.a_2.a_3.a, false, composer2);
            composer2.l(-1323940314);
            int compoundKeyHash = composer2.P;
            n1_2 localMap = composer2.N();
            e_2$a constructor = z0.e_2.a_2.b_4;
            d0.a_2 materializer = x0.s_2.a(boxModifier);
            if (!(composer2.a instanceof v.c_2)) {
                d2_2.y();
                throw null;
            }
            composer2.j();
            if (composer2.O) {
                composer2.C(constructor);
            } else {
                composer2.E();
            }
            s0.c_2.A(boxMeasurePolicy, z0.e_2.a_2.e, composer2);
            s0.c_2.A(localMap, z0.e_2.a_2.d_4, composer2);
            e_2$a_2$a setCompoundKeyHash = z0.e_2.a_2.f;
            if (composer2.O || !Intrinsics.areEqual(composer2.p(), compoundKeyHash)) {
                m.d_2.b(compoundKeyHash, composer2, compoundKeyHash, setCompoundKeyHash);
            }
            o0.e_2.c(0, materializer, new f2_2<>(composer2), composer2, 2058660585);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            composer2.l(1874635540);
            // A holderBits value of 4 marks a changed holder. Both button callbacks are then
            // rebuilt against that holder.
            int holderBits = $dirty & 0xe;
            int refreshChanged = holderBits == 4 ? 1 : 0;
            Object refreshCallback = composer2.p();
            i_2$a_2$a empty = v.i_2.a_2.a;
            if (refreshChanged != 0 || refreshCallback == empty) {
                // setMenuVisible(false) runs before onRefreshGame, so the menu is already hidden
                // even if the refresh callback throws.
                final class RefreshGameReference extends FunctionReferenceImpl implements Function0 {
                    @Override
                    public final Object invoke() {
                        SettingsHolder target = (SettingsHolder) receiver;
                        target.setMenuVisible(false);
                        target.onRefreshGame.invoke();
                        return Unit.INSTANCE;
                    }

                    public RefreshGameReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                        super(arity, receiver, owner, name, signature, flags);
                    }
                }
                RefreshGameReference refreshRef = new RefreshGameReference(0, holder, SettingsHolder.class, "refreshGame", "refreshGame()V", 0);
                composer2.e(refreshRef);
                refreshCallback = refreshRef;
            }
            KFunction refreshFunction = (KFunction) refreshCallback;
            composer2.R(false);
            Function0 onRefresh = (Function0) refreshFunction;
            h0.h_2 refreshAligned = boxScope.a(companion, h0.a_2.a_3.c);
            float buttonHeight = Dimens.controlHeight;
            h0.h_2 refreshModifier = androidx.compose.foundation.layout.e_2.d(refreshAligned, buttonHeight);
            m.n0_2 defaultPadding = t.t_2.a;
            t.e0_2 refreshColors = t.t_2.a(a5.f_2.c(4293781759L), a5.f_2.c(4285352703L), 0L, 0L, composer2, 54, 12);
            // Both buttons share this padding of 14 horizontally and 2 vertically, and they have
            // the same height, Dimens.controlHeight.
            float horizontalPadding = 14;
            float verticalPadding = 2;
            t.z_2.a(onRefresh, refreshModifier, false, null, null, null, null, refreshColors, new m.n0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), ButtonLambdas.refreshFvttButton, composer2, 905969664,
                    124);
            composer2.l(1874651665);
            int exitChanged = holderBits == 4 ? 1 : 0;
            Object exitCallback = composer2.p();
            if (exitChanged != 0 || exitCallback == empty) {
                // Uses the same order as refresh: the menu is hidden first, and then the exit
                // callback runs.
                final class ExitGameReference extends FunctionReferenceImpl implements Function0 {
                    @Override
                    public final Object invoke() {
                        SettingsHolder target = (SettingsHolder) receiver;
                        target.setMenuVisible(false);
                        target.onExitGame.invoke();
                        return Unit.INSTANCE;
                    }

                    public ExitGameReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                        super(arity, receiver, owner, name, signature, flags);
                    }
                }
                ExitGameReference exitRef = new ExitGameReference(0, holder, SettingsHolder.class, "exitGame", "exitGame()V", 0);
                composer2.e(exitRef);
                exitCallback = exitRef;
            }
            KFunction exitFunction = (KFunction) exitCallback;
            composer2.R(false);
            t.z_2.a((Function0) exitFunction, androidx.compose.foundation.layout.e_2.d(boxScope.a(companion, h0.a_2.a_3.e), buttonHeight), false, null,
                    null, null, null, t.t_2.a(a5.f_2.c(4294961384L), a5.f_2.c(4289930782L), 0L, 0L, composer2, 54, 12),
                    new m.n0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), ButtonLambdas.backToLoginButton, composer2, 905969664, 124);
            composer2.R(false);
            composer2.R(true);
            composer2.R(false);
            composer2.R(false);
        }
        r1_2 scope = composer2.V();
        if (scope != null) {
            scope.d = new SettingsPanelBinder(holder, $changed);
        }
    }

    /**
     * Shows a full-width row of height Dimens.controlHeight with a fixed label and a switch. The
     * switch shows enabled and reports changes to onChange, and no state is kept here. The first
     * slot compares the constant label string rather than an argument.
     */
    public static final void DynamicFrameRateToggle(boolean enabled, Function1 onChange, v.i_2 composer, int $changed) {
        v.j_2 composer2 = composer.a(-1917816670);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer2.w("动态帧率（空闲时自动降帧）") ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer2.d(enabled) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer2.u(onChange) ? 256 : 128;
        }
        // 146 is 0x92, so skipping needs the label, enabled and onChange slots all reported same
        // and bit 0 clear.
        if (($dirty & 0x93) == 146 && composer2.k()) {
            composer2.i();
        } else {
            h0.h_2.a_2 companion = h0.h_2.a_2.b;
            h0.h_2 rowModifier = androidx.compose.foundation.layout.e_2.d(androidx.compose.foundation.layout.e_2.c(companion, 1.0F),
                    Dimens.controlHeight);
            h0.b_2.b_3 verticalAlignment = h0.a_2.a_3.h;
            composer2.l(693286680);
            x0.d0_2 rowMeasurePolicy = m.t0_2.a(m.a_2.a, verticalAlignment, composer2);
            composer2.l(-1323940314);
            int compoundKeyHash = composer2.P;
            n1_2 localMap = composer2.N();
            e_2$a constructor = z0.e_2.a_2.b_4;
            d0.a_2 materializer = x0.s_2.a(rowModifier);
            if (!(composer2.a instanceof v.c_2)) {
                d2_2.y();
                throw null;
            }
            composer2.j();
            if (composer2.O) {
                composer2.C(constructor);
            } else {
                composer2.E();
            }
            s0.c_2.A(rowMeasurePolicy, z0.e_2.a_2.e, composer2);
            s0.c_2.A(localMap, z0.e_2.a_2.d_4, composer2);
            e_2$a_2$a setCompoundKeyHash = z0.e_2.a_2.f;
            if (composer2.O || !Intrinsics.areEqual(composer2.p(), compoundKeyHash)) {
                m.d_2.b(compoundKeyHash, composer2, compoundKeyHash, setCompoundKeyHash);
            }
            o0.e_2.c(0, materializer, new f2_2<>(composer2), composer2, 2058660585);
            long textColor = a5.f_2.c(4280557869L);
            long fontSize = a4.a_2.n(13);
            // $dirty & 0xe forwards the label slot as the text's first slot, and 0xd80 adds fixed
            // bits for the text's next two slots.
            z3_2.b("动态帧率（空闲时自动降帧）", m.u0_2.a(companion, 1.0F),
                    textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, $dirty & 0xe | 0xd80, 0,
                    131056);
            // $dirty >> 3 & 0x7e moves the enabled bits from 0x30 to 0x6 and the onChange bits
            // from 0x180 to 0x30, the switch's first two slots. A changed flag or callback
            // therefore reaches the switch.
            e3_2.a(enabled, onChange, null, false, null, null, composer2, $dirty >> 3 & 0x7e);
            composer2.R(false);
            composer2.R(true);
            composer2.R(false);
            composer2.R(false);
        }
        // The restart object stores enabled, onChange and $changed, so a restart redraws the row
        // with the same values.
        r1_2 scope = composer2.V();
        if (scope != null) {
            scope.d = new ToggleBinder(enabled, onChange, $changed);
        }
    }
}
