package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** Stand-in for androidx.compose.ui.platform.CompositionLocalsKt under its letter name: o_3 is LocalUriHandler. */
public final class i1_2 {
    public static final ProvidableCompositionLocal<UriHandler> o_3 = CompositionLocalsKt.getLocalUriHandler();

    private i1_2() {
    }
}
