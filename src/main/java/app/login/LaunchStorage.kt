package app.login

/**
 * Where the login keeps its choices: plain values (server, history, seat, mode), the seat
 * passwords encrypted, and the launch request, which it hands on to start the game.
 */
interface LaunchStorage {
    /** The value stored under [key], or null. */
    fun getValue(key: String): String?

    fun putValue(key: String, value: String)

    /** Stores [password] encrypted for the seat [seatId] of [server]. */
    fun storePassword(server: String, seatId: String, password: String)

    /** The stored password of the seat [seatId] of [server], decrypted, or null. */
    fun lookupPassword(server: String, seatId: String): String?

    /** Hands [request] on, which starts the game. */
    fun saveLaunchRequest(request: GameLaunchRequest)
}
