/*
 * Downloads bitmaps for tokens not yet cached, one at a time. A bitmap is stored only if the
 * current scene still has that token with the same image, and the map view then gets a copy of the
 * whole cache.
 */
package app.controls2

import cn.elrezo.fvtt.mobile.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadTokenImages(tokens: Map<String, String>, mainActivity: MainActivity) {
    for ((id, img) in tokens) {
        if (mainActivity.tokenBitmaps[id] != null) continue
        // The withContext block has a CoroutineScope receiver, which lets the loadTokenBitmap
        // extension be called here, and it runs the download on the IO dispatcher.
        val bmp = withContext(Dispatchers.IO) { loadTokenBitmap(mainActivity, img) }
        if (bmp != null) {
            val tokens = mainActivity.snapshot?.scene?.tokens
            if (tokens != null && tokens.isNotEmpty()) {
                // The scene is re-read after the download and both id and image must match, so a
                // bitmap for a removed or re-imaged token is dropped.
                val matchedToken = tokens.firstOrNull { it.id == id && it.image == img }
                if (matchedToken != null) {
                    mainActivity.tokenBitmaps[id] = bmp
                    mainActivity.mapView.setTokenBitmaps(mainActivity.tokenBitmaps.toMap())
                }
            }
        }
    }
}
