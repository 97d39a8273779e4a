/*
 * Downloads a scene's background on Dispatchers.IO, then caches it and applies it to the map view
 * only while the requested scene is still current.
 */
package app.controls2

import android.graphics.Bitmap
import cn.elrezo.fvtt.mobile.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadBackgroundTask(
    private val activity: MainActivity,
    private val request: Scene,
    private val imagePath: String,
) {
    suspend fun run() {
        val bitmap = withContext(Dispatchers.IO) {
            LoadBackgroundBitmapTask(activity, imagePath).run()
        }
        // Drops the result if the scene changed during the download.
        if (activity.snapshot?.scene?.id != request.id) return
        activity.cachedMapUrl = imagePath
        activity.cachedMapBitmap = bitmap
        val map = activity.mapView
        // The map may still show another scene; then only the cache changes.
        if (map.scene?.id == request.id) {
            map.backgroundBitmap = bitmap
            map.invalidate()
        }
    }
}
