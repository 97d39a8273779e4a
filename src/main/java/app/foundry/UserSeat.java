/*
 * Immutable record of one user seat, made of an id, a name, an integer role and an optional
 * character id. Equality, hashing and printing all cover the four fields.
 */
package app.foundry;

import dataclass.DataClassSupport;

import kotlin.jvm.internal.Intrinsics;

public final class UserSeat {
    public final String characterId;
    public final String id;
    public final String name;
    public final int role;

    public UserSeat(String id, String name, int role, String characterId) {
        this.id = id;
        this.name = name;
        this.role = role;
        this.characterId = characterId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserSeat)) {
            return false;
        }
        UserSeat other = (UserSeat) obj;
        // characterId may be null, and Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.role != other.role) {
            return false;
        }
        if (!Intrinsics.areEqual(this.characterId, other.characterId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash chains id, name and role through the DataClassSupport helpers with multiplier
        // 31. It then adds characterId's hash, or 0 when characterId is null, so the hash agrees
        // with equals.
        int hash = DataClassSupport.mixString(this.id.hashCode() * 31, 31, this.name);
        int result = DataClassSupport.mixInt(hash, 31, this.role);
        String characterId = this.characterId;
        return result + (characterId == null ? 0 : characterId.hashCode());
    }

    @Override
    public final String toString() {
        return DataClassSupport.endToString(new StringBuilder("FoundryUserSeat(id=").append(this.id).append(", name=").append(this.name)
                .append(", role=").append(this.role).append(", characterId="), this.characterId, ")");
    }
}
