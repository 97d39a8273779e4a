package app.controls2

/**
 * One token of the current scene as the page reports it in `scene.snapshot`. x, y, width and height
 * are scene pixels (top-left corner and size); Java readers use the fields directly.
 */
data class MobileToken(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val actorId: String?,
    @JvmField val actorName: String?,
    @JvmField val image: String?,
    @JvmField val x: Float,
    @JvmField val y: Float,
    @JvmField val width: Float,
    @JvmField val height: Float,
    @JvmField val rotation: Float,
    @JvmField val owned: Boolean,
    @JvmField val hidden: Boolean,
    @JvmField val hp: Int?,
    @JvmField val hpMax: Int?,
    @JvmField val effects: List<ActiveEffect>,
    @JvmField val actions: List<MobileAction>,
)
