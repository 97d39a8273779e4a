/*
 * Connects to a Foundry server's Socket.IO endpoint over a WebSocket and exchanges text packets
 * with it. open builds the socket URL and runs the handshake: engine open, then the namespace
 * connect "40", then the session event. Only after all three does it return a FoundrySocket that
 * wraps the session and the same PacketDecoder. request sends an event with an acknowledgement id
 * and reads packets until the matching acknowledgement arrives, queuing any events it meets in
 * events. receiveProtocolPacket answers engine pings along the way, and receiveTextMessage joins
 * fragmented frames; close leaves the namespace with "41" before closing the WebSocket.
 */
package app.foundry

import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.webSocketSession
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import io.ktor.websocket.readText
import kotlinx.coroutines.cancel
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive

class FoundrySocket(
    private val session: DefaultClientWebSocketSession,
    private val protocol: PacketDecoder,
) {
    /**
     * Next acknowledgement id; request takes the current value and then increments it, so the
     * first call uses 0.
     */
    private var requestCounter = 0

    /**
     * Events that arrived while request was waiting for its acknowledgement, in arrival order,
     * with their arguments kept as JSON text.
     */
    val events = ArrayDeque<RealtimeEvent>()

    companion object {
        suspend fun open(client: HttpClient, url: Url, json: Json): FoundrySocket {
            // Socket.IO endpoint on the same host, switched to the matching WebSocket scheme
            val socketUrl = URLBuilder(url).apply {
                protocol = when (url.protocol) {
                    URLProtocol.HTTPS -> URLProtocol.WSS
                    URLProtocol.HTTP -> URLProtocol.WS
                    else -> throw IllegalStateException("Foundry base URL must use HTTP or HTTPS.")
                }
                // The trailing empty segment adds a final slash, so a base path of /game becomes
                // /game/socket.io/.
                pathSegments = url.segments + listOf("socket.io", "")
                parameters.append("EIO", "4")
                parameters.append("transport", "websocket")
            }.buildString()
            val socket = client.webSocketSession(socketUrl)
            val decoder = PacketDecoder(json)
            var engineOpened = false
            var namespaceOpened = false
            var session: JsonPrimitive? = null
            // Handshake is done once the engine and namespace are open and the session event arrived
            try {
                // Packets may come in any order, so the loop keeps reading until all three
                // conditions hold.
                while (!(engineOpened && namespaceOpened && session != null)) {
                    val frame = socket.incoming.receive() as? Frame.Text ?: throw IllegalArgumentException("Foundry sent an unsupported handshake frame.")
                    when (val packet = decoder.decode(frame.readText())) {
                        is SocketPacket.EngineOpen -> {
                            socket.send(Frame.Text("40"))
                            engineOpened = true
                        }
                        is SocketPacket.NamespaceConnected -> namespaceOpened = true
                        is SocketPacket.Event -> {
                            // A missing or JSON null first argument is treated as a rejected
                            // cookie; a non-primitive argument makes jsonPrimitive throw instead.
                            if (packet.name == "session") session = packet.arguments.firstOrNull().takeUnless { it is JsonNull }?.jsonPrimitive
                                ?: throw IllegalStateException("Foundry rejected the HTTP session cookie.")
                        }
                        // Engine pings are answered with the pong "3" even before the handshake
                        // has finished.
                        SocketPacket.EnginePing.instance -> socket.send(Frame.Text("3"))
                        else -> Unit
                    }
                }
            } catch (failure: Throwable) {
                // A failed handshake ends the socket's connection before the error reaches the caller.
                socket.cancel()
                throw failure
            }
            return FoundrySocket(socket, decoder)
        }
    }

    suspend fun close() {
        // The namespace disconnect is best effort: a failed send is ignored so the WebSocket close
        // still runs.
        runCatching { session.send(Frame.Text("41")) }
        session.close(CloseReason(CloseReason.Codes.NORMAL, "probe complete"))
    }

    suspend fun receiveProtocolPacket(): SocketPacket {
        while (true) {
            val packet = protocol.decode(receiveTextMessage())
            // Pings are answered here and then skipped, so callers only ever receive other packet
            // types.
            if (packet == SocketPacket.EnginePing.instance) session.send(Frame.Text("3")) else return packet
        }
    }

    suspend fun receiveTextMessage(): String {
        val first = session.incoming.receive()
        require(first is Frame.Text) { "Foundry sent an unsupported binary WebSocket frame." }
        if (first.fin) return first.readText()
        // Join the continuation frames of a fragmented text message
        val text = StringBuilder(first.readText())
        var frame: Frame = first
        // Continuation frames are appended until one of them has fin set.
        while (!frame.fin) {
            frame = session.incoming.receive()
            require(frame is Frame.Text) { "Foundry fragmented a text message with a non-text frame." }
            text.append(frame.readText())
        }
        return text.toString()
    }

    suspend fun request(name: String, arguments: List<JsonElement>): JsonElement {
        // Example: with the counter at 2, name "x" and the single argument 5, the packet sent is
        // 422["x",5].
        val id = requestCounter++
        // Socket.IO event packet with an acknowledgement id
        session.send(Frame.Text("42$id${JsonArray(listOf(JsonPrimitive(name)) + arguments)}"))
        while (true) {
            // Acknowledgements with other ids are dropped; the first acknowledgement argument is
            // returned, or JsonNull if it has none.
            when (val packet = receiveProtocolPacket()) {
                is SocketPacket.Acknowledgement -> if (packet.id == id) return packet.arguments.firstOrNull() ?: JsonNull
                is SocketPacket.Event -> events.addLast(RealtimeEvent(packet.name, packet.arguments.toString()))
                else -> Unit
            }
        }
    }
}
