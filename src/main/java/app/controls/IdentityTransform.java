/*
 * Returns its argument unchanged, so applying it to a modifier adds nothing to it.
 */
package app.controls;

import kotlin.jvm.functions.Function1;

/** The settings screen's modifier transform: it leaves the modifier as it is. */
public final class IdentityTransform implements Function1 {
    @Override
    public final Object invoke(Object modifier) {
        return modifier;
    }
}
