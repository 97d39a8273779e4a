/*
 * Exercises the native map view through MapFixture. A delivered snapshot must show its scene,
 * tokens and downloaded images, and one-finger drags on empty map must pan. Pinches zoom around
 * their centre, taps on tokens select or target them, and drags of an owned token send a
 * grid-snapped move. Each test gets its own StandInServer, stopped after it, and starts from the
 * fixture's default snapshot.
 */
package cn.elrezo.fvtt.mobile

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** The native map: a snapshot from the page shown, pan and zoom, token taps and drags. */
@RunWith(RobolectricTestRunner::class)
class MapSceneTest {
    private val server = StandInServer.start()
    private val map = MapFixture(server)

    @After
    fun stop() = server.stop()

    @Test
    fun aSnapshotShowsItsSceneTokensAndImages() {
        map.deliver(map.snapshot())
        val view = map.activity.mapView
        // Images download off the main thread, so the test waits for the background and t1's
        // bitmap before asserting.
        map.awaitUi { view.backgroundBitmap != null && view.tokenBitmaps.containsKey("t1") }

        assertEquals(View.VISIBLE, map.activity.mapScreen.visibility)
        assertEquals("Cave", view.scene.name)
        assertEquals(listOf("t1", "t2", "t3"), view.scene.tokens.map { it.id })
        assertEquals(64, view.backgroundBitmap.width)
        assertEquals(32, view.tokenBitmaps.getValue("t1").width)
        // Only t1 carries an image URL in the snapshot, so t2 and t3 get no bitmap entry.
        assertEquals(setOf("t1"), view.tokenBitmaps.keys)
        // Drawing onto a real bitmap canvas runs the draw code once with the loaded images, and
        // any exception fails the test.
        view.draw(Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)))

        // A scene left before its background arrived loads it when it is shown again.
        val other = map.snapshot().replace("\"id\":\"s1\"", "\"id\":\"s2\"").replace("background.png", "token.png")
        map.deliver(other)
        map.deliver(map.snapshot())
        val end = System.currentTimeMillis() + 1_000
        map.awaitUi { System.currentTimeMillis() > end }
        // The test switches to s2 and straight back before its download can finish, waits a
        // second, then shows s2 again. The last wait expects s2's background to load on this
        // second showing.
        map.deliver(other)
        map.awaitUi { view.backgroundBitmap?.width == 32 }
        assertEquals(32, view.backgroundBitmap?.width)
    }

    @Test
    fun panAndPinchMoveAndZoomTheView() {
        map.deliver(map.snapshot())
        val view = map.activity.mapView
        val before = view.computeTransform(view.scene)

        // The drag starts on scene point 950,750, where no token stands, so it pans by exactly the
        // 30 and 20 pixels moved.
        map.drag(map.onScreen(950f, 750f), map.onScreen(950f, 750f).let { (x, y) -> x + 30f to y + 20f })
        val panned = view.computeTransform(view.scene)
        assertEquals(before.left + 30f, panned.left, 0.01f)
        assertEquals(before.top + 20f, panned.top, 0.01f)

        // Turns view point 240,400 back into scene coordinates under the panned transform, the
        // inverse of onScreen.
        val underPinch = (240f - panned.left) / panned.scale to (400f - panned.top) / panned.scale
        // Growing the span from 200 to 320 is a factor of 1.6. The test only asks that the scale
        // rises by more than 1.2.
        map.pinch(240f, 400f, 200f, 320f)
        assertTrue(view.computeTransform(view.scene).scale > panned.scale * 1.2f)
        // The scene point under the pinch stays under it, beside the margin that centres the scene.
        val (x, y) = map.onScreen(underPinch.first, underPinch.second)
        assertEquals(240f, x, 0.5f)
        assertEquals(400f, y, 0.5f)
    }

    @Test
    fun tappingAnOwnedTokenSelectsItAndAnotherTogglesItsTarget() {
        map.deliver(map.snapshot())

        // Scene point 150,150 is the middle of the owned token t1. Selecting it shows a toast and
        // sends the page no command.
        map.tap(map.onScreen(150f, 150f))
        assertEquals("t1", map.activity.selectedTokenId)
        assertEquals("已选择 Alice", map.lastToast())
        assertNull(map.lastCommand())

        // Point 550,450 is the middle of the foreign token t2. Tapping it sends target.set with
        // t2, and the selection stays on t1.
        map.tap(map.onScreen(550f, 450f))
        val command = map.lastCommand()!!
        assertEquals("target.set", command.getString("type"))
        assertEquals("[\"t2\"]", command.getJSONArray("tokenIds").toString())
        assertEquals(setOf("t2"), map.activity.mapView.targets)
        assertEquals("t1", map.activity.selectedTokenId)

        // Once a snapshot reports t2 as targeted, the same tap clears the target and sends an
        // empty tokenIds list.
        map.deliver(map.snapshot().replace("\"targets\":[]", "\"targets\":[\"t2\"]"))
        map.tap(map.onScreen(550f, 450f))
        assertEquals(0, map.lastCommand()!!.getJSONArray("tokenIds").length())
    }

    @Test
    fun draggingAnOwnedTokenSendsAGridSnappedMove() {
        map.deliver(map.snapshot())

        // The drag moves t1 by 140,60 from its centre, so its top-left goes from 100,100 to
        // 240,160. That rounds to the nearest 100-unit cell at 200,200.
        map.drag(map.onScreen(150f, 150f), map.onScreen(230f, 190f), map.onScreen(290f, 210f))

        val command = map.lastCommand()!!
        assertEquals("token.move", command.getString("type"))
        assertEquals(listOf("s1", "t1"), listOf(command.getString("sceneId"), command.getString("tokenId")))
        assertEquals(listOf(200.0, 200.0), listOf(command.getDouble("x"), command.getDouble("y")))
    }
}
