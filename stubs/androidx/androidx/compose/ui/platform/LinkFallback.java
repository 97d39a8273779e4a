package androidx.compose.ui.platform;

/** Stand-in for androidx.compose.ui.platform.UriHandler under the invented name LinkFallback. */
public interface LinkFallback {
    void openUri(String uri);
}
