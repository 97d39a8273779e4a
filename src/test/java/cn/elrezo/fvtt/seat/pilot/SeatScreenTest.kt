/*
 * Works the login screen through LoginApp by taps, typing and erasing on visible labels.
 * assertShows and texts() read what is displayed, and prefs is the SharedPreferences the screen
 * saves into. Tests that do not restart the app find app.server's four seats already read, so they
 * can open the seat menu at once. Passwords go through PreferencesStorage under a key built from
 * the server and seat id, and are stored sealed. The full-join test follows the launch Intent into
 * the game activity to check what carries over.
 */
package cn.elrezo.fvtt.seat.pilot

import android.content.Intent
import android.os.Looper
import app.login.GameLaunchRequest
import app.login.SeatMode
import cn.elrezo.fvtt.mobile.MainActivity as GameActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The login screen at work, by taps and keys on the running screen against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h720dp")
class SeatScreenTest {
    /**
     * JUnit makes a new test instance for every test, so each test gets its own LoginApp.
     */
    private val app = LoginApp()

    @After
    fun stop() = app.stop()

    @Test
    fun theStartReadsTheLastServersSeatsAndTheSeatMenuListsTheUsers() {
        app.assertShows("已读取 4 个席位，请选择席位。")
        app.tap("世界席位")
        app.assertShows("Bob", "Gamemaster（GM）", "Alice", "Assistant（助理 GM）")
        // The next start also restores the last seat with its stored password.
        app.activity.PreferencesStorage().storePassword(app.server, "pl1", "secret")
        // seatId is the preference read back as the last seat. Together with the password stored
        // for that server and seat, it lets the restart restore both.
        app.prefs.edit().putString("seatId", "pl1").apply()
        // start() runs the start-up restore again with these preferences, so pl1 (Alice) comes
        // back selected with its password masked.
        app.start()
        app.assertShows("已读取 4 个席位，可直接进入游戏。", "Alice", "••••••")
    }

    @Test
    fun editingTheAddressClearsTheSeatsAndThePasswordUntilTheSeatsAreReadAgain() {
        // serverHistory supplies the entries of the ▼ menu used below. The restart picks it up.
        app.prefs.edit().putString("serverHistory", app.server).apply()
        app.start()
        app.tap("世界席位")
        app.tap("Bob")
        app.tap("席位密码")
        app.type("secret")
        app.tap("FVTT 服务器地址")
        // "/fvtt" has 5 characters, so erasing 5 leaves the bare httpsUrl, which differs from the
        // address the seats were read for.
        app.erase("/fvtt".length)
        // The edit alone clears the choice. Neither the seat name nor the masked password remains,
        // and the field keeps the edited address.
        app.assertShows("服务器地址已变化，请重新读取席位。", "请先读取席位", app.standIn.httpsUrl)
        assertFalse(app.texts().any { it == "Bob" || it == "••••••" })
        // The server history's menu puts the address back; the seats are read again.
        app.tap("▼")
        app.tap(app.server)
        app.tap("读取席位")
        app.assertShows("已读取 4 个席位，请选择席位。")
        // viewModel.server is the address of the last successful read, so it matches app.server
        // again.
        assertEquals(app.server, app.activity.viewModel.server)
    }

    @Test
    fun pickingASeatRestoresItsStoredPassword() {
        // The password is stored before any tap, so picking Alice can find it.
        app.activity.PreferencesStorage().storePassword(app.server, "pl1", "secret")
        app.tap("世界席位")
        app.tap("Alice")
        app.assertShows("已恢复该席位的加密密码，可直接进入游戏。", "••••••")
        // The seat id is saved as soon as the seat is picked, before any join.
        assertEquals("pl1", app.prefs.getString("seatId", null))
        // Tapping the chosen seat's label reopens the menu. Picking Bob, who has no stored
        // password, clears the masked field and asks for a password.
        app.tap("Alice")
        app.tap("Bob")
        app.assertShows("请输入席位密码。")
        assertFalse(app.texts().contains("••••••"))
    }

    @Test
    fun pickingTheModeSavesIt() {
        app.tap("显示模式")
        app.tap("原生地图")
        // The mode is saved under its enum name, and the closed menu no longer shows the other
        // mode's entry.
        assertEquals("NATIVE_MAP", app.prefs.getString("mode", null))
        assertFalse(app.texts().contains("Foundry 网页"))
    }

    @Test
    fun joiningWithoutAPasswordAndReadingAPlainHttpAddressShowTheirMessages() {
        app.tap("世界席位")
        app.tap("Bob")
        app.tap("进入游戏")
        // With a seat picked but no password, the join message names the seat.
        app.assertShows("请输入“Bob”的席位密码。")
        app.tap("FVTT 服务器地址")
        // Erasing as many characters as app.server has empties the field before the plain http
        // address is typed.
        app.erase(app.server.length)
        app.type(app.standIn.httpUrl + "/fvtt")
        // Reading seats checks the address first, so the plain http one is refused with the HTTPS
        // message.
        app.tap("读取席位")
        app.assertShows("请输入有效的 HTTPS FVTT 服务器地址。")
    }

    @Test
    fun aFullJoinSavesSeatModeAndTheEncryptedPasswordAndStartsTheGameWithThem() {
        app.tap("世界席位")
        app.tap("Alice")
        app.tap("席位密码")
        app.type("secret")
        app.tap("显示模式")
        app.tap("原生地图")
        app.tap("进入游戏")
        app.assertShows("正在进入 FVTT 世界…")
        // One join saves all three preferences: the seat id, the mode's enum name, and the server
        // as the history, which holds just this one address here.
        assertEquals(listOf("pl1", "NATIVE_MAP", app.server), listOf("seatId", "mode", "serverHistory").map { app.prefs.getString(it, null) })
        // The password's key joins "password", the server and the seat id with newlines. The
        // stored value must not contain the plain text, yet lookupPassword must give it back.
        val sealed = app.prefs.getString("password\n${app.server}\npl1", null)!!
        assertFalse(sealed.contains("secret"))
        assertEquals("secret", app.activity.PreferencesStorage().lookupPassword(app.server, "pl1"))
        // The join starts the game activity and passes everything in the Intent as a
        // GameLaunchRequest, which fromIntent reads back here.
        val started = shadowOf(app.activity).nextStartedActivity
        assertEquals(GameActivity::class.java.name, started.component!!.className)
        assertEquals(GameLaunchRequest(app.server, "pl1", "secret", SeatMode.NATIVE_MAP), GameLaunchRequest.fromIntent(started))
        // The game enters the world with them: its page loads, the login waits for the bridge, the map shows.
        val game = Robolectric.buildActivity(GameActivity::class.java, started).setup().get()
        // Idling the main looper lets the game activity load its join page before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("${app.server}/join", shadowOf(game.webView).lastLoadedUrl)
        // pendingLogin holds the same server, seat and password, and webMode is false because the
        // native map mode was picked.
        assertEquals(GameActivity.PendingLogin(app.server, "pl1", "secret"), game.pendingLogin)
        assertFalse(game.webMode)
    }

    @Test
    fun theHomeLinkOpensThroughTheUriHandler() {
        // The home link opens through an ACTION_VIEW Intent with the site's address, not inside
        // the app.
        app.tap("星河的跑团小屋")
        val started = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://www.xinghe.example/", started.dataString)
    }
}
