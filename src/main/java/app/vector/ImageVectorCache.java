/*
 * Maps keys to Entry objects held through weak references, so an entry can be garbage collected
 * while its key stays in the map.
 */
package app.vector;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cache of image vector entries, held by weak references.
 */
public final class ImageVectorCache {

    /**
     * A cleared WeakReference stays in the map until its key is removed, so a found reference can
     * still return null from get().
     */
    public final HashMap<Object, WeakReference<Entry>> cache = new HashMap<>();

    public static final class Entry {
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Entry)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            throw null;
        }

        @Override
        public final String toString() {
            // Returns the same text whatever the instance.
            return "ImageVectorEntry(imageVector=null, configFlags=0)";
        }
    }
}
