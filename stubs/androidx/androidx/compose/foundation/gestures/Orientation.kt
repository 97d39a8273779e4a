// Stand-in for androidx.compose.foundation.gestures.Orientation: the direction a scroll moves in.
package androidx.compose.foundation.gestures

enum class Orientation { Vertical, Horizontal }
