/*
 * Forwards each argument unchanged, in declared order, to the same-named app.controls2
 * constructor, so SnapshotParser's named-argument calls build those value classes.
 */
package cn.elrezo.fvtt.mobile

import app.controls2.MobileToken

// SnapshotParser builds the Java value classes of app.controls2 with named arguments, which Kotlin
// allows only for Kotlin functions. A call with named arguments passes over the Java constructors it
// imports and resolves to these functions, which carry the classes' names and parameter names.

fun ActiveEffect(id: String, name: String, image: String?) = app.controls2.ActiveEffect(id, name, image)

/**
 * requiresUi is true for spell items; the page then asks the app for its UI before the activity
 * runs.
 */
fun MobileAction(
    itemId: String,
    activityId: String,
    name: String,
    activityType: String,
    image: String?,
    requiresUi: Boolean,
) = app.controls2.MobileAction(itemId, activityId, name, activityType, image, requiresUi)

fun ChatMessage(id: String, author: String, content: String, flavor: String) =
    app.controls2.ChatMessage(id, author, content, flavor)

fun Combat(id: String, round: Int, turn: Int, combatants: List<app.controls2.Combatant>) =
    app.controls2.Combat(id, round, turn, combatants)

/**
 * initiative is a String because the page already formats it, sending '—' when none is set.
 */
fun Combatant(id: String, name: String, image: String?, initiative: String, active: Boolean) =
    app.controls2.Combatant(id, name, image, initiative, active)

fun Scene(
    id: String,
    name: String,
    width: Float,
    height: Float,
    gridSize: Float,
    background: String?,
    backgroundColor: String,
    tokens: List<MobileToken>,
) = app.controls2.Scene(id, name, width, height, gridSize, background, backgroundColor, tokens)
