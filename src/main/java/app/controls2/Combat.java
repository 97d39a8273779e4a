/*
 * Immutable snapshot of an encounter: its id, round and turn counters, and its list of combatants,
 * with value equality. equals compares the ints directly and the id and list with null-tolerant
 * checks, and a list compares its elements through Combatant.equals. hashCode mixes id, round and
 * turn, then adds the list's hash.
 */
package app.controls2;

import dataclass.DataClassSupport;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Combat {
    public final List<Combatant> combatants;
    public final String id;
    public final int round;
    public final int turn;

    public Combat(String id, int round, int turn, List<Combatant> combatants) {
        this.id = id;
        this.round = round;
        this.turn = turn;
        this.combatants = combatants;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Combat)) {
            return false;
        }
        Combat combat = (Combat) obj;
        return Intrinsics.areEqual(this.id, combat.id) && this.round == combat.round && this.turn == combat.turn && Intrinsics.areEqual(this.combatants, combat.combatants);
    }

    public final int hashCode() {
        return this.combatants.hashCode() + DataClassSupport.mixInt(DataClassSupport.mixInt(this.id.hashCode() * 31, 31, this.round), 31, this.turn);
    }

    public final String toString() {
        return "MobileCombat(id=" + this.id + ", round=" + this.round + ", turn=" + this.turn + ", combatants=" + this.combatants + ")";
    }
}
