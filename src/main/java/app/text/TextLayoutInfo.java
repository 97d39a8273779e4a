package app.text;

import android.text.TextUtils;

import java.util.Locale;

public final class TextLayoutInfo {
    public static final int DEFAULT_DIRECTION;

    public static final class LayoutDirectionHelper {
        public static int getLayoutDirection(Locale locale) {
            return TextUtils.getLayoutDirectionFromLocale(locale);
        }
    }

    static {
        // 0 equals View.LAYOUT_DIRECTION_LTR, one of the values the helper can return.
        DEFAULT_DIRECTION = 0;
        new Locale("", "");
    }
}
