/*
 * Wraps the seat-pilot login activity for tests. It starts a StandInServer over HTTPS and stores
 * its "/fvtt" address under the "server" key before the activity starts, then drives the
 * ComposeView by the texts it shows. Every action ends with settle, which runs the main looper
 * until the view model is no longer busy. Assertions therefore see the result of any seat load
 * that the action set off. Text lookups walk the Compose LayoutNode tree depth first from the
 * view's root.
 */
package cn.elrezo.fvtt.seat.pilot

import android.content.SharedPreferences
import android.os.Looper
import android.os.SystemClock
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * The login app as its user meets it: the stand-in server, whose address the login remembers from
 * before, the login activity started over its stored choices, and taps and keys on its screen.
 */
class LoginApp {
    val standIn: StandInServer = StandInServer.start().also { it.trustThroughJvmSetting() }
    val server = standIn.httpsUrl + "/fvtt"
    val prefs: SharedPreferences = RuntimeEnvironment.getApplication().getSharedPreferences("bytekmp-shared-login", 0)
    lateinit var activity: MainActivity
    private lateinit var view: ComposeView

    init {
        // The address is stored before start, so the new activity reads the seats of this server.
        prefs.edit().putString("server", server).apply()
        start()
    }

    /** Starts the login activity and lets it read the stored server's seats. */
    fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The Compose content is expected as the first child of the content frame; the cast fails
        // otherwise.
        view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        settle()
    }

    fun stop() = standIn.stop()

    /** Runs the main looper until no seat load is under way, waiting for the network in between. */
    fun settle() {
        // Allows up to 400 rounds of idling plus 25 ms sleeps, about ten seconds, before failing
        // below.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!activity.viewModel.state.busy) return
            Thread.sleep(25)
        }
        throw AssertionError("the seats were not read")
    }

    /** Every text the screen shows, in layout order. */
    fun texts(node: LayoutNode = view.root): List<String> = listOfNotNull(node.text) + node.children.flatMap { texts(it) }

    /** Fails unless the screen shows every one of the texts. */
    fun assertShows(vararg text: String) {
        // The failure message lists every text found, so a missing label can be told apart from a
        // slightly different one.
        if (!texts().containsAll(text.toList())) throw AssertionError("${text.toList()} not all on the screen: ${texts()}")
    }

    private fun find(text: String, node: LayoutNode = view.root): LayoutNode? =
        if (node.text == text) node else node.children.firstNotNullOfOrNull { find(text, it) }

    /** Taps the middle of the text, as a finger would. */
    fun tap(text: String) {
        val node = find(text) ?: throw AssertionError("no \"$text\" on the screen: ${texts()}")
        // The tap lands on the centre of the node's bounds. Down and up share one time, so it is a
        // zero-length press.
        val x = node.left + node.width / 2f
        val y = node.top + node.height / 2f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val time = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        settle()
    }

    /** Types into the text field last tapped. */
    fun type(text: String) {
        // Turns the text into the key events a virtual keyboard would send and dispatches each one
        // to the view, so the focused field receives them.
        KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray()).forEach { view.dispatchKeyEvent(it) }
        settle()
    }

    /** Takes count characters away from the end of the text field last tapped. */
    fun erase(count: Int) {
        // Each step sends only a key-down of DEL, one per character to erase.
        repeat(count) { view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) }
        settle()
    }
}
