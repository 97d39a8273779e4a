/*
 * Handles a tap on a row of a token's action list dialog. It maps the row index to one of the
 * token's actions, closes the dialog, and sends an activity.use command that names the token, item
 * and activity through the main activity. Taps that map to no action do nothing and leave the
 * dialog open.
 */
package app.controls2;

import android.content.DialogInterface;

import cn.elrezo.fvtt.mobile.MainActivity;

import org.json.JSONObject;

public final class ActivityUseClickListener implements DialogInterface.OnClickListener {
    public final MobileToken tokenActor;
    public final MainActivity activity;

    public ActivityUseClickListener(MobileToken token, MainActivity mainActivity) {
        this.tokenActor = token;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            int[] fpsOptions = MainActivity.renderFpsOptions;
            MobileToken token = this.tokenActor;
            // The list shows one extra leading row when the header is not empty.
            MobileAction entry = (MobileAction) kotlin.collections.CollectionsKt.getOrNull(token.actions, i - (!token.effects.isEmpty() ? 1 : 0));
            // With effects present, row 0 maps to index -1 and row 3 maps to actions[2]. getOrNull
            // turns -1 or any index past the end into null, so nothing is sent for those rows.
            if (entry != null) {
                dialogInterface.dismiss();
                MainActivity activity = this.activity;
                boolean requiresUi = entry.requiresUi;
                // The notice only informs the user. The command is sent either way, and it also
                // carries requiresUi.
                if (requiresUi) {
                    activity.showMessage("请在 Foundry 中完成目标/模板设置，返回键回到原生地图");
                }
                JSONObject message = new JSONObject();
                message.put("type", "activity.use");
                message.put("tokenId", token.id);
                message.put("itemId", entry.itemId);
                message.put("activityId", entry.activityId);
                message.put("requiresUi", requiresUi);
                activity.sendCommand(message);
            }
        } catch (Throwable undeclared) {
            // rethrow uses an unchecked generic cast, so checked exceptions from JSONObject.put
            // leave onClick unwrapped even though onClick can't declare them.
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
