/*
 * Immutable description of an action a user can trigger. It is keyed by item id and activity id
 * and also holds a display name, a type, an optional image and a requiresUi flag. equals compares
 * all six fields. hashCode folds the four strings through DataClassSupport, adds the image hash (0
 * when null), multiplies by 31 and adds the flag's Boolean hash.
 */
package app.controls2;

import dataclass.DataClassSupport;

import kotlin.jvm.internal.Intrinsics;

public final class MobileAction {
    public final String activityId;
    public final String image;
    public final String itemId;
    public final String name;
    public final boolean requiresUi;
    public final String type;

    public MobileAction(String itemId, String activityId, String name, String type, String image, boolean requiresUi) {
        this.itemId = itemId;
        this.activityId = activityId;
        this.name = name;
        this.type = type;
        this.image = image;
        this.requiresUi = requiresUi;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileAction)) {
            return false;
        }
        MobileAction mobileAction = (MobileAction) obj;
        return Intrinsics.areEqual(this.itemId, mobileAction.itemId) && Intrinsics.areEqual(this.activityId, mobileAction.activityId) && Intrinsics.areEqual(this.name, mobileAction.name) && Intrinsics.areEqual(this.type, mobileAction.type) && Intrinsics.areEqual(this.image, mobileAction.image) && this.requiresUi == mobileAction.requiresUi;
    }

    public final int hashCode() {
        // itemId.hashCode() is called directly, so a null itemId makes hashCode throw
        // NullPointerException.
        int combine = DataClassSupport.mixString(DataClassSupport.mixString(DataClassSupport.mixString(this.itemId.hashCode() * 31, 31, this.activityId), 31, this.name), 31, this.type);
        String str = this.image;
        // requiresUi is the last field, so its hash is added without multiplying, after the image
        // step has been scaled by 31.
        return Boolean.hashCode(this.requiresUi) + ((combine + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return "MobileAction(itemId=" + this.itemId + ", activityId=" + this.activityId + ", name=" + this.name + ", type=" + this.type + ", image=" + this.image + ", requiresUi=" + this.requiresUi + ")";
    }
}
