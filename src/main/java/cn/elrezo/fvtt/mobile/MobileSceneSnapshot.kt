/*
 * Builds an immutable scene snapshot from one JSON payload. fromJson first reads the world, user
 * and pause fields, then the scene with its token list, then the target set, chat messages and
 * optional combat. Each token's effect and action lists are parsed in nested loops before the
 * token itself is added. Missing optional fields fall back to defaults. A missing scene object,
 * scene id or token id makes the org.json getters throw, so the whole parse fails instead of
 * returning a partial snapshot.
 */
package cn.elrezo.fvtt.mobile

import app.controls2.ActiveEffect
import app.controls2.ChatMessage
import app.controls2.Combat
import app.controls2.Combatant
import app.controls2.MobileAction
import app.controls2.MobileToken
import app.controls2.Scene
import org.json.JSONObject

data class MobileSceneSnapshot(
    val worldTitle: String,
    val userName: String,
    val userCharacterId: String?,
    val isGM: Boolean,
    val paused: Boolean,
    @JvmField val scene: Scene,
    @JvmField val targets: Set<String>,
    @JvmField val messages: List<ChatMessage>,
    @JvmField val combat: Combat?,
) {
    object SnapshotParser {
        /**
         * Nothing is cached, and each call builds fresh lists and sets. A tokens entry that is
         * absent or not an array gives an empty token list.
         */
        @JvmStatic fun fromJson(json: JSONObject): MobileSceneSnapshot {
            val sceneJson = json.getJSONObject("scene")
            val tokensJson = json.optJSONArray("tokens")
            val tokenList = buildList {
                if (tokensJson != null) {
                    for (index in 0 until tokensJson.length()) {
                        val token = tokensJson.getJSONObject(index)
                        val effects = token.optJSONArray("effects")
                        // Effects and actions default to empty lists when their arrays are
                        // missing. An element that is not an object makes getJSONObject throw.
                        val effectList = if (effects != null) {
                            buildList {
                                for (j in 0 until effects.length()) {
                                    val e = effects.getJSONObject(j)
                                    // A blank image becomes null, so an effect with "image": ""
                                    // has no image, while id and name default to empty strings.
                                    add(ActiveEffect(
                                        id = e.optString("id"),
                                        name = e.optString("name"),
                                        image = e.optString("image").takeIf { it.isNotBlank() },
                                    ))
                                }
                            }
                        } else emptyList()
                        val actions = token.optJSONArray("actions")
                        val actionList = if (actions != null) {
                            buildList {
                                for (j in 0 until actions.length()) {
                                    val command = actions.getJSONObject(j)
                                    // requiresUi defaults to false when absent. Every text field
                                    // defaults to an empty string, except the image, which is null
                                    // when blank.
                                    add(MobileAction(
                                        itemId = command.optString("itemId"),
                                        activityId = command.optString("activityId"),
                                        name = command.optString("name"),
                                        activityType = command.optString("activityType"),
                                        image = command.optString("image").takeIf { it.isNotBlank() },
                                        requiresUi = command.optBoolean("requiresUi"),
                                    ))
                                }
                            }
                        } else emptyList()
                        // actorId and actorName drop both blank strings and the literal text
                        // "null", so {"actorId": null} gives a null actorId. The image is kept
                        // only when it starts with http, so a relative path such as icons/a.png
                        // becomes null. Size falls back to 1 by 1 and position to 0,0. hp and
                        // hpMax stay null unless the key exists with a non-null value, and a
                        // present 12 gives 12.
                        add(
                            MobileToken(
                                id = token.getString("id"),
                                name = token.optString("name", "Token"),
                                actorId = token.optString("actorId").takeIf { it.isNotBlank() && it != "null" },
                                actorName = token.optString("actorName").takeIf { it.isNotBlank() && it != "null" },
                                image = token.optString("image").takeIf { it.startsWith("http") },
                                x = token.optDouble("x", 0.0).toFloat(),
                                y = token.optDouble("y", 0.0).toFloat(),
                                width = token.optDouble("width", 1.0).toFloat(),
                                height = token.optDouble("height", 1.0).toFloat(),
                                rotation = token.optDouble("rotation", 0.0).toFloat(),
                                owned = token.optBoolean("owned", false),
                                hidden = token.optBoolean("hidden", false),
                                hp = if (token.has("hp") && !token.isNull("hp")) token.optInt("hp") else null,
                                hpMax = if (token.has("hpMax") && !token.isNull("hpMax")) token.optInt("hpMax") else null,
                                effects = effectList,
                                actions = actionList,
                            )
                        )
                    }
                }
            }

            // Scene width, height and grid size are clamped to at least 1, so a width of 0 becomes
            // 1 and an absent grid size becomes 100. The background follows the same http-only
            // rule as token images. userCharacterId drops blank values and "null" in the same way
            // as the token actor fields.
            return MobileSceneSnapshot(
                worldTitle = json.optString("worldTitle", "FVTT"),
                userName = json.optString("userName", ""),
                userCharacterId = json.optString("userCharacterId")
                    .takeIf { it.isNotBlank() && it != "null" },
                isGM = json.optBoolean("isGM", false),
                paused = json.optBoolean("paused", false),
                scene = Scene(
                    id = sceneJson.getString("id"),
                    name = sceneJson.optString("name", "当前场景"),
                    width = sceneJson.optDouble("width", 1.0).toFloat().coerceAtLeast(1f),
                    height = sceneJson.optDouble("height", 1.0).toFloat().coerceAtLeast(1f),
                    gridSize = sceneJson.optDouble("gridSize", 100.0).toFloat().coerceAtLeast(1f),
                    background = sceneJson.optString("background")
                        .takeIf { it.startsWith("http") },
                    backgroundColor = sceneJson.optString("backgroundColor", "#1b1b1b"),
                    tokens = tokenList,
                ),
                targets = json.optJSONArray("targets")?.let { array ->
                    buildSet {
                        // Repeated ids collapse because targets form a set, so ["a","a","b"] gives
                        // two entries.
                        for (i in 0 until array.length()) {
                            add(array.optString(i))
                        }
                    }
                } ?: emptySet(),
                messages = json.optJSONArray("messages")?.let { array ->
                    buildList {
                        // Each message must be an object or the parse throws, and its four fields
                        // default to empty strings.
                        for (i in 0 until array.length()) {
                            val message = array.getJSONObject(i)
                            add(
                                ChatMessage(
                                    id = message.optString("id"),
                                    author = message.optString("author"),
                                    content = message.optString("content"),
                                    flavor = message.optString("flavor"),
                                )
                            )
                        }
                    }
                } ?: emptyList(),
                combat = json.optJSONObject("combat")?.let { combat ->
                    Combat(
                        id = combat.optString("id"),
                        round = combat.optInt("round"),
                        turn = combat.optInt("turn"),
                        combatants = combat.optJSONArray("combatants")?.let { combatants ->
                            buildList {
                                // An absent combat object gives a null combat, and an absent
                                // combatants array gives an empty list. A missing or null
                                // initiative shows as "—".
                                for (index in 0 until combatants.length()) {
                                    // Each combatant must be an object. active defaults to false
                                    // and a blank image becomes null, while the combat's round and
                                    // turn default to 0 when absent.
                                    val item = combatants.getJSONObject(index)
                                    add(
                                        Combatant(
                                            id = item.optString("id"),
                                            name = item.optString("name"),
                                            image = item.optString("image").takeIf { it.isNotBlank() },
                                            initiative = if (item.isNull("initiative")) "—" else item.optString("initiative"),
                                            active = item.optBoolean("active"),
                                        )
                                    )
                                }
                            }
                        } ?: emptyList(),
                    )
                },
            )
        }
    }
}
