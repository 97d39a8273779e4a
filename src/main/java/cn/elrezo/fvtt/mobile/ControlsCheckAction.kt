package cn.elrezo.fvtt.mobile

internal class ControlsCheckAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // Gesture state is reset first, whether or not the settings open.
        activity.resetGestureState()
        val settingsReady = activity.gameControlsOverlay.openSettings()
        if (!settingsReady) {
            activity.showMessage("KMP 设置组件未加载，请安装完整 Android 构建")
        }
    }
}
