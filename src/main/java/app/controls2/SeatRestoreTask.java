/*
 * Runnable that restores a previously used seat on the login form. It clears seatsLoaded, selects
 * the seat spinner entry at seatIndex and fills the password field with the password stored for
 * that server and seat id. A negative index skips the selection and password steps, so only the
 * flag is reset.
 */
package app.controls2;

import android.widget.AdapterView;
import android.widget.TextView;

import cn.elrezo.fvtt.mobile.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SeatRestoreTask implements Runnable {
    public final MainActivity activity;
    public final String seatId;
    public final int seatIndex;
    public final String serverUrl;

    public SeatRestoreTask(MainActivity activity, int seatIndex, String serverUrl, String seatId) {
        this.activity = activity;
        this.seatIndex = seatIndex;
        this.serverUrl = serverUrl;
        this.seatId = seatId;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        mainActivity.seatsLoaded = false;
        int i = this.seatIndex;
        // seatIndex below 0 means no matching seat, and the form is left as it is.
        if (i >= 0) {
            AdapterView spinner = mainActivity.seatSpinner;
            if (spinner == null) {
                Intrinsics.throwUninitializedPropertyAccessException("seatSpinner");
                throw null;
            }
            spinner.setSelection(i);
            TextView passwordView = mainActivity.passwordInput;
            if (passwordView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("passwordInput");
                throw null;
            }
            String server = this.serverUrl;
            String lookup = this.seatId;
            // A null seat id is looked up as the empty string rather than passed on.
            if (lookup == null) {
                lookup = "";
            }
            String password = mainActivity.credentialStore().getPassword(server, lookup);
            // Without a stored password the field is set to empty, replacing any earlier text.
            if (password == null) {
                password = "";
            }
            passwordView.setText(password);
        }
    }
}
