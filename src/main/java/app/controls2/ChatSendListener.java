/*
 * Sends the trimmed text of a chat dialog's input as a chat.send command, tagged with the
 * activity's selected token, and then closes the dialog. Empty or whitespace-only input sends
 * nothing and keeps the dialog open.
 */
package app.controls2;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import cn.elrezo.fvtt.mobile.MainActivity;

import org.json.JSONObject;

public final class ChatSendListener implements View.OnClickListener {
    public final EditText input;
    public final MainActivity activity;
    public final AlertDialog dialog;

    public ChatSendListener(AlertDialog alertDialog, EditText editText, MainActivity mainActivity) {
        this.input = editText;
        this.activity = mainActivity;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            int[] fpsOptions = MainActivity.renderFpsOptions;
            String content = kotlin.text.StringsKt.trim((CharSequence) input.getText().toString()).toString();
            // For example, "  hi " is sent as "hi", while "   " trims to empty and is skipped.
            if (content.length() != 0) {
                JSONObject message = new JSONObject();
                message.put("type", "chat.send");
                message.put("content", content);
                MainActivity activity = this.activity;
                // selectedTokenId is read at tap time, so the message names whichever token is
                // selected when Send is pressed.
                message.put("tokenId", activity.selectedTokenId);
                activity.sendCommand(message);
                // The dismiss happens only after sendCommand returns, so an exception from
                // sendCommand leaves the dialog open.
                dialog.dismiss();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
