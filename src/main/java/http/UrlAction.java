/*
 * Four actions behind one Function0, chosen by kind. Kind 0 extracts a Url's password, kind 1
 * returns the first header value, kind 2 runs another Function0 and returns true, and any other
 * kind sets a Boolean MutableState to false.
 */
package http;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import io.ktor.http.Url;
import kotlin.text.StringsKt;
import io.ktor.http.HeaderValue;

import java.util.List;

public final class UrlAction implements Function0 {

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
                Url parsedUrl = (Url) this.arg;
                String str2 = parsedUrl.getPassword();
                String password;
                // No password gives null, and an empty password gives "" without scanning the Url
                // text.
                if (str2 == null) {
                    password = null;
                } else if (str2.length() == 0) {
                    password = "";
                } else {
                    int length = parsedUrl.getProtocol().getName().length() + 3;
                    String str3 = parsedUrl.toString();
                    password = str3.substring(StringsKt.indexOf(str3, ':', length, false) + 1, StringsKt.indexOf(str3, '@', 0, false));
                }
                return password;
            }
            case 1:
                return ((HeaderValue) ((List) this.arg).get(0)).getValue();
            case 2:
                ((Function0) this.arg).invoke();
                // true is returned after the wrapped action completes; if it throws, nothing is
                // returned.
                return Boolean.TRUE;
            default:
                ((MutableState) this.arg).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
