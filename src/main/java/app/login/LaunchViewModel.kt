package app.login

import androidx.compose.runtime.mutableStateOf
import app.foundry.FoundryClient
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State of the login screen and its seat loading. The state starts from the stored server,
 * history and mode; the handlers of the login package change it through [updateState].
 */
class LaunchViewModel(@JvmField val storage: LaunchStorage) {
    /** The normalized server the listed seats were read from; null until they are read. */
    @JvmField
    var server: String? = null

    /** Counts the seat loads and address edits, so that a load finishing late is dropped. */
    @JvmField
    var requestCounter = 0

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val stateHolder = mutableStateOf(
        storage.getValue(SERVER_KEY).let { storedServer ->
            val history = storage.getValue(HISTORY_KEY)?.split('\n')
            val mode = SeatMode.values().firstOrNull { it.name == storage.getValue(MODE_KEY) }
            // The bits pick the defaults for what was never stored.
            LoginUiState(
                storedServer,
                history,
                mode,
                (if (storedServer == null) 1 else 0) or (if (history == null) 2 else 0) or (if (mode == null) 16 else 0),
            )
        },
    )

    val state: LoginUiState
        get() = stateHolder.value

    fun updateState(state: LoginUiState) {
        stateHolder.value = state
    }

    /** Puts [server] first in the server history, stores it and the history, and returns the history. */
    fun rememberServer(server: String): List<String> {
        val history = listOf(server) + state.serverHistory.filter { it != server }
        storage.putValue(SERVER_KEY, server)
        storage.putValue(HISTORY_KEY, history.joinToString("\n"))
        return history
    }

    /**
     * Reads the seats of the address in the field. With [restore] the stored seat and its stored
     * password are chosen again; otherwise the chosen seat stays if it is still listed.
     */
    fun loadSeats(restore: Boolean) {
        val server = normalizeServerUrl(state.server)
        if (server == null) {
            updateState(LoginUiState.copy(state, null, null, null, null, null, null, false, "请输入有效的 HTTPS FVTT 服务器地址。", 127))
            return
        }
        val request = ++requestCounter
        updateState(LoginUiState.copy(state, null, null, null, null, null, null, true, "正在读取席位…", 63))
        scope.launch {
            val result = runCatching { withContext(Dispatchers.IO) { FoundryClient(server).discoverSeats() } }
            // An address edit or a newer load since this one started makes its result stale.
            if (request != requestCounter) return@launch
            result.onSuccess { users ->
                this@LaunchViewModel.server = server
                val seats = users.map { LoginSeat(it.id, it.name, it.role) }
                val wanted = if (restore) storage.getValue(SEAT_KEY) else state.selectedSeatId
                val seatId = seats.firstOrNull { it.id == wanted }?.id ?: ""
                val password = when {
                    seatId.isEmpty() -> ""
                    restore -> storage.lookupPassword(server, seatId) ?: ""
                    else -> state.password
                }
                val status = when {
                    seatId.isEmpty() -> "已读取 ${seats.size} 个席位，请选择席位。"
                    password.isEmpty() -> "请输入席位密码。"
                    else -> "已读取 ${seats.size} 个席位，可直接进入游戏。"
                }
                updateState(LoginUiState.copy(state, null, null, seats, seatId, null, password, false, status, 19))
            }.onFailure { error ->
                val reason = error.message ?: error.javaClass.simpleName
                updateState(LoginUiState.copy(state, null, null, null, null, null, null, false, "读取席位失败：$reason", 63))
            }
        }
    }

    companion object {
        private const val SERVER_KEY = "server"
        private const val HISTORY_KEY = "serverHistory"
        private const val SEAT_KEY = "seatId"
        private const val MODE_KEY = "mode"

        /**
         * The address without surrounding blanks and trailing slashes, or null unless it is an
         * HTTPS address with a host.
         */
        @JvmStatic
        fun normalizeServerUrl(raw: String): String? {
            val address = raw.trim().trimEnd('/')
            val uri = runCatching { URI(address) }.getOrNull() ?: return null
            return address.takeIf { uri.scheme.equals("https", ignoreCase = true) && !uri.host.isNullOrEmpty() }
        }
    }
}
