/*
 * Pins down how PacketDecoder maps Socket.IO text frames to SocketPacket values. The first digit
 * is the Engine.IO type: 0 open, 2 ping, 3 pong, 4 message. In a message, the second digit is the
 * Socket.IO type: 0 connect, 2 event, 3 acknowledgement. An optional numeric id and a JSON payload
 * follow.
 */
package app.foundry

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The Socket.IO frame rules the seat discovery rests on. */
class PacketDecoderTest {
    private val decoder = PacketDecoder(Json)

    @Test
    fun decodesEngineAndNamespaceFrames() {
        assertEquals(
            SocketPacket.EngineOpen(buildJsonObject { put("sid", "E1"); put("pingInterval", 25000) }),
            decoder.decode("0{\"sid\":\"E1\",\"pingInterval\":25000}"),
        )
        assertEquals(SocketPacket.NamespaceConnected(null), decoder.decode("40"))
        assertEquals(SocketPacket.NamespaceConnected(buildJsonObject { put("sid", "N1") }), decoder.decode("40{\"sid\":\"N1\"}"))
        assertEquals(SocketPacket.EnginePing.instance, decoder.decode("2"))
        assertEquals(SocketPacket.EnginePong.instance, decoder.decode("3"))
        // Ping and pong only as the exact frame; other prefixes are kept as they are.
        assertEquals(SocketPacket.Unknown("2probe"), decoder.decode("2probe"))
        // Here 41, a namespace disconnect, is one of the frames the decoder keeps as Unknown.
        assertEquals(SocketPacket.Unknown("41"), decoder.decode("41"))
    }

    @Test
    fun decodesEventsAndAcknowledgements() {
        assertEquals(
            SocketPacket.Event("session", JsonArray(listOf(JsonPrimitive("S1"))), null),
            decoder.decode("42[\"session\",\"S1\"]"),
        )
        // Digits between the type and the bracket form the ack id: in 4217, the 2 marks an event
        // and 17 is its id. The first array element is the event name and the rest are its
        // arguments.
        assertEquals(
            SocketPacket.Event("chat", JsonArray(listOf(JsonPrimitive(1), JsonPrimitive("x"))), 17),
            decoder.decode("4217[\"chat\",1,\"x\"]"),
        )
        // In 433, the second 3 marks an acknowledgement and the final 3 is its id. The whole array
        // is kept as the arguments.
        assertEquals(
            SocketPacket.Acknowledgement(3, JsonArray(listOf(buildJsonObject { put("users", JsonArray(emptyList())) }))),
            decoder.decode("433[{\"users\":[]}]"),
        )
    }

    @Test
    fun rejectsMalformedFrames() {
        // An event needs at least its name, so both an empty array and a missing array fail with
        // their own message.
        assertEquals("Socket.IO event payload is empty.", assertThrows(IllegalArgumentException::class.java) { decoder.decode("42[]") }.message)
        assertEquals("Socket.IO event has no JSON payload.", assertThrows(IllegalArgumentException::class.java) { decoder.decode("42") }.message)
        // An acknowledgement's payload must be an array; an object is refused.
        assertEquals("Socket.IO acknowledgement has no JSON payload.", assertThrows(IllegalArgumentException::class.java) { decoder.decode("43{}") }.message)
        // The acknowledgement id is required; a namespace before the payload is not read.
        assertThrows(NumberFormatException::class.java) { decoder.decode("43[1]") }
        assertThrows(NumberFormatException::class.java) { decoder.decode("42/chat,[\"x\"]") }
        // A cut-off payload, or an open frame whose body is not JSON, raises
        // kotlinx.serialization's exception unchanged.
        assertThrows(SerializationException::class.java) { decoder.decode("42[\"cut") }
        assertThrows(SerializationException::class.java) { decoder.decode("0not json") }
    }
}
