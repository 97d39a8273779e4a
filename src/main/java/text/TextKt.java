package text;

/** A number after its label, as the settings panel shows the sensitivity. */
public final class TextKt {
    private TextKt() {
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }
}
