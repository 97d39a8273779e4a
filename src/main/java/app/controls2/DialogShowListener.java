/*
 * Holds the dialog, its text field and the activity. When the dialog shows, it replaces the
 * positive button's click listener with a ChatSendListener built from all three. This has to wait
 * for the show, because getButton returns null until the dialog is shown.
 */
package app.controls2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import cn.elrezo.fvtt.mobile.MainActivity;

/**
 * Wires the chat dialog's Send button once the dialog shows, so that Send closes the dialog only
 * when a message was sent.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final EditText input;
    public final MainActivity activity;

    public DialogShowListener(AlertDialog alertDialog, EditText editText, MainActivity mainActivity) {
        this.dialog = alertDialog;
        this.input = editText;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ChatSendListener(dialog, input, activity));
    }
}
