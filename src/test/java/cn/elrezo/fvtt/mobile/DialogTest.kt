/*
 * Tests the native map's dialogs through a MapFixture on a fresh StandInServer for each test. The
 * chat, combat and token actions buttons open AlertDialogs, whose views, titles and items are read
 * through Robolectric shadows. The commands the dialogs send are read back from the fixture.
 */
package cn.elrezo.fvtt.mobile

import android.app.AlertDialog
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import standin.StandInServer

/** The map's dialogs: chat, combat and token actions. */
@RunWith(RobolectricTestRunner::class)
class DialogTest {
    private val server = StandInServer.start()
    private val map = MapFixture(server)

    @After
    fun stop() = server.stop()

    private fun latestDialog() = ShadowAlertDialog.getLatestAlertDialog()

    @Test
    fun chatListsTheLastMessagesAndSendsOnlyText() {
        map.deliver(map.snapshot())
        map.pressMapButton("聊天")
        val dialog = latestDialog()
        val content = shadowOf(dialog).view as LinearLayout
        val shown = ((content.getChildAt(0) as ScrollView).getChildAt(0) as TextView).text.toString()
        // Only the last messages are shown, from 6 through 20, separated by blank lines.
        assertTrue(shown.startsWith("作者6：内容6\n\n作者7：内容7"))
        assertTrue(shown.endsWith("作者20：内容20"))

        val input = content.getChildAt(1) as EditText
        // Input of only whitespace sends nothing and leaves the dialog open.
        input.setText("   ")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertNull(map.lastCommand())
        assertTrue(dialog.isShowing)

        // Selecting the token at scene point 150, 150 makes t1 the speaker of the chat message.
        map.tap(map.onScreen(150f, 150f))
        // Surrounding spaces are trimmed before sending, and the dialog closes once a message is
        // sent.
        input.setText("  你好  ")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val command = map.lastCommand()!!
        assertEquals(listOf("chat.send", "你好", "t1"), listOf(command.getString("type"), command.getString("content"), command.getString("tokenId")))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun combatShowsTheRoundAndTurnsBackAndOn() {
        map.deliver(map.snapshot())
        map.pressMapButton("战斗")
        val dialog = latestDialog()
        assertEquals("战斗 · 第 2 轮", shadowOf(dialog).title.toString())
        val rows = shadowOf(dialog).view as LinearLayout
        assertEquals("▶ Goblin    12", (rows.getChildAt(1) as TextView).text.toString())

        // Negative steps back a turn and positive steps forward. map.idle lets the command go out
        // before it is read.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        map.idle()
        assertEquals("combat.previous", map.lastCommand()!!.getString("type"))
        map.pressMapButton("战斗")
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        map.idle()
        assertEquals("combat.next", map.lastCommand()!!.getString("type"))
    }

    @Test
    fun actionsListEffectsAndActionsAndARowUsesItsActivity() {
        map.deliver(map.snapshot())
        map.pressMapButton("行动")
        val dialog = shadowOf(latestDialog())
        assertEquals("Alice · HP 7/12", dialog.title.toString())
        assertEquals(listOf("状态：祝福", "⚔  长剑", "✚  治疗真言"), dialog.items.map { it.toString() })

        // Item 2 is the second activity. Its command carries item i2 and activity a2 and asks for
        // the page's own UI, which a toast explains.
        dialog.clickOnItem(2)

        val command = map.lastCommand()!!
        assertEquals(listOf("activity.use", "t1", "i2", "a2"), listOf("type", "tokenId", "itemId", "activityId").map { command.getString(it) })
        assertTrue(command.getBoolean("requiresUi"))
        assertEquals("请在 Foundry 中完成目标/模板设置，返回键回到原生地图", map.lastToast())
    }

    @Test
    fun aSceneWithoutCombatOrATokenWithoutActionsOnlyToasts() {
        // With combat = false the snapshot has no combat, so the combat button only shows a toast.
        map.deliver(map.snapshot(combat = false))
        map.pressMapButton("战斗")
        assertEquals("当前没有战斗", map.lastToast())

        // Scene point 750, 150 selects another token, one without activities, so the actions
        // button only shows a toast and sends no command.
        map.tap(map.onScreen(750f, 150f))
        map.pressMapButton("行动")
        assertEquals("Pony 没有可用活动", map.lastToast())
        assertNull(map.lastCommand())
    }
}
