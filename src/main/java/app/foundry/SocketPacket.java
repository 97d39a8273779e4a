/*
 * Defines the packet variants that PacketDecoder produces, one class per frame kind. Each is an
 * immutable holder with value-based equals, hashCode and toString. Ping and pong carry no data and
 * are exposed as shared instances, while the other variants keep the parsed JSON or the raw text.
 * Packets decoded from equal frames compare equal, so callers can match on the concrete class and
 * compare results directly.
 */
package app.foundry;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

public interface SocketPacket {

    /**
     * Reply to an earlier event, holding the acknowledgement id and the full argument array.
     */
    final class Acknowledgement implements SocketPacket {
        public final int id;
        public final JsonArray arguments;

        public Acknowledgement(int id, JsonArray arguments) {
            this.id = id;
            this.arguments = arguments;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Acknowledgement)) {
                return false;
            }
            Acknowledgement other = (Acknowledgement) obj;
            // Ids are compared as ints, and arguments through JsonArray equality, which compares
            // the elements.
            if (this.id != other.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.arguments, other.arguments)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For id 5 the hash is arguments.hashCode() + 5 * 31, because Integer.hashCode of an
            // int is the int itself.
            return this.arguments.hashCode() + (Integer.hashCode(this.id) * 31);
        }

        @Override
        public final String toString() {
            return "Acknowledgement(id=" + this.id + ", arguments=" + this.arguments + ")";
        }
    }

    /**
     * Holds the JSON object that follows the "0" prefix. The decoder always passes a non-null
     * object here.
     */
    final class EngineOpen implements SocketPacket {
        public final JsonObject payload;

        public EngineOpen(JsonObject payload) {
            this.payload = payload;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EngineOpen)) {
                return false;
            }
            EngineOpen engineOpen = (EngineOpen) obj;
            if (!Intrinsics.areEqual(this.payload, engineOpen.payload)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.payload.hashCode();
        }

        @Override
        public final String toString() {
            return "EngineOpen(payload=" + this.payload + ")";
        }
    }

    final class EnginePing implements SocketPacket {
        /**
         * Shared instance that PacketDecoder returns for each "2" frame. Equals still accepts any
         * EnginePing, so a second instance would also compare equal.
         */
        public static final EnginePing instance = new EnginePing();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EnginePing)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed constant keeps the hash consistent with equals, which treats all EnginePing
            // objects as one value.
            return -844336688;
        }

        @Override
        public final String toString() {
            return "EnginePing";
        }
    }

    final class EnginePong implements SocketPacket {
        /**
         * Shared instance returned for each "3" frame, with the same equality rules as EnginePing.
         */
        public static final EnginePong instance = new EnginePong();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EnginePong)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -844330922;
        }

        @Override
        public final String toString() {
            return "EnginePong";
        }
    }

    /**
     * An event frame holds the name taken from the first array element and the remaining elements
     * as arguments. Its acknowledgement id is null when the frame gave none.
     */
    final class Event implements SocketPacket {
        public final Integer acknowledgementId;
        public final JsonArray arguments;
        public final String name;

        public Event(String name, JsonArray arguments, Integer acknowledgementId) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
            this.arguments = arguments;
            this.acknowledgementId = acknowledgementId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Event)) {
                return false;
            }
            Event other = (Event) obj;
            if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.arguments, other.arguments)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.acknowledgementId, other.acknowledgementId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash follows the 31-multiplier chain (name.hashCode() * 31 +
            // arguments.hashCode()) * 31 + id, and a null id adds 0.
            int result = this.name.hashCode() * 31;
            int hash = this.arguments.hashCode();
            int hash2 = (result + hash) * 31;
            Integer id = this.acknowledgementId;
            int hash3 = id == null ? 0 : id.hashCode();
            return hash2 + hash3;
        }

        @Override
        public final String toString() {
            return "Event(name=" + this.name + ", arguments=" + this.arguments + ", acknowledgementId=" + this.acknowledgementId + ")";
        }
    }

    /**
     * Namespace connect reply. The payload is null when the "40" frame had nothing after the
     * prefix, or only whitespace.
     */
    final class NamespaceConnected implements SocketPacket {
        public final JsonObject payload;

        public NamespaceConnected(JsonObject payload) {
            this.payload = payload;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NamespaceConnected)) {
                return false;
            }
            NamespaceConnected namespaceConnected = (NamespaceConnected) obj;
            if (!Intrinsics.areEqual(this.payload, namespaceConnected.payload)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result;
            JsonObject payload = this.payload;
            // A null payload hashes to 0, which matches equals, where two null payloads compare
            // equal.
            if (payload == null) {
                result = 0;
            } else {
                result = payload.hashCode();
            }
            return result;
        }

        @Override
        public final String toString() {
            return "NamespaceConnected(payload=" + this.payload + ")";
        }
    }

    /**
     * Keeps a frame the decoder did not recognise, whole and with its prefix.
     */
    final class Unknown implements SocketPacket {
        public final String raw;

        public Unknown(String raw) {
            Intrinsics.checkNotNullParameter(raw, "raw");
            this.raw = raw;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Unknown)) {
                return false;
            }
            Unknown other = (Unknown) obj;
            // Equal raw text means equal packets.
            if (!Intrinsics.areEqual(this.raw, other.raw)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.raw.hashCode();
        }

        @Override
        public final String toString() {
            return "Unknown(raw=" + this.raw + ")";
        }
    }
}
