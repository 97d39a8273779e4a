package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for kotlin-stdlib's listOf(vararg), under the name http/HttpMethod writes.
 */
public final class ArrayUtilsKt {
    private ArrayUtilsKt() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
