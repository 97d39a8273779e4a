/*
 * Stand-in for the game server (Foundry VTT), which cannot be had here. It serves only what the
 * app asks of a game server: the join page that opens an HTTP session, the Socket.IO socket that
 * answers getJoinData with the users of a data file, and image files for scenes and tokens.
 * Built for the tests and the start programs only; never part of the app.
 */
package standin

import io.ktor.http.ContentType
import io.ktor.http.Cookie
import io.ktor.http.CookieEncoding
import io.ktor.http.HttpStatusCode
import io.ktor.network.tls.certificates.buildKeyStore
import io.ktor.network.tls.certificates.trustStore
import io.ktor.server.application.install
import io.ktor.server.engine.ConnectorType
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.connector
import io.ktor.server.engine.embeddedServer
import io.ktor.server.engine.sslConnector
import io.ktor.server.netty.Netty
import io.ktor.server.response.respondBytes
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.route
import io.ktor.server.routing.routing
import io.ktor.server.websocket.DefaultWebSocketServerSession
import io.ktor.server.websocket.WebSockets
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import java.awt.Color
import java.awt.Graphics2D
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO

/**
 * A running stand-in server on 127.0.0.1, with a plain HTTP and an HTTPS connector.
 *
 * Every route is served at the root and under one leading path segment, so both
 * `http://127.0.0.1:PORT` and `http://127.0.0.1:PORT/fvtt` work as server addresses.
 * - `GET {base}/join`: answers [joinStatus]; on 2xx it sets the cookie `session` (remembered only
 *   while [acceptSessions] is true).
 * - `{base}/socket.io/?EIO=4&transport=websocket`: Engine.IO open, `40` answered with `40{...}`
 *   and then `42["session", id]` (`null` for a cookie it does not know), `2` answered with `3`,
 *   `42<n>["getJoinData"]` answered (after a ping) with `43<n>[{"users":[...]}]` from [usersFile].
 * - `GET {base}/images/background.png` (64x48, solid dark green) and `{base}/images/token.png`
 *   (32x32, a solid red disc on transparent).
 *
 * The HTTPS certificate is made at start for 127.0.0.1 and localhost; clients trust it only
 * through the JVM setting `javax.net.ssl.trustStore` pointed at [trustStore] (password
 * [TRUST_STORE_PASSWORD]), as [trustThroughJvmSetting] does.
 */
class StandInServer private constructor(
    private val usersFile: File,
    val trustStore: File,
) {
    /** The status of the join page; anything but 2xx sets no cookie. */
    @Volatile
    var joinStatus: HttpStatusCode = HttpStatusCode.OK

    /** While false, the join page still sets a cookie, but the socket does not know it. */
    @Volatile
    var acceptSessions: Boolean = true

    /** How many sockets are open now; a socket counts until its connection ends. */
    val openSockets = AtomicInteger()

    lateinit var httpUrl: String
        private set
    lateinit var httpsUrl: String
        private set

    private val sessions = ConcurrentHashMap.newKeySet<String>()
    private val images = mapOf(
        "background.png" to png(64, 48) { setColor(Color(0x2E, 0x5E, 0x3A)); fillRect(0, 0, 64, 48) },
        "token.png" to png(32, 32) { setColor(Color(0xC0, 0x20, 0x20)); fillOval(0, 0, 32, 32) },
    )
    private lateinit var server: EmbeddedServer<*, *>

    fun stop() = server.stop(100, 1000)

    /** Points this JVM's trust setting (`javax.net.ssl.trustStore`) at this server's certificate. */
    fun trustThroughJvmSetting() {
        System.setProperty("javax.net.ssl.trustStore", trustStore.path)
        System.setProperty("javax.net.ssl.trustStorePassword", TRUST_STORE_PASSWORD)
    }

    private fun launch(port: Int, httpsPort: Int) {
        val keyStore = buildKeyStore {
            certificate(KEY_ALIAS) {
                password = KEY_PASSWORD
                keySizeInBits = 2048
                domains = listOf("localhost")
                ipAddresses = listOf(InetAddress.getByName(HOST))
            }
        }
        keyStore.trustStore(trustStore, TRUST_STORE_PASSWORD.toCharArray())
        server = embeddedServer(Netty, configure = {
            // HTTP/1.1 only: no protocol negotiation on the TLS connector.
            enableHttp2 = false
            connector {
                host = HOST
                this.port = port
            }
            sslConnector(keyStore, KEY_ALIAS, { KEY_PASSWORD.toCharArray() }, { KEY_PASSWORD.toCharArray() }) {
                host = HOST
                this.port = httpsPort
            }
        }) {
            install(WebSockets)
            routing {
                // The same routes at the root and under one leading path segment.
                serveGame()
                route("{base}") { serveGame() }
            }
        }.start(wait = false)
        val connectors = runBlocking { server.engine.resolvedConnectors() }
        httpUrl = "http://$HOST:" + connectors.first { it.type == ConnectorType.HTTP }.port
        httpsUrl = "https://$HOST:" + connectors.first { it.type == ConnectorType.HTTPS }.port
    }

    private fun Route.serveGame() {
        get("join") {
            if (joinStatus.value !in 200..299) {
                call.respondText("join page unavailable", status = joinStatus)
                return@get
            }
            val session = UUID.randomUUID().toString()
            if (acceptSessions) sessions.add(session)
            call.response.cookies.append(Cookie("session", session, CookieEncoding.RAW, path = "/"))
            call.respondText("<html><body>join</body></html>", ContentType.Text.Html)
        }
        get("images/{name}") {
            val image = images[call.parameters["name"]]
            if (image == null) call.respondText("no such image", status = HttpStatusCode.NotFound)
            else call.respondBytes(image, ContentType.Image.PNG)
        }
        webSocket("socket.io/") {
            openSockets.incrementAndGet()
            try {
                serveSocketIo(call.request.cookies["session"])
            } finally {
                openSockets.decrementAndGet()
            }
        }
    }

    private suspend fun DefaultWebSocketServerSession.serveSocketIo(cookie: String?) {
        val engineId = UUID.randomUUID().toString()
        // Announces a 25 s ping interval and a maxPayload but never pings on a timer, drops no
        // idle socket and limits no frame size, whereas an Engine.IO v4 server pings every
        // interval and closes a client whose pong comes too late.
        send(Frame.Text("0{\"sid\":\"$engineId\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":20000,\"maxPayload\":1000000}"))
        for (frame in incoming) {
            // Binary frames are skipped, so Socket.IO binary packets never get an answer.
            val text = (frame as? Frame.Text)?.readText() ?: continue
            when {
                // Answers a client ping with a pong, the reverse of Engine.IO v4, where the server
                // sends the pings; a pong from the client falls through and is ignored.
                text == "2" -> send(Frame.Text("3"))
                text == "40" || text.startsWith("40{") -> {
                    send(Frame.Text("40{\"sid\":\"${UUID.randomUUID()}\"}"))
                    val session = if (cookie != null && cookie in sessions) JsonPrimitive(cookie) else JsonNull
                    send(Frame.Text("42" + JsonArray(listOf(JsonPrimitive("session"), session))))
                }
                // Events without an ack id and events other than getJoinData get no answer, and a
                // disconnect packet (41) is not handled, so the socket stays open until the
                // connection itself ends.
                text.startsWith("42") && text.contains('[') -> {
                    val bracket = text.indexOf('[')
                    val ackId = text.substring(2, bracket)
                    val name = Json.parseToJsonElement(text.substring(bracket)).jsonArray.firstOrNull()?.jsonPrimitive?.content
                    if (name == "getJoinData" && ackId.isNotEmpty()) {
                        send(Frame.Text("2"))
                        val users = Json.parseToJsonElement(usersFile.readText())
                        send(Frame.Text("43$ackId" + JsonArray(listOf(JsonObject(mapOf("users" to users))))))
                    }
                }
            }
        }
    }

    companion object {
        const val HOST = "127.0.0.1"
        const val TRUST_STORE_PASSWORD = "standin"
        private const val KEY_ALIAS = "standin"
        private const val KEY_PASSWORD = "standin"

        /**
         * Starts a stand-in. The ports default to the settings `standin.port` (HTTP) and
         * `standin.httpsPort` (HTTPS), 0 meaning any free port; the users come from the setting
         * `standin.users` (default `stubs/server/users.json`); the trust store is written to the
         * setting `standin.truststore` (default a new temporary file).
         */
        fun start(
            port: Int = Integer.getInteger("standin.port", 0),
            httpsPort: Int = Integer.getInteger("standin.httpsPort", 0),
            usersFile: File = File(System.getProperty("standin.users", "stubs/server/users.json")),
            trustStore: File = System.getProperty("standin.truststore")?.let(::File)
                ?: File.createTempFile("standin-trust", ".jks").apply { deleteOnExit() },
        ): StandInServer = StandInServer(usersFile, trustStore).apply { launch(port, httpsPort) }

        private fun png(width: Int, height: Int, draw: Graphics2D.() -> Unit): ByteArray {
            val image = BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB)
            image.createGraphics().apply(draw).dispose()
            return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        }
    }
}

/** Runs a stand-in until the process is ended, printing its addresses and trust store. */
fun main() {
    val server = StandInServer.start()
    println("stand-in game server: ${server.httpUrl} ${server.httpsUrl}")
    println("trust store: ${server.trustStore} (password ${StandInServer.TRUST_STORE_PASSWORD})")
    Thread.currentThread().join()
}
