// Stand-in for Compose UI's platform composition locals (LocalDensity, LocalUriHandler) and
// UriHandler, which is also what the app's Java calls f3_2 and LinkFallback.
package androidx.compose.ui.platform

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Density

val LocalDensity = staticCompositionLocalOf<Density> { error("CompositionLocal LocalDensity not present") }

val LocalUriHandler = staticCompositionLocalOf<UriHandler> { error("CompositionLocal LocalUriHandler not present") }

interface UriHandler : f3_2 {
    override fun openUri(uri: String)
}

/** Opens a link with an ACTION_VIEW intent, as Android's UriHandler does. */
class AndroidUriHandler(private val context: Context) : UriHandler {
    override fun openUri(uri: String) {
        // Adds FLAG_ACTIVITY_NEW_TASK, which Compose's AndroidUriHandler does not add.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
