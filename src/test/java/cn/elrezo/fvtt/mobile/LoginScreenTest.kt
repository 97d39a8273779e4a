/*
 * Checks the login screen of MainActivity: its initial fields, remembering the server address, and
 * reading and sorting seats from GameApp.server. It also covers restoring the last seat's password
 * from CredentialStore, refusing bad entries, and starting a web session. Tests that need seats
 * call GameApp.readSeats before choosing or entering, because entering compares the address with
 * the one the seats came from. State between steps lives in the "lastServer", "lastSeatId" and
 * "lastModeWeb" preferences and in the credential store.
 */
package cn.elrezo.fvtt.mobile

import android.text.InputType
import android.view.View
import android.widget.Spinner
import app.controls2.CredentialStore
import io.ktor.http.HttpStatusCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    private val server = GameApp.server

    /**
     * Lists every item the spinner's adapter holds, in position order, so a whole seat or mode
     * list can be compared at once.
     */
    private fun items(spinner: Spinner) = (0 until spinner.count).map { spinner.getItemAtPosition(it) }

    @Test
    fun loginScreenOpensWithItsFields() {
        val activity = GameApp.start()
        assertTrue(GameApp.shown(activity.loginScreen))
        assertFalse(GameApp.shown(activity.mapScreen))
        assertEquals("", activity.serverInput.text.toString())
        assertEquals(0, activity.seatSpinner.count)
        assertEquals(listOf("Foundry 网页", "原生地图"), items(activity.modeSpinner))
        assertEquals(0, activity.modeSpinner.selectedItemPosition)
        // Masking with TYPE_MASK_VARIATION keeps only the variation bits, so the check holds
        // whatever class bits the field also sets.
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, activity.passwordInput.inputType and InputType.TYPE_MASK_VARIATION)
        assertEquals("读取席位", activity.readSeatsButton.text)
        assertEquals("进入世界", activity.enterButton.text)
        assertNull(activity.loadingView)
    }

    @Test
    fun typingAnAddressSavesIt() {
        val activity = GameApp.start()
        activity.serverInput.setText("  https://example.test/fvtt ")
        // The saved value has the typed surrounding spaces trimmed, and no button press is needed
        // to save it.
        assertEquals("https://example.test/fvtt", GameApp.prefs().getString("lastServer", null))
    }

    @Test
    fun readingSeatsListsThemSortedAndRestoresTheLastSeatWithItsPassword() {
        // Seeds the last seat id and its stored password before the activity starts, so the seat
        // read can restore them.
        GameApp.prefs().edit().putString("lastSeatId", "pl1").commit()
        CredentialStore(RuntimeEnvironment.getApplication()).savePassword(server, "pl1", "secret")
        val activity = GameApp.start()
        GameApp.readSeats(activity, "$server/")
        // Gamemaster and Assistant come before the player seats Alice and Bob, so the order is not
        // plain alphabetical. The trailing slash in the address does not change the result.
        assertEquals(listOf("Gamemaster", "Assistant", "Alice", "Bob"), items(activity.seatSpinner))
        // Position 2 is Alice, whose id is the seeded "pl1", as the enter test below also shows.
        assertEquals(2, activity.seatSpinner.selectedItemPosition)
        assertEquals("secret", activity.passwordInput.text.toString())
        assertEquals("已读取 4 个席位。", activity.statusText.text.toString())
    }

    @Test
    fun pickingASeatRestoresOnlyTheLastSeatsPassword() {
        GameApp.prefs().edit().putString("lastSeatId", "pl1").commit()
        CredentialStore(RuntimeEnvironment.getApplication()).savePassword(server, "pl1", "secret")
        val activity = GameApp.start()
        GameApp.readSeats(activity, server)
        // Choosing Bob at 3 empties the password, and choosing Alice again brings the saved one
        // back. So only the seat matching lastSeatId gets its password filled.
        GameApp.chooseSeat(activity, 3)
        assertEquals("", activity.passwordInput.text.toString())
        GameApp.chooseSeat(activity, 2)
        assertEquals("secret", activity.passwordInput.text.toString())
    }

    @Test
    fun enteringRefusesABadAddressAChangedAddressAndAnEmptyPassword() {
        val activity = GameApp.start()
        GameApp.readSeats(activity, server)
        // There are three refusals in order. An address without a scheme fails validation, and a
        // valid but different address asks for a new read. With the right address, an empty
        // password names the chosen seat; none of these leaves the login screen or creates a
        // WebView.
        activity.serverInput.setText("example.test")
        activity.enterButton.performClick()
        assertEquals("请输入有效的 FVTT 服务器地址。", activity.statusText.text.toString())
        activity.serverInput.setText("https://other.test")
        activity.enterButton.performClick()
        assertEquals("服务器地址已变化，请重新读取席位。", activity.statusText.text.toString())
        activity.serverInput.setText(server)
        GameApp.chooseSeat(activity, 2)
        activity.passwordInput.setText("")
        activity.enterButton.performClick()
        assertEquals("请输入“Alice”的席位密码。", activity.statusText.text.toString())
        assertTrue(GameApp.shown(activity.loginScreen))
        assertNull(activity.webView)
    }

    @Test
    fun enteringSavesTheChoicesAndStartsTheSession() {
        val activity = GameApp.start()
        GameApp.readSeats(activity, server)
        GameApp.enter(activity, 2, "pa55", web = false)
        val prefs = GameApp.prefs()
        assertEquals(server, prefs.getString("lastServer", null))
        assertEquals("pl1", prefs.getString("lastSeatId", null))
        assertFalse(prefs.getBoolean("lastModeWeb", true))
        // The credential store holds values, yet none contains the plain password, while
        // getPassword still returns it. So the password is not kept as plain text.
        val stored = activity.credentialStore().prefs.all.values.map { it.toString() }
        assertTrue(stored.isNotEmpty() && stored.none { "pa55" in it })
        assertEquals("pa55", activity.credentialStore().getPassword(server, "pl1"))
        assertFalse(GameApp.shown(activity.loginScreen))
        assertNotNull(activity.loadingView)
        // Entering hides the login screen and loads the server's join page in an invisible WebView
        // behind the loading view. It then evaluates the bridge script carrying the chosen seat
        // id, with a BridgeInstallCallback for the result.
        val web = shadowOf(activity.webView)
        assertEquals("$server/join", web.lastLoadedUrl)
        assertEquals(View.INVISIBLE, activity.webView!!.visibility)
        assertTrue(web.lastEvaluatedJavascript.contains("window.fvttMobileBridge"))
        assertTrue(web.lastEvaluatedJavascript.contains("\"seatId\":\"pl1\""))
        assertTrue(web.lastEvaluatedJavascriptCallback is app.controls2.BridgeInstallCallback)
    }

    @Test
    fun aFailedSeatReadShowsTheErrorInTheStatusLine() {
        val activity = GameApp.start()
        // The join status is set back in finally, so a failing read cannot leave the shared
        // GameApp.standIn answering 500 to later tests.
        GameApp.standIn.joinStatus = HttpStatusCode.InternalServerError
        try {
            GameApp.readSeats(activity, server)
        } finally {
            GameApp.standIn.joinStatus = HttpStatusCode.OK
        }
        assertEquals("读取席位失败：Foundry join page failed with HTTP 500.", activity.statusText.text.toString())
        assertEquals(0, activity.seatSpinner.count)
    }

    @Test
    fun theLastServersSeatsAreReadAgainWhenTheLoginScreenShows() {
        GameApp.prefs().edit().putString("lastServer", server).commit()
        // Called before the activity is built, because here the activity reads the seats itself on
        // start rather than through GameApp.readSeats.
        GameApp.standIn.trustThroughJvmSetting()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // The read finishes asynchronously, so the test idles until all four seats arrive instead
        // of asserting at once.
        GameApp.idleUntil { activity.seatSpinner.count == 4 }
        assertEquals(server, activity.seatServer)

        // Coming back to the app keeps the seat picked and the password typed since.
        GameApp.chooseSeat(activity, 3)
        activity.passwordInput.setText("typed")
        // Pausing and resuming reads the seats again, and readSeatsButton is disabled until that
        // read ends. The two idles wait it out before checking that position 3 and the typed
        // password survive.
        controller.pause().resume()
        GameApp.idleUntil { activity.readSeatsButton.isEnabled }
        GameApp.idleUntil { true }
        assertEquals(3, activity.seatSpinner.selectedItemPosition)
        assertEquals("typed", activity.passwordInput.text.toString())
    }
}
