package app.login

import android.content.Intent

/**
 * What the login hands on to the game: the server, the seat, its password and the display mode.
 * It travels to the game activity as the extras below.
 */
data class GameLaunchRequest(
    @JvmField val server: String,
    @JvmField val seatId: String,
    @JvmField val password: String,
    @JvmField val mode: SeatMode,
) {
    /** Puts the request into [intent] as its extras. */
    fun putInto(intent: Intent): Intent =
        intent.putExtra(EXTRA_SERVER, server)
            .putExtra(EXTRA_SEAT_ID, seatId)
            .putExtra(EXTRA_PASSWORD, password)
            .putExtra(EXTRA_MODE, mode.name)

    companion object {
        const val EXTRA_SERVER = "app.login.server"
        const val EXTRA_SEAT_ID = "app.login.seatId"
        const val EXTRA_PASSWORD = "app.login.password"
        const val EXTRA_MODE = "app.login.mode"

        /** The request an intent carries, or null when it carries none. */
        @JvmStatic
        fun fromIntent(intent: Intent): GameLaunchRequest? {
            val server = intent.getStringExtra(EXTRA_SERVER) ?: return null
            val seatId = intent.getStringExtra(EXTRA_SEAT_ID) ?: return null
            val password = intent.getStringExtra(EXTRA_PASSWORD) ?: return null
            val mode = SeatMode.values().firstOrNull { it.name == intent.getStringExtra(EXTRA_MODE) } ?: return null
            return GameLaunchRequest(server, seatId, password, mode)
        }
    }
}
