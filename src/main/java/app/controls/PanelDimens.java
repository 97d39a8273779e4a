/*
 * Constant dp sizes for laying out the settings panel; itemHeight matches Dimens.controlHeight at
 * 44.
 */
package app.controls;

/** The settings panel's padding, the spacing between its items, and an item's height (dp). */
public final class PanelDimens {
    public static final float padding = 18;
    public static final float spacing = 8;
    public static final float itemHeight = 44;

    private PanelDimens() {
    }
}
