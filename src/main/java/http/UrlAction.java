package http;

import core.UnitValue;
import functions.Callback;
import runtime.MutableValue;
import text.StringSearch;
import values.NamedValue;

import java.util.List;

/**
 * Callback that branches on kind, casting arg to the type each branch expects.
 */
public final class UrlAction implements Callback {

    public final int kind;

    public final Object arg;

    public UrlAction(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ParsedUrl parsedUrl = (ParsedUrl) this.arg;
                String str2 = parsedUrl.password;
                String password;
                if (str2 == null) {
                    password = null;
                } else if (str2.length() == 0) {
                    password = "";
                } else {
                    int length = parsedUrl.originUrl.name.length() + 3;
                    String str3 = parsedUrl.url;
                    password = str3.substring(StringSearch.indexOf(str3, ':', length, false, 4) + 1, StringSearch.indexOf(str3, '@', 0, false, 6));
                }
                return password;
            }
            case 1:
                return ((NamedValue) ((List) this.arg).get(0)).value();
            case 2:
                ((Callback) this.arg).invoke();
                return Boolean.TRUE;
            default:
                ((MutableValue) this.arg).setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
        }
    }
}
