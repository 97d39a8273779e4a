package androidx.compose.ui.unit.fontscaling;

/**
 * Stand-in for Compose ui-unit's FontScaleConverter interface (not served here), as
 * FontScaleConverterTable implements it: convertDpToSp and convertSpToDp convert a size between the two
 * units.
 */
public interface FontScaleConverter {
    float convertDpToSp(float dp);

    float convertSpToDp(float sp);
}
