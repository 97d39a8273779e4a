/*
 * Value type for a protocol name with major and minor version numbers. Equality covers all three
 * fields, and toString renders forms such as "HTTP/1.1". Five common versions are kept as
 * constants.
 */
package http;

import kotlin.jvm.internal.Intrinsics;
import dataclass.DataClassSupport;

public final class ProtocolVersion {
    public static final ProtocolVersion HTTP_2_0 = new ProtocolVersion(2, 0, "HTTP");
    public static final ProtocolVersion HTTP_1_1 = new ProtocolVersion(1, 1, "HTTP");
    public static final ProtocolVersion HTTP_1_0 = new ProtocolVersion(1, 0, "HTTP");
    public static final ProtocolVersion SPDY_3 = new ProtocolVersion(3, 0, "SPDY");
    public static final ProtocolVersion QUIC_1 = new ProtocolVersion(1, 0, "QUIC");

    public final String name;

    public final int major;

    public final int minor;

    /**
     * Arguments come in the order major, minor, name, while the fields are declared name first.
     */
    public ProtocolVersion(int major, int minor, String name) {
        this.name = name;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtocolVersion)) {
            return false;
        }
        ProtocolVersion protocolVersion = (ProtocolVersion) obj;
        // Two versions are equal only when name, major and minor all match, so HTTP 1.0 and QUIC
        // 1.0 differ by name alone.
        return Intrinsics.areEqual(this.name, protocolVersion.name) && this.major == protocolVersion.major && this.minor == protocolVersion.minor;
    }

    @Override
    public final int hashCode() {
        // All three fields go into the hash, so equal instances always produce equal hashes.
        return Integer.hashCode(this.minor) + DataClassSupport.mixInt(this.name.hashCode() * 31, 31, this.major);
    }

    @Override
    public final String toString() {
        // For example, SPDY_3 prints "SPDY/3.0".
        return this.name + '/' + this.major + '.' + this.minor;
    }
}
