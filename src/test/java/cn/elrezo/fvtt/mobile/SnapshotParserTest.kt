/*
 * Feeds JSON straight to MobileSceneSnapshot.SnapshotParser.fromJson. It checks the parser's
 * defaults, its dropping of unusable values, and its combat parsing. It also checks that a single
 * token without an id makes the whole parse throw JSONException.
 */
package cn.elrezo.fvtt.mobile

import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SnapshotParserTest {
    private fun parse(json: String) = MobileSceneSnapshot.SnapshotParser.fromJson(JSONObject(json))

    @Test
    fun missingValuesTakeTheirDefaultsAndUnusableOnesAreDropped() {
        // The literal string "null" counts as missing for userCharacterId and actorName, and the
        // numeric scene id 7 becomes the string "7". Width 0 and height -5 both become 1. The
        // relative paths for the background and token image become null, as does a blank effect
        // image.
        val snapshot = parse(
            """{"userCharacterId":"null","scene":{"id":7,"width":0,"height":-5,"background":"maps/a.webp"},
               "tokens":[{"id":"t1","actorName":"null","image":"tokens/a.png","hp":null,"hpMax":12,
                 "effects":[{"id":"e1","name":"Bless","image":" "}],
                 "actions":[{"itemId":"i1","activityId":"a1","name":"Hit","activityType":"attack"}]}],
               "targets":["t1","t1"]}""",
        )
        assertEquals("FVTT", snapshot.worldTitle)
        assertNull(snapshot.userCharacterId)
        val scene = snapshot.scene
        assertEquals(listOf("7", "当前场景", 1f, 1f, 100f, null, "#1b1b1b"),
            listOf(scene.id, scene.name, scene.width, scene.height, scene.gridSize, scene.background, scene.backgroundColor))
        val token = scene.tokens.single()
        // Missing token values take defaults: name "Token", x 0 and width 1. A null hp stays null
        // beside hpMax 12.
        assertEquals(listOf("Token", null, null, 0f, 1f, null, 12),
            listOf(token.name, token.actorName, token.image, token.x, token.width, token.hp, token.hpMax))
        assertNull(token.effects.single().image)
        val action = token.actions.single()
        assertEquals(listOf("attack", false), listOf(action.type, action.requiresUi))
        // The duplicate target id collapses into one set entry.
        assertEquals(setOf("t1"), snapshot.targets)
        assertEquals(emptyList<Any>(), snapshot.messages)
        assertNull(snapshot.combat)
    }

    @Test
    fun combatKeepsItsOrderAndMarksMissingInitiative() {
        val combat = parse(
            """{"scene":{"id":"s"},"combat":{"id":"c","round":2,"turn":1,"combatants":[
               {"id":"a","name":"Goblin","initiative":"14"},{"id":"b","name":"Alice","active":true}]}}""",
        ).combat!!
        assertEquals(listOf(2, 1), listOf(combat.round, combat.turn))
        // Combatants keep their input order. A missing initiative shows as a dash, and a missing
        // active flag reads as false.
        assertEquals(listOf("Goblin" to "14", "Alice" to "—"), combat.combatants.map { it.name to it.initiative })
        assertEquals(listOf(false, true), combat.combatants.map { it.active })
    }

    @Test(expected = JSONException::class)
    fun oneTokenWithoutIdFailsTheWholeSnapshot() {
        // The exception is expected even though the first token is valid, so nothing of the
        // snapshot survives one bad token.
        parse("""{"scene":{"id":"s"},"tokens":[{"id":"t1"},{"name":"no id"}]}""")
    }
}
