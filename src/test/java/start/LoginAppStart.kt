/*
 * Seeds the remembered server in the login's preferences before the activity exists, so the
 * start-up restore reads its seats with no input. The loop then waits for the view model to stop
 * being busy before Screens.show records the screen. The server is stopped in finally whatever
 * happens.
 */
package start

import android.content.Context
import android.os.Looper
import cn.elrezo.fvtt.seat.pilot.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer

/**
 * Starts the login app under Robolectric with the stand-in game server, which the user has used
 * before (its address is the remembered server), lets the start-up restore read its seats, then
 * prints what the login screen shows and saves a screenshot.
 * Run it with `mvn -B -q test -Dtest=LoginAppStart`; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h760dp-mdpi")
class LoginAppStart {
    @Test
    fun start() {
        val server = StandInServer.start()
        server.trustThroughJvmSetting()
        try {
            // The file name and the "server" key must be the ones the login reads at start.
            // commit() writes synchronously, so the address is stored before the activity is
            // built.
            RuntimeEnvironment.getApplication().getSharedPreferences("bytekmp-shared-login", Context.MODE_PRIVATE)
                .edit().putString("server", server.httpsUrl).commit()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Waits for state.busy to clear: up to 400 polls 25 ms apart, about 10 seconds. If the
            // load never finishes, the screen is recorded while still busy.
            for (attempt in 0 until 400) {
                shadowOf(Looper.getMainLooper()).idle()
                if (!activity.viewModel.state.busy) break
                Thread.sleep(25)
            }
            Screens.show(activity, "login-app")
        } finally {
            server.stop()
        }
    }
}
