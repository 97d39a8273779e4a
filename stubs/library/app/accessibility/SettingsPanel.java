package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Stand-in for androidx.core's AccessibilityNodeInfoCompat (not served here) as
 * app/accessibility/AccessibilityClickableSpan uses it: provider is the wrapped framework node.
 */
public final class SettingsPanel {
    public final AccessibilityNodeInfo provider;

    public SettingsPanel(AccessibilityNodeInfo provider) {
        this.provider = provider;
    }
}
