/*
 * Extends s1.c_2 with three methods: a generic Q that takes a block and a Continuation, a that
 * returns a long, and getViewConfiguration, which returns an m3_2.
 */
package u0;

import androidx.compose.ui.platform.m3_2;

public interface z_2 extends s1.c_2 {
    <R> Object Q(kotlin.jvm.functions.Function2<? super c_2, ? super kotlin.coroutines.Continuation<? super R>, ? extends Object> block, kotlin.coroutines.Continuation<? super R> continuation);

    long a();

    m3_2 getViewConfiguration();
}
