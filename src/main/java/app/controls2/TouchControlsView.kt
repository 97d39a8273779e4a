/*
 * Builds an overlay of touch controls: a joystick, a 2×2 grid of shortcut buttons, a show/hide
 * toggle, a draggable settings button with a reset-zoom button that follows it, and a hidden bar
 * holding a scale slider. Positions are kept as 0–1 ratios of the free span, which is this view's
 * size less the control's size, and scales are clamped to 0.7–1.4. Owners push saved ratios and
 * scales in through the setters and get changes back through callbacks registered with the setOn…
 * methods. updateLayout sizes every child, then a posted pass turns ratios into pixels once sizes
 * exist. onSizeChanged reruns that pass and the settings placement after each resize.
 */
package app.controls2

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import kotlin.math.abs

/**
 * 触摸控件层：摇杆、快捷热键面板、设置按钮和恢复缩放按钮。
 */
class TouchControlsView(context: Context) : FrameLayout(context),
    ControlsView {

    override fun getView(): View = this

    /**
     * One scale drives both controls. For example, 2.0 is clamped to 1.4 and 0.5 to 0.7, the same
     * range the slider produces.
     */
    override fun setControlsScale(scale: Float) {
        shortcutScale = scale.coerceIn(0.7f, 1.4f)
        joystickScale = shortcutScale
        updateLayout()
    }

    /**
     * Any target other than "joystick" updates the shortcut panel. A null x or y stays null, and
     * placeControl then uses the default placement instead of a saved ratio.
     */
    override fun setControlPosition(target: String, x: Float?, y: Float?, scale: Float) {
        if (target == "joystick") {
            joystickX = x?.coerceIn(0f, 1f)
            joystickY = y?.coerceIn(0f, 1f)
            joystickScale = scale.coerceIn(0.7f, 1.4f)
        } else {
            shortcutX = x?.coerceIn(0f, 1f)
            shortcutY = y?.coerceIn(0f, 1f)
            shortcutScale = scale.coerceIn(0.7f, 1.4f)
        }
        updateLayout()
    }

    override fun setSettingsPosition(xRatio: Float?, yRatio: Float?) {
        settingsX = xRatio?.coerceIn(0f, 1f)
        settingsY = yRatio?.coerceIn(0f, 1f)
        // Posted so the ratios are applied after layout, when width and the button size are known.
        // A null ratio means no saved position, and applySettingsPosition then leaves the button.
        post { applySettingsPosition() }
    }

    /**
     * Returns early when the value is unchanged, so no relayout happens. Otherwise updateLayout
     * re-places both controls, and the default side of any control without saved ratios depends on
     * swapSides.
     */
    fun setSwapSides(swap: Boolean) {
        if (swapSides == swap) return
        swapSides = swap
        updateLayout()
    }

    /**
     * Only the joystick and shortcut panel are hidden. The toggle stays visible so it can bring
     * them back, and its arrow and description flip with the state.
     */
    fun setExpanded(value: Boolean) {
        expanded = value
        joystick.visibility = if (value) VISIBLE else GONE
        shortcutPanel.visibility = if (value) VISIBLE else GONE
        toggleButton.text = if (value) "⌄" else "⌃"
        toggleButton.contentDescription =
            if (value) "收起移动和快捷热键" else "展开移动和快捷热键"
    }

    /**
     * The setOn… overrides below fill these callbacks. Each stays null until set, and every call
     * in this class goes through ?.invoke, so an unset callback is skipped.
     */
    var onJoystick: ((Float, Float, Boolean) -> Unit)? = null
        private set
    var onShortcut: ((String) -> Unit)? = null
        private set
    var onSettings: (() -> Unit)? = null
        private set
    var onSettingsPositionChanged: ((Float, Float) -> Unit)? = null
        private set
    var onControlLayoutChanged: ((String, Float, Float, Float) -> Unit)? = null
        private set
    var onControlLayoutReset: ((String) -> Unit)? = null
        private set
    var onResetZoom: (() -> Unit)? = null
        private set

    @JvmField val joystick = JoystickView(context)
    /**
     * Two rows by two columns hold the four shortcut buttons added in init.
     */
    private val shortcutGrid = GridLayout(context).apply {
        rowCount = 2
        columnCount = 2
    }
    @JvmField val shortcutPanel = FrameLayout(context).apply {
        addView(shortcutGrid)
    }
    @JvmField val toggleButton = createButton("⌄", "收起移动和快捷热键")
    @JvmField val settingsButton = createButton("⚙", "游戏控制设置")
    /**
     * Starts hidden, and setResetZoomVisible shows or hides it.
     */
    @JvmField val resetZoomButton = createButton("1:1", "恢复原始缩放").apply {
        visibility = GONE
    }
    private val label = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 13f
        setTypeface(typeface, Typeface.BOLD)
        gravity = Gravity.CENTER
    }
    /**
     * Progress 0–70 maps to scales 0.70–1.40 in the listener set in init.
     */
    @JvmField val scaleSeekBar = SeekBar(context).apply {
        max = 70
    }
    private val resetLayoutButton = createButton("重置", "重置当前控制区")
    private val doneButton = createButton("完成", "保存控制区布局")
    /**
     * The bar is fixed at 620dp wide. The label and the two buttons keep their widths, and the
     * slider takes the remaining space through its weight of 1. It starts hidden, and the done
     * button hides it again.
     */
    @JvmField val settingsBar = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(dp(10), dp(4), dp(10), dp(4))
        background = GradientDrawable().apply {
            setColor(Color.argb(235, 20, 17, 29))
            cornerRadius = dp(12).toFloat()
            setStroke(dp(1), Color.argb(220, 139, 112, 255))
        }
        visibility = GONE
        addView(label, LinearLayout.LayoutParams(dp(126), dp(44)))
        addView(scaleSeekBar, LinearLayout.LayoutParams(0, dp(44), 1f))
        addView(resetLayoutButton, LinearLayout.LayoutParams(dp(68), dp(44)))
        addView(doneButton, LinearLayout.LayoutParams(dp(68), dp(44)))
    }
    // 缩放滑块当前调整的控制区
    @JvmField val currentTarget = "joystick"
    /**
     * Scales multiply the base dp sizes in updateLayout. Position ratios are 0–1 shares of the
     * free span, and null means no saved position.
     */
    @JvmField var joystickScale = 1f
    @JvmField var shortcutScale = 1f
    @JvmField var joystickX: Float? = null
    @JvmField var joystickY: Float? = null
    @JvmField var shortcutX: Float? = null
    @JvmField var shortcutY: Float? = null
    @JvmField var resetZoomVisible = false
    @JvmField var settingsX: Float? = null
    @JvmField var settingsY: Float? = null
    /**
     * Drag state for the settings button: the raw finger coordinates and the button's left and
     * top, captured at ACTION_DOWN.
     */
    @JvmField var touchStartX = 0f
    @JvmField var touchStartY = 0f
    @JvmField var touchDownX = 0
    @JvmField var touchDownY = 0
    @JvmField var dragging = false
    @JvmField var expanded = true
    private var swapSides = false
    /**
     * The system distance in pixels a finger must move before a press counts as a drag rather than
     * a tap.
     */
    @JvmField val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    init {
        // Because the layer is not clickable, touches on its empty parts are not consumed by it.
        isClickable = false
        isFocusable = false
        setBackgroundColor(Color.TRANSPARENT)
        joystick.listener = OverlayJoystickListener(this)

        // Each button shows its label and, when tapped, sends its fixed key, such as "spells", to
        // onShortcut.
        listOf(
            "法术" to "spells",
            "检定" to "checks",
            "物品" to "items",
            "特性" to "features",
        ).forEach { (label, shortcut) ->
            shortcutGrid.addView(createButton(label, "打开$label").apply {
                setOnClickListener {
                    onShortcut?.invoke(shortcut)
                }
            })
        }
        toggleButton.setOnClickListener {
            setExpanded(!expanded)
        }

        // One listener handles both tap and drag. A press that never moves beyond touchSlop calls
        // onSettings on UP. Otherwise the button follows the finger, and its new ratios are saved
        // on UP.
        settingsButton.setOnTouchListener { view, event ->
            when (event.actionMasked) {
                // Returning true claims the gesture so that MOVE and UP are delivered here.
                // Disallowing intercept keeps the parent from taking over the moves.
                MotionEvent.ACTION_DOWN -> {
                    touchStartX = event.rawX
                    touchStartY = event.rawY
                    touchDownX = view.left
                    touchDownY = view.top
                    dragging = false
                    view.parent?.requestDisallowInterceptTouchEvent(true)
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - touchStartX
                    val dy = event.rawY - touchStartY
                    // Once dragging starts it stays on until the next DOWN or CANCEL, so later
                    // small moves still move the button.
                    if (!dragging && (abs(dx) > touchSlop || abs(dy) > touchSlop)) dragging = true
                    if (dragging) {
                        // New position = the button's place in this view at DOWN plus the finger
                        // delta. placeSettingsBar clamps it inside this view.
                        placeSettingsBar(
                            (touchDownX + dx).toInt(),
                            (touchDownY + dy).toInt(),
                        )
                    }
                    true
                }

                MotionEvent.ACTION_UP -> {
                    if (dragging) {
                        view.parent?.requestDisallowInterceptTouchEvent(false)
                        // Stored as a fraction of the free span, this view's size less the button's,
                        // which applySettingsPosition multiplies by. coerceAtLeast(1) avoids
                        // dividing by zero before the first layout.
                        settingsX = (view.x / (width - view.width).coerceAtLeast(1)).coerceIn(0f, 1f)
                        settingsY = (view.y / (height - view.height).coerceAtLeast(1)).coerceIn(0f, 1f)
                        // Both ratios are non-null here because they were assigned just above.
                        onSettingsPositionChanged?.invoke(settingsX!!, settingsY!!)
                    } else {
                        onSettings?.invoke()
                    }
                    true
                }

                // A cancelled gesture leaves the button where it is and saves nothing.
                MotionEvent.ACTION_CANCEL -> {
                    view.parent?.requestDisallowInterceptTouchEvent(false)
                    dragging = false
                    true
                }

                else -> false
            }
        }
        resetZoomButton.setOnClickListener {
            onResetZoom?.invoke()
        }

        addView(joystick)
        addView(shortcutPanel)
        addView(toggleButton)
        addView(settingsButton)
        addView(resetZoomButton)
        addView(settingsBar)
        scaleSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress set from code is ignored, so only user drags resize the control and
                // report it.
                if (!fromUser) return
                // For example, progress 30 gives (30 + 70) / 100 = 1.0, and progress 70 gives 1.4.
                val next = (progress + 70) / 100f
                if (currentTarget == "joystick") joystickScale = next else shortcutScale = next
                updateLabel()
                updateLayout()
                reportPosition(currentTarget)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
            override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
        })
        // Acts on currentTarget. It clears that target's ratios and returns its scale to 1, then
        // relays out and calls the position and reset listeners.
        resetLayoutButton.setOnClickListener {
            if (currentTarget == "joystick") {
                joystickX = null
                joystickY = null
                joystickScale = 1f
            } else {
                shortcutX = null
                shortcutY = null
                shortcutScale = 1f
            }
            updateLayout()
            reportPosition(currentTarget)
            onControlLayoutReset?.invoke(currentTarget)
        }
        // Hides the bar, then posts a layout callback with an empty target, zero ratios and scale
        // 1, so the callback runs after the current click handling.
        doneButton.setOnClickListener {
            settingsBar.visibility = GONE
            post { onControlLayoutChanged?.invoke("", 0f, 0f, 1f) }
        }
        // Gives every child its first layout params during construction.
        updateLayout()
    }

    /**
     * Sets only sizes and gravities. Pixel positions come from placeControl in the pass posted at
     * the end.
     */
    fun updateLayout() {
        // Example at density 2 and scale 1.2: dp(142) = 284, and 284 × 1.2 gives a 340-pixel
        // square.
        val size = (dp(142) * joystickScale).toInt()
        val joyLayout = joystick.layoutParams as? LayoutParams
            ?: LayoutParams(size, size)
        joyLayout.width = size
        joyLayout.height = size
        // The control is anchored top-left with no right or bottom margin, so the x and y set in
        // placeControl count from this view's corner.
        joyLayout.gravity = Gravity.START or Gravity.TOP
        joyLayout.rightMargin = 0
        joyLayout.bottomMargin = 0
        joystick.layoutParams = joyLayout

        // Example at density 2 and scale 1: buttons are 116 pixels and margins 12, so the panel is
        // (12 × 2 + 116) × 2 = 280 pixels square.
        val buttonSize = (dp(58) * shortcutScale).toInt()
        val margin = (dp(6) * shortcutScale).toInt()
        for (index in 0 until shortcutGrid.childCount) {
            val child = shortcutGrid.getChildAt(index)
            child.layoutParams = GridLayout.LayoutParams().apply {
                width = buttonSize
                height = buttonSize
                setMargins(margin, margin, margin, margin)
            }
        }
        val panelSize = (margin * 2 + buttonSize) * 2
        shortcutGrid.layoutParams = LayoutParams(panelSize, panelSize)
        val shortcutLayout = shortcutPanel.layoutParams as? LayoutParams
            ?: LayoutParams(panelSize, panelSize)
        shortcutLayout.width = panelSize
        shortcutLayout.height = panelSize
        shortcutLayout.gravity = Gravity.START or Gravity.TOP
        shortcutLayout.rightMargin = 0
        shortcutLayout.bottomMargin = 0
        shortcutPanel.layoutParams = shortcutLayout

        toggleButton.layoutParams = LayoutParams(dp(62), dp(38), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply {
            bottomMargin = dp(8)
        }
        // These fresh params put the settings and reset-zoom buttons back in the top-right corner.
        // Any position set by placeSettingsBar is dropped until applySettingsPosition runs again.
        settingsButton.layoutParams = LayoutParams(dp(52), dp(52), Gravity.END or Gravity.TOP).apply {
            topMargin = dp(12)
            rightMargin = dp(12)
        }
        resetZoomButton.layoutParams = LayoutParams(dp(58), dp(44), Gravity.END or Gravity.TOP).apply {
            topMargin = dp(72)
            rightMargin = dp(12)
        }
        settingsBar.layoutParams = LayoutParams(dp(620), dp(58), Gravity.TOP or Gravity.CENTER_HORIZONTAL).apply {
            topMargin = dp(10)
        }

        requestLayout()
        // Posted so that placement runs after this layout request, when the controls have sizes.
        post { reportAllPositions() }
    }

    override fun setResetZoomVisible(visible: Boolean) {
        resetZoomVisible = visible
        resetZoomButton.visibility = if (visible) VISIBLE else GONE
    }

    override fun applyLayout(
        width: Int,
        enabled: Boolean,
        height: Int,
        compact: Boolean,
        statusBarHeight: Int,
        navigationBarHeight: Int,
        layout: ControlSettingsSaver,
        context: ReloadAction,
        exitAction: () -> Unit
    ) {}

    fun isLayoutEditing(): Boolean = false

    /** The settings cannot be edited here, so ControlsCheckAction tells the player so. */
    override fun openSettings(): Boolean = isLayoutEditing()

    override fun setSwapped(swapped: Boolean) = setSwapSides(swapped)

    override fun setOnJoystick(callback: ((Float, Float, Boolean) -> Unit)?) {
        onJoystick = callback
    }

    override fun setOnShortcut(callback: ((String) -> Unit)?) {
        onShortcut = callback
    }

    override fun setOnSettings(callback: (() -> Unit)?) {
        onSettings = callback
    }

    override fun setOnSettingsPositionChanged(callback: ((Float, Float) -> Unit)?) {
        onSettingsPositionChanged = callback
    }

    override fun setOnControlLayoutChanged(cb: ((String, Float, Float, Float) -> Unit)?) {
        onControlLayoutChanged = cb
    }

    override fun setOnControlLayoutReset(cb: ((String) -> Unit)?) {
        onControlLayoutReset = cb
    }

    override fun setOnResetZoom(callback: (() -> Unit)?) {
        onResetZoom = callback
    }

    /**
     * Converts dp to pixels and truncates the result. For example, 18 at density 2.625 gives
     * 47.25, which becomes 47.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    /**
     * A zero minimum width and height let the small sizes from updateLayout take effect instead of
     * the default button minimum.
     */
    private fun createButton(label: String, description: String): Button = Button(context).apply {
        text = label
        contentDescription = description
        textSize = 13f
        setTextColor(Color.WHITE)
        setTypeface(typeface, Typeface.BOLD)
        isAllCaps = false
        minWidth = 0
        minHeight = 0
        setPadding(dp(4), 0, dp(4), 0)
        backgroundTintList = ColorStateList.valueOf(Color.argb(220, 34, 29, 47))
        background = GradientDrawable().apply {
            setColor(Color.argb(210, 34, 29, 47))
            cornerRadius = dp(14).toFloat()
            setStroke(dp(1), Color.argb(205, 139, 112, 255))
        }
        elevation = dp(7).toFloat()
    }

    /**
     * Reads where the control sits now, stores that as ratios of the free span, and passes the
     * ratios with its scale to onControlLayoutChanged. Example: width 1000, element 280 and x 360
     * give 360 / 720 = 0.5. The ratio is not clamped here.
     */
    fun reportPosition(target: String) {
        val element = if (target == "joystick") joystick else shortcutPanel
        val xRatio = element.x / (width - element.width).coerceAtLeast(1)
        val yRatio = element.y / (height - element.height).coerceAtLeast(1)
        val scale = if (target == "joystick") joystickScale else shortcutScale
        if (target == "joystick") {
            joystickX = xRatio
            joystickY = yRatio
        } else {
            shortcutX = xRatio
            shortcutY = yRatio
        }
        onControlLayoutChanged?.invoke(target, xRatio, yRatio, scale)
    }

    /**
     * Places both controls from their stored ratios and calls no listener.
     */
    fun reportAllPositions() {
        placeControl("joystick", joystickX, joystickY)
        placeControl("shortcuts", shortcutX, shortcutY)
    }

    fun placeControl(target: String, xRatio: Float?, yRatio: Float?) {
        val element = if (target == "joystick") joystick else shortcutPanel
        // Before layout any of these sizes can be 0. The call then retries on the next animation
        // frame until both this view and the control have been measured.
        if (element.width == 0 || element.height == 0 || width == 0 || height == 0) {
            postOnAnimation { placeControl(target, xRatio, yRatio) }
            return
        }

        // This is the free span the control can move in, and it is 0 when the control is larger
        // than this view.
        val maxX = (width - element.width).coerceAtLeast(0)
        val maxY = (height - element.height).coerceAtLeast(0)
        val margin = dp(18)
        // 没有保存的位置时贴近底部，摇杆与快捷热键分居两侧，swapSides 互换两侧
        val moveLeft = if (target == "joystick") swapSides else !swapSides
        // With moveLeft true the control sits margin pixels from the right edge; otherwise it sits
        // margin pixels from the left. Example at width 1000, element 280 and density 2: maxX is
        // 720 and margin is 36, so x is 684 or 36.
        val defaultX = (if (moveLeft) maxX - margin else margin).coerceIn(0, maxX)
        val defaultY = (maxY - dp(if (target == "joystick") 34 else 42)).coerceIn(0, maxY)
        // A saved ratio takes priority over the default. It is scaled back to pixels and clamped,
        // so 0.5 of 720 gives 360.
        val nextX = xRatio?.let { (maxX * it).toInt().coerceIn(0, maxX) } ?: defaultX
        val nextY = yRatio?.let { (maxY * it).toInt().coerceIn(0, maxY) } ?: defaultY
        element.x = nextX.toFloat()
        element.y = nextY.toFloat()
    }

    /**
     * Moves the settings button, not the bar, by margins from the top-left corner. The values are
     * clamped so the button stays fully inside this view, and the reset-zoom button is kept next
     * to it.
     */
    fun placeSettingsBar(x: Int, y: Int) {
        val clampedX = x.coerceIn(0, (width - settingsButton.width).coerceAtLeast(0))
        val clampedY = y.coerceIn(0, (height - settingsButton.height).coerceAtLeast(0))
        settingsButton.layoutParams = (settingsButton.layoutParams as LayoutParams).apply {
            gravity = Gravity.START or Gravity.TOP
            leftMargin = clampedX
            topMargin = clampedY
            rightMargin = 0
        }
        val resetX = clampedX.coerceIn(0, (width - resetZoomButton.width).coerceAtLeast(0))
        // The reset-zoom button goes 6dp below the settings button, or 6dp above when it would
        // pass the bottom. Example: height 800, y 700, button 104, reset 88, dp(6) = 12. Then 816
        // + 88 exceeds 800, so resetY is 700 − 88 − 12 = 600.
        var resetY = clampedY + settingsButton.height + dp(6)
        if (resetY + resetZoomButton.height > height) {
            resetY = (clampedY - resetZoomButton.height - dp(6)).coerceAtLeast(0)
        }
        resetZoomButton.layoutParams = (resetZoomButton.layoutParams as LayoutParams).apply {
            gravity = Gravity.START or Gravity.TOP
            leftMargin = resetX
            topMargin = resetY
            rightMargin = 0
        }
    }

    /**
     * This is the inverse of the save in ACTION_UP: ratios times the current free span give
     * pixels, so the button keeps its relative place after a resize. Nothing happens until both
     * ratios are set.
     */
    fun applySettingsPosition() {
        val xRatio = settingsX
        val yRatio = settingsY
        if (xRatio != null && yRatio != null) {
            val maxX = (width - settingsButton.width).coerceAtLeast(0)
            val maxY = (height - settingsButton.height).coerceAtLeast(0)
            placeSettingsBar((maxX * xRatio).toInt(), (maxY * yRatio).toInt())
        }
    }

    /**
     * Shows the target's name followed by its scale as a whole percent; for example, 1.2 becomes
     * 120%.
     */
    fun updateLabel() {
        val targetLabel = if (currentTarget == "joystick") "摇杆" else "快捷热键"
        val scale = if (currentTarget == "joystick") joystickScale else shortcutScale
        label.text = "$targetLabel  ${(scale * 100).toInt()}%"
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return super.dispatchTouchEvent(event)
    }

    /**
     * Both passes are posted so they run after the new size is laid out, and the ratios are
     * converted against the new width and height.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        post { applySettingsPosition() }
        post { reportAllPositions() }
    }

}
