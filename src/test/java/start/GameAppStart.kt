/*
 * Drives the game activity's own views, typing the address and clicking read, and asserts nothing;
 * the result goes to Screens.show. The server is started before the activity and stopped in
 * finally, even if building the activity or the screenshot throws. trustThroughJvmSetting is
 * called before any request is made.
 */
package start

import android.os.Looper
import cn.elrezo.fvtt.mobile.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer

/**
 * Starts the game app under Robolectric with the stand-in game server, as a user would: types the
 * server's address, reads its seats, then prints what the login screen shows and saves a screenshot.
 * Run it with `mvn -B -q test -Dtest=GameAppStart`; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h760dp-mdpi")
class GameAppStart {
    @Test
    fun start() {
        val server = StandInServer.start()
        server.trustThroughJvmSetting()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            activity.serverInput.setText(server.httpsUrl)
            activity.readSeatsButton.performClick()
            // The read button being enabled again is taken as the end of the read. 400 polls at 25
            // ms give it about 10 seconds, after which the screen is recorded as it stands, even
            // mid-read.
            for (attempt in 0 until 400) {
                shadowOf(Looper.getMainLooper()).idle()
                if (activity.readSeatsButton.isEnabled) break
                Thread.sleep(25)
            }
            Screens.show(activity, "game-app")
        } finally {
            server.stop()
        }
    }
}
