/*
 * When a seat is picked in the login list, fills the password field. It uses the stored password
 * if the seat is the last used one, and an empty string otherwise. The seat is found by position
 * in the activity's seat list. The password is looked up in the credential store by server URL and
 * seat id.
 */
package app.controls2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import cn.elrezo.fvtt.mobile.MainActivity;

import app.foundry.UserSeat;

public final class SeatSelectedListener implements AdapterView.OnItemSelectedListener {
    public final MainActivity activity;

    public SeatSelectedListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        MainActivity mainActivity = this.activity;
        // Both conditions must hold. While seatsLoaded is true, or before passwordInput exists,
        // selections leave the field untouched.
        if (mainActivity.passwordInput != null && !mainActivity.seatsLoaded) {
            // A position past the end of seats gives null, and the method returns without changing
            // the field.
            UserSeat seat = (UserSeat) kotlin.collections.CollectionsKt.getOrNull(mainActivity.seats, i);
            if (seat == null) {
                return;
            }
            String string = mainActivity.getPreferences(0).getString("lastSeatId", null);
            TextView textView = mainActivity.passwordInput;
            if (textView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("passwordInput");
                throw null;
            }
            String seatId = seat.id;
            // lastSeatId defaults to null, so when none was saved a seat with a non-null id
            // doesn't match and the field is cleared.
            boolean isLastSeat = kotlin.jvm.internal.Intrinsics.areEqual(seatId, string);
            String password = "";
            if (isLastSeat) {
                CredentialStore store = mainActivity.credentialStore();
                EditText serverInput = mainActivity.serverInput;
                // serverInput must be initialised even though its value isn't read here. Otherwise
                // this throws.
                if (serverInput == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("serverInput");
                    throw null;
                }
                // The lookup key is readServerUrl(), the normalisation the password was saved under, plus the seat id.
                String saved = store.getPassword(mainActivity.readServerUrl(), seatId);
                // If no password is stored, password stays empty, which clears any earlier text.
                if (saved != null) {
                    password = saved;
                }
            }
            // This replaces whatever the user typed, on every selection that passes the guards.
            textView.setText(password);
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
