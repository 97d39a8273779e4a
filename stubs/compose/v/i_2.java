package v;

import androidx.compose.runtime.CompositionLocal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for androidx.compose.runtime.Composer under its letter name, with the letter members
 * the app's Java calls. Each letter is the real member it stands for; v.j_2 implements them.
 */
public interface i_2 extends androidx.compose.runtime.Composer {
    /** Holder of the empty-slot marker (Composer.Companion.Empty as the letter members see it). */
    final class a_2 {
        public static final i_2$a_2$a a = new EmptyMarker();

        private a_2() {
        }
    }

    /** The marker p() answers for an empty slot. */
    final class EmptyMarker implements i_2$a_2$a, runtime.EmptyValue {
        @Override
        public String toString() {
            return "Empty";
        }
    }

    /** startRestartGroup */
    default j_2 a(int key) {
        return (j_2) startRestartGroup(key);
    }

    /** endRestartGroup */
    default r1_2 V() {
        return (r1_2) endRestartGroup();
    }

    /** getSkipping */
    default boolean k() {
        return getSkipping();
    }

    /** skipToGroupEnd */
    default void i() {
        skipToGroupEnd();
    }

    /** startReplaceableGroup */
    default void l(int key) {
        startReplaceableGroup(key);
    }

    /** endReplaceableGroup */
    default void n() {
        endReplaceableGroup();
    }

    /** endNode */
    default void o() {
        endNode();
    }

    /** endReplaceableGroup (false) or endNode (true): ComposerImpl.end(isNode) */
    default void R(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceableGroup();
        }
    }

    /** rememberedValue, answering the letter marker for an empty slot */
    default Object p() {
        Object value = rememberedValue();
        // Unlike the real rememberedValue, which answers Composer.Empty, this answers a_2.a for an
        // empty slot. Callers of p() must compare with a_2.a or Composer.Companion.a, never with
        // getEmpty().
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? a_2.a : value;
    }

    /** updateRememberedValue */
    default void e(Object value) {
        updateRememberedValue(value);
    }

    /** changedInstance */
    default boolean u(Object value) {
        return changedInstance(value);
    }

    /** changed(Object) */
    default boolean w(Object value) {
        return changed(value);
    }

    /** changed(int) */
    default boolean r(int value) {
        return changed(value);
    }

    /** changed(boolean) */
    default boolean d(boolean value) {
        return changed(value);
    }

    /** changed(float) */
    default boolean q(float value) {
        return changed(value);
    }

    /** startReusableNode */
    default void j() {
        startReusableNode();
    }

    /** createNode */
    default <T> void C(Function0<? extends T> factory) {
        createNode(factory);
    }

    /** useNode */
    default void E() {
        useNode();
    }

    /** getInserting */
    default boolean z() {
        return getInserting();
    }

    /** getCompoundKeyHash */
    default int m() {
        return getCompoundKeyHash();
    }

    /** getApplier */
    default c_2 v() {
        return (c_2) (Object) getApplier();
    }

    /** getCurrentCompositionLocalMap */
    default n1_2 N() {
        return (n1_2) getCurrentCompositionLocalMap();
    }

    /** getCurrentCompositionLocalMap */
    default n1_2 D() {
        return N();
    }

    /** apply */
    default <V, T> void h(V value, Function2<? super T, ? super V, Unit> block) {
        apply(value, block);
    }

    /** consume */
    default <T> T y(CompositionLocal<T> key) {
        return consume(key);
    }
}
