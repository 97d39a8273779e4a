/*
 * Covers the session after login. GameApp.enter starts it on seat 2 with a password, in web or
 * native-map mode, and page messages are then played through GameApp.pagePosts. The tests check
 * the loading view, toasts, the login screen, and the JavaScript last evaluated on the WebView.
 * That last script is the only record of commands to the page, so each check reads it right after
 * the message that should cause it. The final test advances the main looper's clock to reach the
 * 120-second scene timeout.
 */
package cn.elrezo.fvtt.mobile

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private val server = GameApp.server

    private fun session(web: Boolean): MainActivity {
        val activity = GameApp.start()
        GameApp.readSeats(activity, server)
        GameApp.enter(activity, 2, "pa55", web)
        return activity
    }

    private fun lastCommand(activity: MainActivity) = shadowOf(activity.webView).lastEvaluatedJavascript

    @Test
    fun kernelReadyHidesLoadingAndPushesTheSettings() {
        // The stored 500 ms delay is pushed to the page as hover.delay once kernel.ready arrives.
        // The call is wrapped in a guard that skips it when the bridge object is missing.
        GameApp.prefs().edit().putInt("hudPreviewDelayMs", 500).commit()
        val activity = session(web = true)
        GameApp.pagePosts(activity, """{"type":"kernel.ready"}""")
        assertNull(activity.loadingView)
        assertEquals(
            "window.fvttMobileBridge && window.fvttMobileBridge.receive({\"type\":\"hover.delay\",\"delayMs\":500})",
            lastCommand(activity),
        )
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun aRefusedLoginClearsTheStoredPasswordsAndReturnsToLogin() {
        val activity = session(web = true)
        // An auth.error removes every stored password, drops the WebView and loading view, and
        // shows the login screen again. The message has its HTML tags stripped and its doubled
        // space collapsed to one.
        GameApp.pagePosts(activity, """{"type":"auth.error","message":"<p>Wrong  password</p>"}""")
        assertTrue(activity.credentialStore().prefs.all.isEmpty())
        assertEquals("", activity.passwordInput.text.toString())
        assertTrue(GameApp.shown(activity.loginScreen))
        assertNull(activity.webView)
        assertNull(activity.loadingView)
        assertEquals("登录失败：Wrong password", activity.statusText.text.toString())
        assertTrue(activity.enterButton.isEnabled)
    }

    @Test
    fun bridgeErrorsAndCommandResultsShowTheirMessages() {
        val activity = session(web = true)
        // A successful hud.open gives no toast while a successful chat.send does, so the toast
        // depends on the command type. Failures show their own message with tags removed.
        GameApp.pagePosts(activity, """{"type":"command.result","commandType":"hud.open","ok":true}""")
        assertNull(ShadowToast.getLatestToast())
        GameApp.pagePosts(activity, """{"type":"command.result","commandType":"chat.send","ok":true}""")
        assertEquals("操作完成", ShadowToast.getTextOfLatestToast())
        GameApp.pagePosts(activity, """{"type":"command.result","commandType":"token.move","ok":false,"message":"<b>Blocked</b>"}""")
        assertEquals("Blocked", ShadowToast.getTextOfLatestToast())
        GameApp.pagePosts(activity, """{"type":"kernel.error","message":"no <i>canvas</i>"}""")
        assertEquals("Foundry 桥接失败：no canvas", ShadowToast.getTextOfLatestToast())
        // Text that is not JSON ends in a toast rather than an exception escaping pagePosts.
        GameApp.pagePosts(activity, "not json")
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("解析 Foundry 数据失败："))
    }

    @Test
    fun aPageRequestShowsThePageOverTheMapUntilBack() {
        val activity = session(web = false)
        // A snapshot switches to the map screen, and foundry.ui.request then puts the page over
        // it. Back returns to the map instead of finishing the activity.
        GameApp.pagePosts(activity, """{"type":"scene.snapshot","scene":{"id":"s1"}}""")
        assertTrue(GameApp.shown(activity.mapScreen))
        GameApp.pagePosts(activity, """{"type":"foundry.ui.request"}""")
        assertTrue(GameApp.shown(activity.webView))
        assertFalse(GameApp.shown(activity.mapScreen))
        assertEquals("请在 Foundry 中完成操作，返回键回到原生地图", ShadowToast.getTextOfLatestToast())
        activity.onBackPressed()
        assertFalse(GameApp.shown(activity.webView))
        assertTrue(GameApp.shown(activity.mapScreen))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun withoutASceneAfter120SecondsTheLoadErrorOffersAReload() {
        val activity = session(web = true)
        // After 119 seconds the loading view is still there. Two more, 121 in all, cross the
        // 120-second limit and replace it with an error view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(119))
        val loading = activity.loadingView
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val error = activity.loadingView as FrameLayout
        assertTrue(error !== loading)
        // The error view is a FrameLayout whose first child is a column, with the reload button as
        // its last child.
        val column = error.getChildAt(0) as LinearLayout
        val reload = column.getChildAt(column.childCount - 1) as Button
        assertEquals("重新加载", reload.text)
        reload.performClick()
        // Reload asks the WebView to reload once and puts a fresh loading view in place of the
        // error.
        assertEquals(1, shadowOf(activity.webView).reloadInvocations)
        assertNotNull(activity.loadingView)
        assertTrue(activity.loadingView !== error)
    }
}
