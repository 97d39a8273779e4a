package androidx.compose.ui.platform;

/** Stand-in for androidx.compose.ui.platform.UriHandler under its letter name. */
public interface f3_2 extends LinkFallback {
}
