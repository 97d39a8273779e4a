package app.login

/**
 * One seat of the world as the login screen lists it: the Foundry user's id and name, and its
 * role (1 player, 2 trusted player, 3 assistant GM, 4 GM).
 */
data class LoginSeat(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val role: Int,
) {
    /** The seat menu's text: the name, with the role for the two GM seats. */
    fun displayName(): String = when (role) {
        4 -> "$name（GM）"
        3 -> "$name（助理 GM）"
        else -> name
    }
}
