/*
 * Exposes a default layout direction of left-to-right and a helper that asks TextUtils for the
 * layout direction of a given locale.
 */
package app.text;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

public final class TextLayoutInfo {
    public static final int DEFAULT_DIRECTION;

    public static final class LayoutDirectionHelper {
        /**
         * Returns one of View's LAYOUT_DIRECTION constants as chosen for the locale, for example
         * right-to-left for an Arabic locale.
         */
        public static int getLayoutDirection(Locale locale) {
            return TextUtils.getLayoutDirectionFromLocale(locale);
        }
    }

    static {
        // LAYOUT_DIRECTION_LTR is one of the values the helper can return.
        DEFAULT_DIRECTION = View.LAYOUT_DIRECTION_LTR;
        new Locale("", "");
    }
}
