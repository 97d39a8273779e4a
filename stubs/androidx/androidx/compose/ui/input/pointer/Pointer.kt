// Stand-in for Compose UI pointer input: events and changes, the passes, and pointerInput, whose
// suspend block runs as a coroutine resumed with each event its node receives (started at the
// first one, kept while its keys stay the same).
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

enum class PointerEventPass { Initial, Main, Final }

class PointerId(val value: Long) {
    override fun equals(other: Any?) = other is PointerId && other.value == value

    override fun hashCode() = value.hashCode()
}

/** Consumption of one pointer's change, shared by every target that sees it. */
class ConsumedState {
    var consumed = false
}

class PointerInputChange(
    val id: PointerId,
    val position: Offset,
    val pressed: Boolean,
    val previousPosition: Offset,
    val previousPressed: Boolean,
    private val state: ConsumedState,
) : core.layout.PointerInputChange {
    val isConsumed: Boolean get() = state.consumed

    fun consume() {
        state.consumed = true
    }

    /** consume, under the name the Java callers use */
    override fun a() = consume()

    /** The same change seen from a box whose top-left is at origin. */
    fun translated(origin: Offset) =
        PointerInputChange(id, position - origin, pressed, previousPosition - origin, previousPressed, state)
}

fun PointerInputChange.changedToDown() = !isConsumed && !previousPressed && pressed

fun PointerInputChange.changedToDownIgnoreConsumed() = !previousPressed && pressed

fun PointerInputChange.changedToUp() = !isConsumed && previousPressed && !pressed

/**
 * Ignores consumption: Compose's positionChange gives Offset.Zero for a change already consumed,
 * while here the raw difference comes back.
 */
fun PointerInputChange.positionChange(): Offset = position - previousPosition

class PointerEvent(val changes: List<PointerInputChange>)

/** What a pointer element puts on its node to receive the touches under it. */
abstract class PointerTarget {
    lateinit var node: LayoutNode
    var index = 0

    /** Size of the box this target covers. */
    val size: IntSize get() = node.coordinates(index).size

    abstract fun onEvent(event: PointerEvent, pass: PointerEventPass)
}

/** A modifier element that receives touches through a target on its node. */
interface PointerInputModifier : Modifier.Element {
    fun createTarget(): PointerTarget

    /** Takes over an existing target when it can; answers whether it did. */
    fun update(target: PointerTarget): Boolean
}

class ViewConfiguration(val touchSlop: Float)

interface AwaitPointerEventScope : Density {
    val size: IntSize
    val viewConfiguration: ViewConfiguration
    val currentEvent: PointerEvent

    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}

interface PointerInputScope : Density {
    val size: IntSize
    val viewConfiguration: ViewConfiguration

    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}

class PointerInputElement(private val keys: List<Any?>, val block: suspend PointerInputScope.() -> Unit) :
    PointerInputModifier {
    override fun createTarget(): PointerTarget = SuspendingPointerTarget(this)

    /**
     * When the keys differ, a fresh target and coroutine take over, and the old coroutine is not
     * cancelled as Compose cancels it, so its finally blocks do not run then.
     */
    override fun update(target: PointerTarget) = target is SuspendingPointerTarget && target.element.keys == keys
}

private class SuspendingPointerTarget(val element: PointerInputElement) : PointerTarget(), PointerInputScope, AwaitPointerEventScope {
    private var started = false
    private var waiting: Continuation<PointerEvent>? = null
    private var waitingPass = PointerEventPass.Main
    override var currentEvent = PointerEvent(emptyList())

    private val ownerDensity: Density get() = node.root.owner?.density ?: Density(1f)
    override val density: Float get() = ownerDensity.density
    override val fontScale: Float get() = ownerDensity.fontScale
    /**
     * Touch slop is always 8 dp here, where Compose reads it from the platform's view
     * configuration.
     */
    override val viewConfiguration: ViewConfiguration get() = ViewConfiguration(Dp(8f).toPx())

    override fun onEvent(event: PointerEvent, pass: PointerEventPass) {
        if (!started) {
            started = true
            element.block.createCoroutine(this, Continuation(EmptyCoroutineContext) { it.getOrThrow() }).resume(Unit)
        }
        val continuation = waiting ?: return
        if (pass != waitingPass) return
        waiting = null
        currentEvent = event
        continuation.resume(event)
    }

    override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent = suspendCoroutine {
        waitingPass = pass
        waiting = it
    }

    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R = block()
}

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    this then PointerInputElement(listOf(key1), block)

fun Modifier.pointerInput(key1: Any?, key2: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    this then PointerInputElement(listOf(key1, key2), block)

fun Modifier.pointerInput(vararg keys: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    this then PointerInputElement(keys.toList(), block)
