/*
 * Holds an event name with its arguments as JSON text, and compares, hashes and prints both by
 * value.
 */
package app.foundry;

import kotlin.jvm.internal.Intrinsics;

public final class RealtimeEvent {
    public final String argumentsJson;
    public final String name;

    /**
     * Only name is checked for null when the object is built.
     */
    public RealtimeEvent(String name, String argumentsJson) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.argumentsJson = argumentsJson;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RealtimeEvent)) {
            return false;
        }
        RealtimeEvent other = (RealtimeEvent) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.argumentsJson, other.argumentsJson)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is name.hashCode() * 31 + argumentsJson.hashCode(), which uses the same two
        // fields that equals compares.
        int result = this.name.hashCode() * 31;
        return this.argumentsJson.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "FoundryRealtimeEvent(name=" + this.name + ", argumentsJson=" + this.argumentsJson + ")";
    }
}
