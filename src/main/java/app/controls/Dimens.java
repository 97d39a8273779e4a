/*
 * Constant dp heights shared by the settings screen layouts; the private constructor keeps the
 * class from being instantiated.
 */
package app.controls;

/** Heights (dp) in the settings screens: option buttons, the bottom action bar, and control rows. */
public final class Dimens {
    public static final float optionHeight = 36;
    public static final float actionBarHeight = 52;
    public static final float controlHeight = 44;

    private Dimens() {
    }
}
