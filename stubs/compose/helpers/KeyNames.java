package helpers;

/** Stand-in for Compose helpers under the invented name helpers.KeyNames: color is Color(Long), updateChangedFlags (see a5.f_2). */
public final class KeyNames {
    private KeyNames() {
    }

    public static long color(long argb) {
        return a5.f_2.c(argb);
    }

    public static int updateChangedFlags(int flags) {
        return a5.f_2.B(flags);
    }
}
