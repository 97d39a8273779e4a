/*
 * Turns one raw Socket.IO text frame into a SocketPacket by testing its leading type digits in a
 * fixed order: the exact frames "2" and "3" first, then the prefixes "0", "40", "42" and "43",
 * with any other frame kept whole as Unknown. The JSON after a prefix is parsed with the Json
 * instance given to the constructor. Malformed JSON or a bad id number makes decode throw instead
 * of returning a packet.
 */
package app.foundry;

import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonArray;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

public final class PacketDecoder {
    public final Json json;

    public PacketDecoder(Json json) {
        Intrinsics.checkNotNullParameter(json, "json");
        this.json = json;
    }

    // Prefixes: "2" ping, "3" pong, "0" open, "40" namespace connect, "42" event, "43" acknowledgement
    public final SocketPacket decode(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        // Ping and pong must match exactly. A frame such as "2probe" matches none of the later
        // prefixes either, so it comes back as Unknown.
        if (raw.equals("2")) {
            return SocketPacket.EnginePing.instance;
        } else if (raw.equals("3")) {
            return SocketPacket.EnginePong.instance;
        } else if (StringsKt.startsWith(raw, "0", false)) {
            String payloadText = StringsKt.drop(raw, 1);
            Json json = this.json;
            json.getClass();
            // The open payload must parse to a JSON object, since getJsonObject fails for other
            // element kinds. A bare "0" leaves empty text, which cannot be parsed.
            return new SocketPacket.EngineOpen(JsonElementKt.getJsonObject(json.decodeFromString(JsonElementSerializer.INSTANCE, payloadText)));
        } else if (StringsKt.startsWith(raw, "40", false)) {
            String text = StringsKt.drop(raw, 2);
            JsonObject payload = null;
            // payload stays null when the text is blank.
            if (!StringsKt.isBlank(text)) {
                Json json = this.json;
                json.getClass();
                payload = JsonElementKt.getJsonObject(json.decodeFromString(JsonElementSerializer.INSTANCE, text));
            }
            return new SocketPacket.NamespaceConnected(payload);
        } else if (StringsKt.startsWith(raw, "42", false)) {
            // The digits between the "42" prefix and the first '[' form an optional
            // acknowledgement id. For "421["chat",{"a":1}]" the bracket is at index 3, idText is
            // "1", and the result is Event("chat", [{"a":1}], 1). For "42["chat"]" idText is
            // empty, so the id is null.
            int bracket = StringsKt.indexOf(raw, '[', 0, false);
            if (bracket >= 0) {
                String idText = raw.substring(2, bracket);
                Intrinsics.checkNotNullExpressionValue(idText, "substring(...)");
                // Any non-digit text before the bracket makes parseInt throw
                // NumberFormatException.
                Integer acknowledgementId = !StringsKt.isBlank(idText) ? Integer.valueOf(Integer.parseInt(idText)) : null;
                String payloadText = raw.substring(bracket);
                Intrinsics.checkNotNullExpressionValue(payloadText, "substring(...)");
                Json json = this.json;
                json.getClass();
                JsonElement element = json.decodeFromString(JsonElementSerializer.INSTANCE, payloadText);
                Intrinsics.checkNotNullParameter(element, "<this>");
                JsonArray array = element instanceof JsonArray ? (JsonArray) element : null;
                if (array != null) {
                    // The first element must be a JSON primitive and gives the event name. The
                    // remaining elements become the arguments, so a one-element array gives an
                    // empty argument array.
                    if (!array.isEmpty()) {
                        String name = JsonElementKt.getJsonPrimitive((JsonElement) CollectionsKt.first((List) array)).getContent();
                        return new SocketPacket.Event(name, new JsonArray(CollectionsKt.drop(array, 1)), acknowledgementId);
                    }
                    throw new IllegalArgumentException("Socket.IO event payload is empty.".toString());
                }
                // A payload that parses but is not an array reaches getJsonArray, which raises the
                // library's error for non-array elements.
                JsonElementKt.getJsonArray(element);
                throw null;
            }
            throw new IllegalArgumentException("Socket.IO event has no JSON payload.".toString());
        } else if (StringsKt.startsWith(raw, "43", false)) {
            int bracket = StringsKt.indexOf(raw, '[', 0, false);
            if (bracket >= 0) {
                String idText = raw.substring(2, bracket);
                Intrinsics.checkNotNullExpressionValue(idText, "substring(...)");
                // Unlike events, an acknowledgement needs its id. For "435[true]" parseInt gets
                // "5" and the result is Acknowledgement(5, [true]), while "43[true]" passes an
                // empty string and throws.
                int parseInt = Integer.parseInt(idText);
                String payloadText = raw.substring(bracket);
                Intrinsics.checkNotNullExpressionValue(payloadText, "substring(...)");
                Json json = this.json;
                json.getClass();
                JsonElement element = json.decodeFromString(JsonElementSerializer.INSTANCE, payloadText);
                Intrinsics.checkNotNullParameter(element, "<this>");
                JsonArray array = element instanceof JsonArray ? (JsonArray) element : null;
                if (array != null) {
                    // The whole array becomes the arguments; nothing is split off as a name.
                    return new SocketPacket.Acknowledgement(parseInt, array);
                }
                JsonElementKt.getJsonArray(element);
                throw null;
            }
            throw new IllegalArgumentException("Socket.IO acknowledgement has no JSON payload.".toString());
        } else {
            // Frames such as "1", "41" or "44" land here unchanged.
            return new SocketPacket.Unknown(raw);
        }
    }
}
