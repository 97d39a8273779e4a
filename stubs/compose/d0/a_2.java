package d0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Stand-in for androidx.compose.runtime.internal.ComposableLambda under its letter name. */
@SuppressWarnings("rawtypes")
public interface a_2 extends Function2, Function3 {
}
