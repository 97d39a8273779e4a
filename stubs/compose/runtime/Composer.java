package runtime;

import androidx.compose.runtime.Applier;

/**
 * Stand-in for androidx.compose.runtime.Composer under the invented name runtime.Composer, in its
 * three dialects: the letters of v.i_2, the real names, and the names the controls view writes
 * (isSkipping, startGroup, ...). Each is the real member it stands for.
 */
public interface Composer extends v.i_2 {
    /** Hides the Companion field of androidx.compose.runtime.Composer, so Composer.Companion.X reads the class below. */
    Companion Companion = new Companion();

    /** Composer.Companion: a is the empty-slot marker of p(), Empty the one of rememberedValue(). */
    final class Companion {
        public static final EmptyValue a = (EmptyValue) v.i_2.a_2.a;
        public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();

        private Companion() {
        }
    }

    /** Empty-slot marker as the controls view names it. */
    final class Markers {
        public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

        private Markers() {
        }
    }

    @Override
    default ComposerImpl a(int key) {
        return (ComposerImpl) startRestartGroup(key);
    }

    @Override
    default RecomposeScopeImpl V() {
        return (RecomposeScopeImpl) endRestartGroup();
    }

    @Override
    LocalsMap getCurrentCompositionLocalMap();

    /** getSkipping */
    default boolean isSkipping() {
        return getSkipping();
    }

    /** startReplaceableGroup */
    default void startGroup(int key) {
        startReplaceableGroup(key);
    }

    /** endReplaceableGroup */
    default void endGroup() {
        endReplaceableGroup();
    }

    /** getCompoundKeyHash */
    default int compositeKeyHash() {
        return getCompoundKeyHash();
    }

    /** getCurrentCompositionLocalMap */
    default LocalsMap currentLocals() {
        return getCurrentCompositionLocalMap();
    }

    /** getApplier */
    default Applier<?> applier() {
        return getApplier();
    }

    /** getInserting */
    default boolean isInserting() {
        return getInserting();
    }
}
