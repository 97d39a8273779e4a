package app.foundry

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Url
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Connects to a Foundry VTT server to retrieve its list of
 * user seats.
 *
 * 1. Request the `/join` page to establish an HTTP session.
 * 2. Open the socket on the same client.
 * 3. Call the `getJoinData` socket method and read the `users` it returns.
 *
 * A fresh [HttpClient] is created for each discovery and closed afterwards.
 */
class FoundryClient(
    serverAddress: String,
) {
    /** Also read by the content-negotiation callback ([SocketCallback] kind 0). */
    @JvmField
    val json = Json { ignoreUnknownKeys = true }

    private val baseUrl = Url(serverAddress.trimEnd('/'))
    private val joinUrl = "${baseUrl.toString().trimEnd('/')}/join"

    suspend fun discoverSeats(): List<UserSeat> {
        // Cookies from the join request stay in this client, so the socket opened on it carries
        // the same session.
        val client = HttpClient {
            install(HttpCookies)
            install(HttpTimeout)
            install(ContentNegotiation) {
                json(json)
            }
            install(WebSockets)
        }

        try {
            // Must run before the socket opens.
            establishHttpSession(client)

            val socket = FoundrySocket.open(
                client = client,
                url = baseUrl,
                json = json,
            )

            // The socket is closed before the client, even when the request or parsing throws.
            try {
                // Throws when the reply is not a JSON object.
                val joinData = socket.request(
                    name = "getJoinData",
                    arguments = emptyList(),
                ).jsonObject

                return parseUsers(
                    joinData = joinData,
                )
            } finally {
                socket.close()
            }
        } finally {
            client.close()
        }
    }

    private suspend fun establishHttpSession(
        client: HttpClient,
    ) {
        val response = client.get(joinUrl)
        val status = response.status.value
        if (status !in 200..299) {
            throw IllegalStateException("Foundry join page failed with HTTP $status.")
        }
        // Reads the body fully so the response is consumed; the text is discarded.
        response.bodyAsText()
    }

    private companion object {
        /**
         * Parses the `users` array inside Foundry's join-data
         * response. Each entry carries the string `_id`, the display
         * `name`, the numeric `role` and an optional `character`.
         */
        fun parseUsers(
            joinData: JsonObject,
        ): ArrayList<UserSeat> =

            (joinData[USERS_FIELD] as? JsonArray ?: JsonArray(emptyList()))
                .mapTo(ArrayList()) { entry ->
                    val user = entry.jsonObject
                    // getValue throws NoSuchElementException when _id or name is absent.
                    val id = user.getValue(key = USER_ID_FIELD).jsonPrimitive.content

                    // A missing or non-integer role becomes 0; a missing or JSON null character
                    // becomes null.
                    UserSeat(
                        id,
                        user.getValue(key = USER_NAME_FIELD).jsonPrimitive.content,
                        user[USER_ROLE_FIELD]
                            ?.jsonPrimitive
                            ?.intOrNull
                            ?: DEFAULT_VALUE,
                        user[USER_CHARACTER_FIELD]
                            ?.jsonPrimitive
                            ?.contentOrNull,
                    )
                }

        const val DEFAULT_VALUE = 0
        const val USERS_FIELD = "users"
        const val USER_ID_FIELD = "_id"
        const val USER_NAME_FIELD = "name"
        const val USER_ROLE_FIELD = "role"
        const val USER_CHARACTER_FIELD = "character"

        /** Matches file names ending in a media or document extension. */
        val MEDIA_FILE_PATTERN = Regex(
            "\\.(?:avif|gif|jpe?g|m4a|mp3|mp4|ogg|pdf|png|svg|webm|webp|wav)$",
            RegexOption.IGNORE_CASE,
        )
    }
}
