/*
 * Fetches one image path through MainActivity.downloadBitmap; the shown caller runs it on
 * Dispatchers.IO.
 */
package app.controls2

import android.graphics.Bitmap
import cn.elrezo.fvtt.mobile.MainActivity

internal class LoadBackgroundBitmapTask(
    private val activity: MainActivity,
    private val imagePath: String,
) {
    fun run(): Bitmap? = MainActivity.downloadBitmap(activity, imagePath)
}
