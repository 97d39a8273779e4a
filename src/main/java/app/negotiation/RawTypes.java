/*
 * Provides a one-element set holding the Kotlin class of InputStream, built once when the class
 * loads.
 */
package app.negotiation;

import kotlin.collections.MapsKt;

import java.io.InputStream;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

public final class RawTypes {
    public static final LinkedHashSet TYPES;

    static {
        KClass[] elements = {Reflection.getOrCreateKotlinClass(InputStream.class)};
        // mapCapacity(1) sizes the backing table for a single entry.
        LinkedHashSet mutableSet = new LinkedHashSet<>(MapsKt.mapCapacity(1));
        mutableSet.add(elements[0]);
        TYPES = mutableSet;
    }
}
