package descriptors;

import listeners.ResetListener;

/** The layout-reset listener under the name the controls view gives it. */
public final class SharedLambda extends ResetListener {
    public SharedLambda(int kind, Object target) {
        super(kind, target);
    }
}
