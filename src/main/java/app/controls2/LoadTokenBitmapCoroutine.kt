/*
 * Fetches a token image through MainActivity.downloadBitmap and passes its nullable result back
 * unchanged.
 */
package app.controls2

import android.graphics.Bitmap
import cn.elrezo.fvtt.mobile.MainActivity
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.loadTokenBitmap(mainActivity: MainActivity, image: String): Bitmap? {
    return MainActivity.downloadBitmap(mainActivity, image)
}
