/*
 * On click, builds a JSON object with type combat.next and passes it to MainActivity.sendCommand;
 * the dialog and the button index are ignored. A JSONException from put is rethrown unchecked as
 * IllegalStateException, because onClick cannot declare it.
 */
package app.controls2;

import android.content.DialogInterface;

import cn.elrezo.fvtt.mobile.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Combat dialog button that asks the page to move the combat to the next turn.
 */
public final class NextCombatClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public NextCombatClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            JSONObject command = new JSONObject();
            command.put("type", "combat.next");
            activity.sendCommand(command);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
