package units;

/** Stand-in for androidx.compose.ui.unit.TextUnitKt under the invented name units.TextUnits: sp is Int.sp (see a4.a_2). */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int sp) {
        return a4.a_2.n(sp);
    }
}
