/*
 * Draws an on-screen game control overlay in Compose, with a PlacementController holding where
 * each control sits and how large it is. An edit mode lets the user drag controls and rescale the
 * selected one. Positions are kept as fractions of the free space, meaning container size minus
 * control size, and are turned back into pixel offsets on each composition, so they follow size
 * changes. The settings, reset-zoom, joystick-base and edit-bar boxes report their on-screen
 * bounds through reportLayout as named ControlRegion values. Controls is the entry point and hands
 * rendering to GameControlsOverlay with a decorate function that wraps modifiers.
 */
package app.controls

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt

@Composable
fun EditBar(
    controller: PlacementController,
    modifier: Modifier,
    onRegionChanged: (ControlRegion) -> Unit,
) {
    // The label, the slider and the reset button all act on this one target, so picking a
    // different control in edit mode retargets the whole bar.
    val target = controller.state.editingTarget
    val placement = controller.placement(target)
    Row(
        modifier
            .fillMaxWidth(0.94f)
            .widthIn(max = 620.dp)
            .height(58.dp)
            .background(Color(0xEB14111D), RoundedCornerShape(12.dp))
            .border(1.dp, Color(0xFF8B70FF), RoundedCornerShape(12.dp))
            .padding(horizontal = 10.dp)
            .reportLayout("editBar", onRegionChanged),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Any target other than JOYSTICK gets the shortcut-hotkey label; for example, scale 0.85
        // is shown as "85%".
        Text(
            (if (target == EditingTarget.JOYSTICK) {
                "摇杆"
            } else {
                "快捷热键"
            }) + " ${(placement.scale * 100).roundToInt()}%",
            Modifier.width(126.dp),
            color = Color.White,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // The bar keeps no local state: each move goes straight to controller.setEditingScale, and
        // the thumb shows the new value only once the controller's placement changes. Values stay
        // within 0.7 to 1.4.
        Slider(
            value = placement.scale,
            onValueChange = controller::setEditingScale,
            modifier = Modifier.weight(1f),
            valueRange = 0.7f..1.4f,
        )
        Spacer(Modifier.width(6.dp))
        // Reset acts on the current target only, while finish ends edit mode through the
        // controller.
        ControlButton("重置", "重置当前控制区", controller::resetEditingTarget, Modifier.width(68.dp).height(44.dp))
        Spacer(Modifier.width(6.dp))
        ControlButton("完成", "保存控制区布局", controller::finishEditMode, Modifier.width(68.dp).height(44.dp))
    }
}

/**
 * Stacks the shortcut grid, settings button, reset-zoom button and, while editing, the edit bar in
 * one full-size box; the onJoystick callback is accepted here but not passed on.
 */
@Composable
fun ControlsLayout(
    controller: PlacementController,
    onJoystick: (Float, Float, Boolean) -> Unit,
    onShortcut: (String) -> Unit,
    onSettings: () -> Unit,
    onResetZoom: () -> Unit,
    onRegion: (ControlRegion) -> Unit,
    decorate: (Modifier) -> Modifier = remember { { modifier: Modifier -> modifier } },
) {
    val state = controller.state
    val density = LocalDensity.current
    // decorate wraps the root only while editing; the positioned buttons receive it in either
    // mode.
    BoxWithConstraints(if (state.editing) decorate(Modifier.fillMaxSize()) else Modifier.fillMaxSize()) {
        // The pixel size of the container becomes the range that SettingsButton and
        // ResetZoomButton clamp their offsets against.
        val width = with(density) { maxWidth.toPx() }
        val height = with(density) { maxHeight.toPx() }
        // state.editing is passed in as swapped, which disables every shortcut while the layout is
        // being edited.
        FeatureList(controller, state.editing, onShortcut)
        SettingsButton(controller, width, height, onSettings, onRegion, decorate)
        ResetZoomButton(controller, width, height, onResetZoom, onRegion, decorate)
        if (state.editing) {
            // The edit bar is the last child, so it is drawn above the other controls.
            EditBar(controller, Modifier.align(Alignment.TopCenter), onRegion)
        }
    }
}

/**
 * The knob is drawn from position, which JoystickDragAction writes in the range -1 to 1; the base
 * radius of 45% of the smaller side is the same radius the drag code uses.
 */
@Composable
fun Joystick(scale: Float, enabled: Boolean, onMove: (Float, Float, Boolean) -> Unit) {
    val position = remember { mutableStateOf(Offset.Zero) }
    var touchModifier: Modifier = Modifier
    if (!enabled) {
        // The handler is keyed on scale, so a scale change restarts it with the new size.
        touchModifier = Modifier.pointerInput(scale) { JoystickDragAction(onMove, position) }
    }
    Canvas(Modifier.fillMaxSize().semantics { }.then(touchModifier)) {
        val radius = size.minDimension * 0.45f
        drawCircle(Color.White.copy(alpha = 0.2f), radius)
        val knob = position.value
        // The knob radius is 40% of the base. For example, on a 200px canvas the radius is 90, and
        // position (1, 0) puts the knob centre 90px right of centre.
        drawCircle(Color.White.copy(alpha = 0.6f), radius * 0.4f, center + Offset(knob.x * radius, knob.y * radius))
    }
}


/**
 * A selected button gets a stronger background, and disabled buttons keep white text on a dimmer
 * background; subtitle is not used in the drawing.
 */
@Composable
fun ControlButton(
    label: String,
    subtitle: String,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(14.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color(if (selected) 0xEE684FD1 else 0xDD221D2F),
            contentColor = Color.White,
            disabledBackgroundColor = Color(0xAA221D2F),
            disabledContentColor = Color.White,
        ),
        contentPadding = PaddingValues(2.dp),
    ) {
        Text(label, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
    }
}

/**
 * Places a square control of baseSize times scale dp inside the container, lets content draw at
 * the pixel size, and in edit mode adds a selectable, draggable layer on top.
 */
@Composable
fun JoystickBase(
    target: EditingTarget,
    placement: ControlPlacement,
    anchorEnd: Boolean,
    containerWidth: Float,
    containerHeight: Float,
    edgeOffset: Float,
    baseSize: Int,
    selected: Boolean,
    editing: Boolean,
    controller: PlacementController,
    onRegionChanged: (ControlRegion) -> Unit,
    decorate: (Modifier) -> Modifier,
    content: @Composable (Float) -> Unit,
) {
    val density = LocalDensity.current
    val sizePx = with(density) { (placement.scale * baseSize).dp.toPx() }
    // Both free spaces are at least 1, so the newX / maxX division in the drag handler never
    // divides by zero.
    val maxX = (containerWidth - sizePx).coerceAtLeast(1f)
    val maxY = (containerHeight - sizePx).coerceAtLeast(1f)
    val marginPx = with(density) { 76.dp.toPx() }
    // 没有保存的位置时，按边距放在左侧或右侧靠下
    val defaultX = if (anchorEnd) maxX - edgeOffset - marginPx else edgeOffset
    val defaultY = (maxY - with(density) { 42.dp.toPx() }).coerceAtLeast(0f)
    // A saved fraction is multiplied by the free space, e.g. x 0.5 with maxX 900 gives 450.
    // Without one, the default is used; e.g. anchorEnd with maxX 900, edgeOffset 20 and a 76px
    // margin gives 804.
    val x = (placement.x?.let { it * maxX } ?: defaultX).coerceIn(0f, maxX)
    val y = (placement.y?.let { it * maxY } ?: defaultY).coerceIn(0f, maxY)
    // The drag lambda is not restarted when x or y change, so it reads the latest position through
    // these states.
    val currentX = rememberUpdatedState(x)
    val currentY = rememberUpdatedState(y)
    var boxModifier = Modifier
        .offset { IntOffset(x.roundToInt(), y.roundToInt()) }
        .size((baseSize * placement.scale).dp)
        .reportLayout(target.name.lowercase(), onRegionChanged)
    // The border appears only in edit mode and is thicker and brighter on the selected control.
    if (editing) {
        boxModifier = boxModifier.border(
            if (selected) 3.dp else 1.dp,
            Color(if (selected) 0xFFFFC648 else 0x99BEAEFF),
            RoundedCornerShape(16.dp),
        )
    }
    Box(decorate(boxModifier), contentAlignment = Alignment.Center) {
        content(sizePx)
        if (editing) {
            Box(
                Modifier
                    .fillMaxSize()
                    .clickable { controller.state = controller.state.copy(editingTarget = target) }
                    .pointerInput(target, containerWidth, containerHeight, sizePx) {
                        detectDragGestures { change, dragAmount ->
                            change.consume()
                            // The delta is added to the current offset, clamped, then stored as a
                            // fraction; e.g. 450 plus 30 over a maxX of 900 saves 0.533.
                            val newX = (currentX.value + dragAmount.x).coerceIn(0f, maxX)
                            val newY = (currentY.value + dragAmount.y).coerceIn(0f, maxY)
                            controller.setPlacement(
                                target,
                                controller.placement(target).copy(x = newX / maxX, y = newY / maxY),
                            )
                        }
                    },
            )
        }
    }
}


/**
 * Recomputes the settings button's position with the same 52dp size, 76dp margin and top default
 * that SettingsButton uses, then sits just below or above it.
 */
@Composable
fun ResetZoomButton(
    controller: PlacementController,
    offsetX: Float,
    offsetY: Float,
    onClick: () -> Unit,
    onRegionChanged: (ControlRegion) -> Unit,
    decorate: (Modifier) -> Modifier,
) {
    val density = LocalDensity.current
    val settings = controller.state.settingsPlacement
    val settingsSize = with(density) { 52.dp.toPx() }
    val buttonWidth = with(density) { 58.dp.toPx() }
    val buttonHeight = with(density) { 44.dp.toPx() }
    val gap = with(density) { 6.dp.toPx() }
    val marginPx = with(density) { 76.dp.toPx() }
    val maxX = (offsetX - settingsSize).coerceAtLeast(1f)
    val maxY = (offsetY - settingsSize).coerceAtLeast(1f)
    val settingsX = (settings.x?.let { it * maxX } ?: (maxX - marginPx)).coerceIn(0f, maxX)
    val settingsY = ((settings.y ?: 0f) * maxY).coerceIn(0f, maxY)
    // The left edge follows the settings button but is clamped so the 58dp-wide button stays
    // inside the width.
    val x = settingsX.coerceIn(0f, (offsetX - buttonWidth).coerceAtLeast(0f))
    // 优先放在设置按钮下方，放不下时移到上方
    var y = settingsSize + settingsY + gap
    // For example, with offsetY 800 and settingsY 0, y is 58 and fits. With settingsY 748, y would
    // be 806, and 806 + 44 passes 800, so y becomes 748 − 44 − 6 = 698.
    if (!(y + buttonHeight <= offsetY)) {
        y = (settingsY - buttonHeight - gap).coerceAtLeast(0f)
    }
    LabeledButton(
        "1:1",
        "恢复原始缩放",
        { if (!controller.state.editing) onClick() },
        Modifier
            .offset { IntOffset(x.roundToInt(), y.roundToInt()) }
            .width(58.dp)
            .height(44.dp)
            .reportLayout("resetZoom", onRegionChanged),
        decorate,
    )
}

/**
 * Draws the draggable settings button; with no saved y it sits at the top edge, and with no saved
 * x it sits one margin left of the right limit.
 */
@Composable
fun SettingsButton(
    controller: PlacementController,
    offsetX: Float,
    offsetY: Float,
    onClick: () -> Unit,
    onRegionChanged: (ControlRegion) -> Unit,
    decorate: (Modifier) -> Modifier,
) {
    val density = LocalDensity.current
    val placement = controller.state.settingsPlacement
    val sizePx = with(density) { 52.dp.toPx() }
    val maxX = (offsetX - sizePx).coerceAtLeast(1f)
    val maxY = (offsetY - sizePx).coerceAtLeast(1f)
    val marginPx = with(density) { 76.dp.toPx() }
    val x = (placement.x?.let { it * maxX } ?: (maxX - marginPx)).coerceIn(0f, maxX)
    val y = ((placement.y ?: 0f) * maxY).coerceIn(0f, maxY)
    val currentX = rememberUpdatedState(x)
    val currentY = rememberUpdatedState(y)
    Box(
        decorate(
            Modifier
                .offset { IntOffset(x.roundToInt(), y.roundToInt()) }
                .size(52.dp)
                .reportLayout("settings", onRegionChanged)
                .pointerInput(offsetX, offsetY) {
                    // maxX and maxY become the drag range, and the saved fractions are measured
                    // against them.
                    SettingsDragAction(currentX, currentY, maxX, maxY, controller, onClick)
                }
                .semantics(mergeDescendants = true) { onClick(action = { onClick(); true }) }
                .background(Color(0xDD221D2F), RoundedCornerShape(14.dp)),
        ),
        contentAlignment = Alignment.Center,
    ) { Text("⚙", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.SemiBold) }
}

/**
 * decorate wraps the outer box, and the inner ControlButton fills it.
 */
@Composable
fun LabeledButton(
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    modifier: Modifier,
    decorate: (Modifier) -> Modifier,
    enabled: Boolean = true,
) {
    Box(decorate(modifier)) {
        ControlButton(title, subtitle, onClick, Modifier.fillMaxSize(), enabled)
    }
}

/**
 * Lays out a 2×2 grid where cell (row, column) takes shortcuts[row * 2 + column], e.g. row 1,
 * column 0 gives index 2, the items entry.
 */
@Composable
fun FeatureList(controller: PlacementController, swapped: Boolean, onOpen: (String) -> Unit) {
    val shortcuts = listOf("法术" to "spells", "检定" to "checks", "物品" to "items", "特性" to "features")
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center) {
        repeat(2) { row ->
            Row(Modifier.fillMaxWidth().weight(1f), horizontalArrangement = Arrangement.Center) {
                repeat(2) { column ->
                    val (title, id) = shortcuts[row * 2 + column]
                    // The shortcut whose id matches activeShortcut is drawn as selected, and its
                    // subtitle switches to the close wording.
                    val active = controller.state.activeShortcut == id
                    ControlButton(
                        title,
                        if (active) "关闭$title" else "打开$title",
                        { if (!swapped) onOpen(id) },
                        Modifier.padding(3.dp).weight(1f).fillMaxSize(),
                        enabled = !swapped,
                        selected = active,
                    )
                }
            }
        }
    }
}

/**
 * Reports a region after every global positioning, so the same name is reported again each time a
 * control moves or resizes.
 */
fun Modifier.reportLayout(name: String, report: (ControlRegion) -> Unit): Modifier =
    this.onGloballyPositioned { report(ControlRegion(name, it)) }

/**
 * The whole overlay: joystick, shortcut panel, collapse, settings and 1:1 buttons, and the edit bar
 * while the layout is edited, laid out over the screen by GameControlsOverlay. decorate wraps each
 * control's modifier; null leaves them as they are.
 */
@Composable
fun Controls(
    controller: PlacementController,
    onJoystick: (Float, Float, Boolean) -> Unit,
    onShortcut: (String) -> Unit,
    onSettings: () -> Unit,
    onResetZoom: () -> Unit,
    onRegion: (ControlRegion) -> Unit,
    decorate: ((Modifier) -> Modifier)?,
) {
    // Passes a null decorate on as the identity function, so callers may leave it out.
    val density = LocalDensity.current
    val state = controller.state
    // Every modifier here is a Modifier, whichever name the Java gives its type.
    @Suppress("UNCHECKED_CAST")
    val decorateModifier = (decorate ?: { it }) as (h0.Modifier) -> h0.Modifier
    BoxWithConstraints(Modifier.fillMaxSize()) {
        // The overlay is invoked with the BoxWithConstraints scope as receiver and the current
        // composer, so it can read the container constraints.
        GameControlsOverlay(
            density, state, controller, onRegion, decorateModifier, onSettings, onResetZoom, onJoystick, onShortcut,
        ).invoke(this, currentComposer, 0)
    }
}
