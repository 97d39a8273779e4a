package app.collections;

import kotlin.collections.AbstractMutableSet;

/**
 * Stand-in for kotlin.collections.AbstractMutableSet under the name app/collections2/MapEntrySetBase
 * extends.
 */
public abstract class MutableSetBase<E> extends AbstractMutableSet<E> {
}
