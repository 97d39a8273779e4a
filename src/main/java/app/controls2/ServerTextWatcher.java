/*
 * After every edit, saves the server field's text, trimmed, under lastServer in the activity's
 * preferences. A null editable saves an empty string. Only afterTextChanged does any work; the
 * other two callbacks are empty.
 */
package app.controls2;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;

import cn.elrezo.fvtt.mobile.MainActivity;

public final class ServerTextWatcher implements TextWatcher {
    public final MainActivity activity;

    public ServerTextWatcher(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        SharedPreferences.Editor editor = activity.getPreferences(0).edit();
        String text;
        String trimmed;
        // For example, " abc " is stored as "abc".
        if (editable != null && (text = editable.toString()) != null) {
            trimmed = kotlin.text.StringsKt.trim((CharSequence) text).toString();
        } else {
            trimmed = null;
        }
        // apply updates memory at once and writes to disk in the background. Each keystroke
        // triggers one such write.
        editor.putString("lastServer", trimmed == null ? "" : trimmed).apply();
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
