/*
 * Singleton test driver for the game activity. It starts one StandInServer for the whole JVM run
 * and launches MainActivity through Robolectric. It fills and presses the login views, and posts
 * page messages through the registered JavaScript interface. Network reads run off the main
 * thread, so waits pump the main looper and sleep between checks.
 */
package cn.elrezo.fvtt.mobile

import android.os.Looper
import android.view.View
import android.content.SharedPreferences
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** Drives the game app as a user would: its preferences, its login screen, the page's messages. */
object GameApp {
    /** The stand-in game server, over HTTPS under a path prefix as a hosted server may be. */
    val standIn: StandInServer by lazy {
        // Started once and shared by every test that uses this object; a shutdown hook stops it
        // when the JVM exits.
        StandInServer.start().also { Runtime.getRuntime().addShutdownHook(Thread { it.stop() }) }
    }

    /**
     * The path prefix is /fvtt, without a trailing slash.
     */
    val server: String get() = standIn.httpsUrl + "/fvtt"

    /**
     * The app's preferences file, named after the activity and opened in private mode (0).
     */
    fun prefs(): SharedPreferences = RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", 0)

    /** Starts the app; its HTTPS reads trust this stand-in (other tests may point the setting elsewhere). */
    fun start(): MainActivity {
        standIn.trustThroughJvmSetting()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Runs the main looper until the condition holds, waiting for the network in between. */
    fun idleUntil(condition: () -> Boolean) {
        // At most 400 rounds of 25 ms, about ten seconds, before failing.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not reached")
    }

    /** Types the address and presses the read-seats button, then waits for the seats. */
    fun readSeats(activity: MainActivity, server: String) {
        activity.serverInput.setText(server)
        activity.readSeatsButton.performClick()
        // The read is over once the button is enabled again.
        idleUntil { activity.readSeatsButton.isEnabled }
    }

    fun chooseSeat(activity: MainActivity, position: Int) {
        activity.seatSpinner.setSelection(position)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Enters with the seat at the position, the password and the mode, then lets the page finish loading. */
    fun enter(activity: MainActivity, position: Int, password: String, web: Boolean) {
        chooseSeat(activity, position)
        activity.passwordInput.setText(password)
        // Mode position 0 is the web page and 1 is the native map.
        activity.modeSpinner.setSelection(if (web) 0 else 1)
        activity.enterButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = activity.webView!!
        // Robolectric loads no real page, so the finished callback is called by hand with the last
        // loaded URL.
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
    }

    /** Delivers a message to the app exactly as the page bridge posts it. */
    fun pagePosts(activity: MainActivity, message: String) {
        // Fetches the object the activity registered under PageBridge.INTERFACE and calls it
        // directly, then idles so the work it posts runs.
        val bridge = shadowOf(activity.webView).getJavascriptInterface(PageBridge.INTERFACE) as MainActivity.BridgeInterface
        bridge.postMessage(message)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A null view counts as not shown.
     */
    fun shown(view: View?) = view != null && view.visibility == View.VISIBLE
}
