package cn.elrezo.fvtt.seat.pilot

import android.os.Looper
import app.login.GameLaunchRequest
import app.login.LaunchStorage
import app.login.LaunchViewModel
import app.login.LoginSeat
import app.login.LoginUiState
import app.login.SeatMode
import io.ktor.http.HttpStatusCode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** The login's rules (P1-P6), through the handlers bound to the view model as the activity binds them. */
@RunWith(RobolectricTestRunner::class)
class LoginRulesTest {
    /** Keeps everything in a map; the password entries stand where the encrypted ones go. */
    private class MapStorage : LaunchStorage {
        val values = HashMap<String, String>()
        var request: GameLaunchRequest? = null

        override fun getValue(key: String) = values[key]
        override fun putValue(key: String, value: String) { values[key] = value }
        override fun storeLaunch(server: String, seatId: String, password: String) { values["$server $seatId"] = password }
        override fun lookupSeatName(server: String, seatId: String) = values["$server $seatId"]
        override fun saveLaunchRequest(request: GameLaunchRequest) { this.request = request }
    }

    private val storage = MapStorage()
    private val viewModel = LaunchViewModel(storage)
    private val owner = LaunchViewModel::class.java
    private val onServerChange = ServerUrlHandler(1, viewModel, owner, "onServerChange", "onServerChange(Ljava/lang/String;)V", 0)
    private val onSeatChange = SeatPasswordRestorer(1, viewModel, owner, "onSeatChange", "onSeatChange(Ljava/lang/String;)V", 0)
    private val onModeChange = ModeSelector(1, viewModel, owner, "onModeChange", "onModeChange(Lapp/login/SeatMode;)V", 0)
    private val onPasswordChange = PasswordInputHandler(1, viewModel, owner, "onPasswordChange", "onPasswordChange(Ljava/lang/String;)V", 0)
    private val onEnterGame = ConnectHandler(0, viewModel, owner, "enterGame", "enterGame()V", 0)
    private var server: StandInServer? = null

    private val state get() = viewModel.state

    @After
    fun stop() {
        server?.stop()
    }

    /** The state after the seats of SERVER were read: one seat, Ann. */
    private fun seatsRead() {
        onServerChange("$SERVER/")
        viewModel.server = SERVER
        viewModel.updateState(LoginUiState.copy(state, null, null, listOf(LoginSeat("a", "Ann", 1)), null, null, null, false, null, 251))
    }

    /** Runs the main looper until the seat load has come back to it. */
    private fun settle() {
        val main = shadowOf(Looper.getMainLooper())
        main.idle()
        for (i in 0 until 3000) {
            if (!main.isIdle) break
            Thread.sleep(10)
        }
        main.idle()
    }

    @Test
    fun joinChecksAddressServerSeatAndPasswordThenSavesAndHandsOn() {
        onServerChange("http://example.test/fvtt")
        onEnterGame()
        assertEquals("请输入有效的 HTTPS FVTT 服务器地址。", state.status)
        onServerChange(SERVER)
        onEnterGame()
        assertEquals(CHANGED, state.status)
        seatsRead()
        onEnterGame()
        assertEquals("请选择有效席位。", state.status)
        onSeatChange("a")
        onEnterGame()
        assertEquals("请输入“Ann”的席位密码。", state.status)

        onModeChange(SeatMode.NATIVE_MAP)
        onPasswordChange("secret")
        onEnterGame()
        assertEquals("正在进入 FVTT 世界…", state.status)
        assertEquals(listOf(SERVER), state.serverHistory)
        assertEquals("a", storage.values["seatId"])
        assertEquals("NATIVE_MAP", storage.values["mode"])
        assertEquals("secret", storage.lookupSeatName(SERVER, "a"))
        assertEquals(GameLaunchRequest(SERVER, "a", "secret", SeatMode.NATIVE_MAP), storage.request)
        // The next start restores the server, its history and the mode.
        val restored = LaunchViewModel(storage).state
        assertEquals(listOf(SERVER, SERVER), listOf(restored.server) + restored.serverHistory)
        assertEquals(SeatMode.NATIVE_MAP, restored.mode)
    }

    @Test
    fun addressEditClearsSeatsSeatPasswordAndTheReadServer() {
        seatsRead()
        onSeatChange("a")
        onPasswordChange("secret")
        val counter = viewModel.requestCounter
        onServerChange("$SERVER/")
        assertEquals("secret", state.password)
        onServerChange("https://other.test")
        assertEquals(listOf(emptyList<LoginSeat>(), "", "", CHANGED), listOf(state.seats, state.selectedSeatId, state.password, state.status))
        assertNull(viewModel.server)
        assertEquals(counter + 1, viewModel.requestCounter)
    }

    @Test
    fun seatPickRestoresThatSeatsStoredPassword() {
        storage.storeLaunch(SERVER, "a", "secret")
        seatsRead()
        onSeatChange("a")
        assertEquals("secret", state.password)
        assertEquals("已恢复该席位的加密密码，可直接进入游戏。", state.status)
        onSeatChange("b")
        assertEquals("", state.password)
        assertEquals("请输入席位密码。", state.status)
        assertEquals("b", storage.values["seatId"])
    }

    @Test
    fun onlyHttpsAddressesWithAHostAreServers() {
        assertEquals(SERVER, LaunchViewModel.normalizeServerUrl("  $SERVER//  "))
        assertEquals("HTTPS://example.test:8443", LaunchViewModel.normalizeServerUrl("HTTPS://example.test:8443"))
        assertNull(LaunchViewModel.normalizeServerUrl("http://example.test"))
        assertNull(LaunchViewModel.normalizeServerUrl("https://"))
        assertNull(LaunchViewModel.normalizeServerUrl("example.test"))
        assertNull(LaunchViewModel.normalizeServerUrl("https://exa mple.test"))
    }

    @Test
    fun startUpLoadListsTheSeatsAndRestoresTheStoredSeatWithItsPassword() {
        val server = StandInServer.start().also { server = it }
        server.trustThroughJvmSetting()
        val address = server.httpsUrl + "/fvtt"
        storage.putValue("seatId", "gm1")
        storage.storeLaunch(address, "gm1", "secret")
        onServerChange("$address/")
        viewModel.update(true)
        assertTrue(state.busy)
        settle()
        assertEquals(listOf("pl2", "gm1", "pl1", "as1"), state.seats.map { it.id })
        assertEquals(listOf("gm1", "secret", "已读取 4 个席位，可直接进入游戏。"), listOf(state.selectedSeatId, state.password, state.status))
        assertEquals(address, viewModel.server)
        assertFalse(state.busy)
    }

    @Test
    fun seatLoadReportsItsFailureUnlessTheAddressChangedMeanwhile() {
        val server = StandInServer.start().also { server = it }
        server.trustThroughJvmSetting()
        server.joinStatus = HttpStatusCode.InternalServerError
        onServerChange(server.httpsUrl)
        viewModel.update(false)
        settle()
        assertEquals("读取席位失败：Foundry join page failed with HTTP 500.", state.status)
        assertFalse(state.busy)

        server.joinStatus = HttpStatusCode.OK
        viewModel.update(false)
        shadowOf(Looper.getMainLooper()).idle()
        onServerChange(server.httpsUrl + "/fvtt")
        settle()
        assertEquals(CHANGED, state.status)
        assertTrue(state.seats.isEmpty())
        assertNull(viewModel.server)
    }

    private companion object {
        const val SERVER = "https://example.test/fvtt"
        const val CHANGED = "服务器地址已变化，请重新读取席位。"
    }
}
