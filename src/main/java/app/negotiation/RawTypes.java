package app.negotiation;

import f4.e0_2;

import java.io.InputStream;
import java.util.LinkedHashSet;

import s4.v_2;

public final class RawTypes {
    public static final LinkedHashSet TYPES;

    static {
        y4.b_2[] elements = {v_2.a(InputStream.class)};
        // Sized by e0_2.D(1) for one element.
        LinkedHashSet mutableSet = new LinkedHashSet<>(e0_2.D(1));
        mutableSet.add(elements[0]);
        TYPES = mutableSet;
    }
}
