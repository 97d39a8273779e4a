/*
 * Holds a platform accessibility node provider, stored as a plain Object, with no other behaviour.
 */
package app.accessibility;

public final class AccessibilityNodeProviderCompat {
    public final Object fallbackBridgeProvider;

    public AccessibilityNodeProviderCompat(android.view.accessibility.AccessibilityNodeProvider fallbackBridgeProvider) {
        this.fallbackBridgeProvider = fallbackBridgeProvider;
    }
}
