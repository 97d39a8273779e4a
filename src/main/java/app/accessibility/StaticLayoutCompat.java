/*
 * Forwards a flag to a StaticLayout builder's fallback-font line-spacing setting.
 */
package app.accessibility;

public final class StaticLayoutCompat {
    public static void applyFallbackLineSpacing(android.text.StaticLayout.Builder builder, boolean fallback) {
        builder.setUseLineSpacingFromFallbacks(fallback);
    }
}
