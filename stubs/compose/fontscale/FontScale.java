package fontscale;

/**
 * Stand-in for Compose ui-unit's FontScaleConverter interface (androidx.compose.ui.unit.fontscaling,
 * not served here) under the name fontscale/FontScaleConverter implements: dpToSp and spToDp convert
 * a size between the two units.
 */
public interface FontScale {
    float dpToSp(float dp);

    float spToDp(float sp);
}
