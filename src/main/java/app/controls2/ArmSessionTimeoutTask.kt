/*
 * Waits 120 seconds, then shows a reload error only if there is still no snapshot and the loading
 * view remains.
 */
package app.controls2

import cn.elrezo.fvtt.mobile.MainActivity
import kotlinx.coroutines.delay

internal class ArmSessionTimeoutTask(
    private val activity: MainActivity,
) {
    suspend fun run() {
        delay(120_000L)
        if (activity.snapshot == null && activity.loadingView != null) {
            activity.showLoadError("未能完成 FVTT 场景初始化\n\n可以点击下方按钮重新加载")
        }
    }
}
