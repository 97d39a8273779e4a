/*
 * Immutable value holding an effect's id, name and optional image, with equality over all three
 * fields, a matching hash and a readable string form. equals compares each field with
 * null-tolerant checks. hashCode folds id and then name through DataClassSupport and adds the
 * image hash, treating a null image as 0.
 */
package app.controls2;

import dataclass.DataClassSupport;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveEffect {
    public final String id;
    public final String image;
    public final String name;

    public ActiveEffect(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveEffect)) {
            return false;
        }
        ActiveEffect activeEffect = (ActiveEffect) obj;
        return Intrinsics.areEqual(this.id, activeEffect.id) && Intrinsics.areEqual(this.name, activeEffect.name) && Intrinsics.areEqual(this.image, activeEffect.image);
    }

    public final int hashCode() {
        int combine = DataClassSupport.mixString((this.id.hashCode() * 31) + 0, 31, this.name);
        String str = this.image;
        // Only image is null-checked here, so a null id makes hashCode throw NullPointerException.
        return combine + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MobileEffect(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", image=");
        return DataClassSupport.endToString(sb, this.image, ")");
    }
}
