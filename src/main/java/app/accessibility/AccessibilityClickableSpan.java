/*
 * Clickable text span that, when tapped, asks its host accessibility node to perform a stored
 * action, putting its own span id in the action arguments so the node can tell which span was
 * clicked.
 */
package app.accessibility;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickableSpan extends android.text.style.ClickableSpan {
    public final int spanId;
    public final AccessibilityNodeInfoCompat host;
    public final int actionId;

    public AccessibilityClickableSpan(int spanId, AccessibilityNodeInfoCompat host, int actionId) {
        this.spanId = spanId;
        this.host = host;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(android.view.View widget) {
        android.os.Bundle args = new android.os.Bundle();
        args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        host.info.performAction(actionId, args);
    }
}
