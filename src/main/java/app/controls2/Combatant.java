/*
 * Immutable combat participant: id, name, optional image, initiative kept as text, and whether it
 * is the active one. Equality checks all five fields. The image may be null and is then hashed as
 * 0.
 */
package app.controls2;

import dataclass.DataClassSupport;

import kotlin.jvm.internal.Intrinsics;

public final class Combatant {
    public final boolean active;
    public final String id;
    public final String image;
    public final String initiative;
    public final String name;

    public Combatant(String id, String name, String image, String initiative, boolean active) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.initiative = initiative;
        this.active = active;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Combatant)) {
            return false;
        }
        Combatant combatant = (Combatant) obj;
        return Intrinsics.areEqual(this.id, combatant.id) && Intrinsics.areEqual(this.name, combatant.name) && Intrinsics.areEqual(this.image, combatant.image) && Intrinsics.areEqual(this.initiative, combatant.initiative) && this.active == combatant.active;
    }

    public final int hashCode() {
        int combine = DataClassSupport.mixString(this.id.hashCode() * 31, 31, this.name);
        String str = this.image;
        // Fields are folded in declaration order: id and name, then image (0 if null), then
        // initiative. The active flag's Boolean hash is added last, without further mixing.
        return Boolean.hashCode(this.active) + DataClassSupport.mixString((combine + (str == null ? 0 : str.hashCode())) * 31, 31, this.initiative);
    }

    public final String toString() {
        return "MobileCombatant(id=" + this.id + ", name=" + this.name + ", image=" + this.image + ", initiative=" + this.initiative + ", active=" + this.active + ")";
    }
}
