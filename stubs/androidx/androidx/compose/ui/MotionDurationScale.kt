// Stand-in for androidx.compose.ui.MotionDurationScale: a coroutine context element that scales how
// long animations in that coroutine take (scaleFactor).
package androidx.compose.ui

import kotlin.coroutines.CoroutineContext

interface MotionDurationScale : CoroutineContext.Element {
    val scaleFactor: Float

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<MotionDurationScale>
}
