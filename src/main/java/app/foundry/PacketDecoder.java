package app.foundry;

import a5.s_2;
import a5.w_2;
import a5.x_2;

import f4.u_2;

import java.util.List;

import s4.Intrinsics;

import u5.m0_2;

import v5.k_2;
import v5.o_2;
import v5.y_2;

/**
 * Turns raw Socket.IO text frames into SocketPacket values. Malformed event and acknowledgement
 * frames throw rather than returning Unknown.
 */
public final class PacketDecoder {
    public final v5.c_2 json;

    public PacketDecoder(v5.c_2 json) {
        Intrinsics.checkNotNullParameter(json, "json");
        this.json = json;
    }

    // Prefixes: "2" ping, "3" pong, "0" open, "40" namespace connect, "42" event, "43" acknowledgement
    public final SocketPacket decode(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        // Ping and pong must match exactly, so "2x" falls through to Unknown.
        if (raw.equals("2")) {
            return SocketPacket.EnginePing.instance;
        } else if (raw.equals("3")) {
            return SocketPacket.EnginePong.instance;
        } else if (s_2.R(raw, "0", false)) {
            String payloadText = x_2.x0(1, raw);
            v5.c_2 json = this.json;
            json.getClass();
            return new SocketPacket.EngineOpen(k_2.d(json.d(o_2.a, payloadText)));
        } else if (s_2.R(raw, "40", false)) {
            String text = x_2.x0(2, raw);
            y_2 payload = null;
            // payload stays null unless the text passes the w_2.b0 check.
            if (!w_2.b0(text)) {
                v5.c_2 json = this.json;
                json.getClass();
                payload = k_2.d(json.d(o_2.a, text));
            }
            return new SocketPacket.NamespaceConnected(payload);
        } else if (s_2.R(raw, "42", false)) {
            // Any id sits between the "42" prefix and the first '['. For example,
            // "4217[\"chat\",1]" gives id 17, name "chat" and arguments [1].
            int bracket = w_2.Y(raw, '[', 0, false, 6);
            if (bracket >= 0) {
                String idText = raw.substring(2, bracket);
                Intrinsics.checkNotNullExpressionValue(idText, "substring(...)");
                // Id text that is not numeric, or that is too large for an int, throws
                // NumberFormatException.
                Integer acknowledgementId = !w_2.b0(idText) ? Integer.valueOf(Integer.parseInt(idText)) : null;
                String payloadText = raw.substring(bracket);
                Intrinsics.checkNotNullExpressionValue(payloadText, "substring(...)");
                v5.c_2 json = this.json;
                json.getClass();
                v5.j_2 element = json.d(o_2.a, payloadText);
                m0_2 ignored = k_2.a;
                Intrinsics.checkNotNullParameter(element, "<this>");
                v5.d_2 array = element instanceof v5.d_2 ? (v5.d_2) element : null;
                if (array != null) {
                    // An empty array is rejected because its first element has to supply the event
                    // name.
                    if (!array.h.isEmpty()) {
                        String name = k_2.e((v5.j_2) u_2.X(array)).b();
                        return new SocketPacket.Event(name, new v5.d_2((List) u_2.U(array)), acknowledgementId);
                    }
                    throw new IllegalArgumentException("Socket.IO event payload is empty.".toString());
                }
                // A payload that is not an array never yields a packet.
                k_2.a(element, "JsonArray");
                throw null;
            }
            throw new IllegalArgumentException("Socket.IO event has no JSON payload.".toString());
        } else if (s_2.R(raw, "43", false)) {
            int bracket = w_2.Y(raw, '[', 0, false, 6);
            if (bracket >= 0) {
                String idText = raw.substring(2, bracket);
                Intrinsics.checkNotNullExpressionValue(idText, "substring(...)");
                // Here the id is required. For "43[...]" the text is empty and parseInt throws.
                int parseInt = Integer.parseInt(idText);
                String payloadText = raw.substring(bracket);
                Intrinsics.checkNotNullExpressionValue(payloadText, "substring(...)");
                v5.c_2 json = this.json;
                json.getClass();
                v5.j_2 element = json.d(o_2.a, payloadText);
                m0_2 ignored = k_2.a;
                Intrinsics.checkNotNullParameter(element, "<this>");
                v5.d_2 array = element instanceof v5.d_2 ? (v5.d_2) element : null;
                if (array != null) {
                    return new SocketPacket.Acknowledgement(parseInt, array);
                }
                k_2.a(element, "JsonArray");
                throw null;
            }
            throw new IllegalArgumentException("Socket.IO acknowledgement has no JSON payload.".toString());
        } else {
            // Frames with any other prefix are kept rather than rejected.
            return new SocketPacket.Unknown(raw);
        }
    }
}
