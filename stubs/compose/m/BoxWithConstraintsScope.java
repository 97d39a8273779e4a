package m;

/** Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope under the name m.BoxWithConstraintsScope: b is the packed constraints (see s1.a_2). */
public interface BoxWithConstraintsScope {
    long b();

    h0.Modifier align(h0.Modifier modifier, h0.Alignment alignment);
}
