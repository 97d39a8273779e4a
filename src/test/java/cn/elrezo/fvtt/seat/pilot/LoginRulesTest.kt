/*
 * Exercises LaunchViewModel's rules directly: the test builds the same handlers the activity
 * binds, around the same view model, and reads state.status after each call. app and every handler
 * are lazy, so a test such as onlyHttpsAddressesWithAHostAreServers, which only calls the static
 * normalizeServerUrl, never creates a LoginApp. The seat-load test starts a load, changes the
 * address before the load's result reaches the main looper, and then uses awaitLoad to poll until
 * that result arrives.
 */
package cn.elrezo.fvtt.seat.pilot

import android.os.Looper
import app.login.LaunchViewModel
import io.ktor.http.HttpStatusCode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The login's rules that the screen's taps cannot reach, through the handlers bound
 * to the activity's view model as the activity binds them.
 */
@RunWith(RobolectricTestRunner::class)
class LoginRulesTest {
    /**
     * The Lazy itself is kept, not only delegated, so that stop() can ask isInitialized(). Reading
     * app, viewModel or any handler creates the LoginApp.
     */
    private val started = lazy { LoginApp() }
    private val app by started
    private val viewModel by lazy { app.activity.viewModel }
    private val owner = LaunchViewModel::class.java
    /**
     * The first argument is the member's parameter count: one String here, none for enterGame. The
     * name and JVM signature name the LaunchViewModel member that each handler is built for.
     */
    private val onServerChange by lazy { ServerUrlHandler(1, viewModel, owner, "onServerChange", "onServerChange(Ljava/lang/String;)V", 0) }
    private val onSeatChange by lazy { SeatPasswordRestorer(1, viewModel, owner, "onSeatChange", "onSeatChange(Ljava/lang/String;)V", 0) }
    private val onEnterGame by lazy { ConnectHandler(0, viewModel, owner, "enterGame", "enterGame()V", 0) }
    /**
     * This is a getter, so each read sees the view model's current state, not one captured when
     * the test instance was built.
     */
    private val state get() = viewModel.state

    @After
    fun stop() {
        // Only a test that touched app or a handler has a LoginApp to stop; creating one here just
        // to stop it would start an app the test never used.
        if (started.isInitialized()) app.stop()
    }

    /** The join button is disabled without a seat, which an address edit clears; the handler still checks. */
    @Test
    fun joinRefusesAnUnlistedSeatAnAddressWhoseSeatsWereNotReadAndAPlainAddress() {
        // The seat id matches none of the loaded seats, so enterGame refuses it with the
        // invalid-seat message, even though the screen's button would be disabled.
        onSeatChange("gone")
        onEnterGame()
        assertEquals("请选择有效席位。", state.status)
        // Even an edit that only adds a trailing slash to the same server makes enterGame report
        // CHANGED, not join with the seats already read.
        onServerChange("${app.server}/")
        onEnterGame()
        assertEquals(CHANGED, state.status)
        // A plain http address fails normalization, so the join reports the HTTPS-address message
        // instead of CHANGED.
        onServerChange("http://example.test/fvtt")
        onEnterGame()
        assertEquals("请输入有效的 HTTPS FVTT 服务器地址。", state.status)
    }

    @Test
    fun onlyHttpsAddressesWithAHostAreServers() {
        // Surrounding spaces and every trailing slash are dropped: the padded input ending in two
        // slashes comes back exactly as SERVER.
        assertEquals(SERVER, LaunchViewModel.normalizeServerUrl("  $SERVER//  "))
        // The scheme is matched regardless of case and kept as typed, and a port stays part of the
        // address.
        assertEquals("HTTPS://example.test:8443", LaunchViewModel.normalizeServerUrl("HTTPS://example.test:8443"))
        // Plain http, a scheme without a host, no scheme at all, and a host containing a space
        // each give null rather than throwing.
        assertNull(LaunchViewModel.normalizeServerUrl("http://example.test"))
        assertNull(LaunchViewModel.normalizeServerUrl("https://"))
        assertNull(LaunchViewModel.normalizeServerUrl("example.test"))
        assertNull(LaunchViewModel.normalizeServerUrl("https://exa mple.test"))
    }

    @Test
    fun seatLoadReportsItsFailureUnlessTheAddressChangedMeanwhile() {
        // joinStatus sets what the server answers for the join page. With 500 the load fails, and
        // its message carries the HTTP code.
        app.standIn.joinStatus = HttpStatusCode.InternalServerError
        viewModel.loadSeats(false)
        app.settle()
        assertEquals("读取席位失败：Foundry join page failed with HTTP 500.", state.status)

        app.standIn.joinStatus = HttpStatusCode.OK
        // This time the load is not settled. The main looper is idled only once, so the address
        // change below lands while the load is still out.
        viewModel.loadSeats(false)
        shadowOf(Looper.getMainLooper()).idle()
        // httpsUrl is app.server without its /fvtt path, so this counts as an address change.
        onServerChange(app.standIn.httpsUrl)
        awaitLoad()
        // The late result is dropped: there are no seats, the status is CHANGED instead of a
        // success, and viewModel.server stays null.
        assertEquals(CHANGED, state.status)
        assertTrue(state.seats.isEmpty())
        assertNull(viewModel.server)
    }

    /** Runs the main looper until the seat load under way has come back to it. */
    private fun awaitLoad() {
        // The first idle runs what is already queued. The loop then polls up to 400 times, 25 ms
        // apart (about 10 s), and ends at the first moment the looper has work, idling it. If
        // nothing ever arrives, the loop just runs out and the caller's assertions fail.
        val main = shadowOf(Looper.getMainLooper())
        main.idle()
        repeat(400) {
            if (!main.isIdle) return main.idle()
            Thread.sleep(25)
        }
    }

    private companion object {
        const val SERVER = "https://example.test/fvtt"
        const val CHANGED = "服务器地址已变化，请重新读取席位。"
    }
}
