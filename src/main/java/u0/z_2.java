package u0;

import androidx.compose.ui.platform.m3_2;

/**
 * Q takes the continuation as its last argument, in the Kotlin suspend-call shape.
 */
public interface z_2 extends s1.c_2 {
    <R> Object Q(r4.p_2<? super c_2, ? super i4.d_2<? super R>, ? extends Object> block, i4.d_2<? super R> continuation);

    long a();

    m3_2 getViewConfiguration();
}
