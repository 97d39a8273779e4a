/*
 * Five actions behind one Function0, chosen by kind. Kind 0 returns the path and query from a
 * Url's string form, kind 1 returns the first header value, and kind 2 reloads seats through the
 * pilot activity's view model. Kind 3 shows the combat tracker dialog, and any other kind returns
 * the result of ResultHolder.Value.get(). The combat dialog lists each combatant, and its
 * previous-turn and next-turn buttons go to listeners that receive the activity.
 */
package http;

import android.app.AlertDialog;
import android.widget.LinearLayout;

import cn.elrezo.fvtt.seat.pilot.MainActivity;
import cn.elrezo.fvtt.mobile.MobileSceneSnapshot;
import app.controls2.Combat;
import app.controls2.Combatant;
import app.controls2.NextCombatClickListener;
import app.controls2.PreviousCombatClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import results.ResultHolder;
import io.ktor.http.Url;
import kotlin.text.StringsKt;
import io.ktor.http.HeaderValue;

import java.util.List;

public final class MenuAction implements Function0 {

    public final int kind;

    public final Object arg;

    public MenuAction(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        String str2 = "";
        Object obj3 = this.arg;
        switch (this.kind) {
            case 0: {
                Url parsedUrl = (Url) obj3;
                // Skip past "<protocol>://" before looking for the path
                int length = parsedUrl.getProtocol().getName().length() + 3;
                int start = StringsKt.indexOf(parsedUrl.toString(), '/', length, false);
                if (start != -1) {
                    String str3 = parsedUrl.toString();
                    int end = StringsKt.indexOf(str3, '#', start, false);
                    if (end == -1) {
                        str2 = str3.substring(start);
                    } else {
                        str2 = str3.substring(start, end);
                    }
                }
                return str2;
            }
            case 1:
                // Only the first header value is read; an empty list throws
                // IndexOutOfBoundsException.
                return ((HeaderValue) ((List) obj3).get(0)).getValue();
            case 2:
                ((MainActivity) obj3).getViewModel().loadSeats(false);
                return Unit.INSTANCE;
            case 3: {
                cn.elrezo.fvtt.mobile.MainActivity mainActivity = (cn.elrezo.fvtt.mobile.MainActivity) obj3;
                MobileSceneSnapshot mobileSceneSnapshot = mainActivity.snapshot;
                // A missing snapshot and a snapshot without combat both end in the same toast.
                Combat combat = mobileSceneSnapshot != null ? mobileSceneSnapshot.combat : null;
                if (combat != null) {
                    LinearLayout linearLayout = new LinearLayout(mainActivity);
                    // Padding is 20/8/20 dp with no bottom padding.
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                    linearLayout.setPadding(mainActivity.dp(20), mainActivity.dp(8), mainActivity.dp(20), 0);
                    for (Combatant combatant : combat.combatants) {
                        // The flag is passed to textView as an int and also picks the marker and
                        // the accent colour.
                        int active = combatant.active ? 1 : 0;
                        // Each row is the marker, a space, the name, four spaces and the
                        // initiative, with an 8 dp top margin.
                        linearLayout.addView(mainActivity.textView((combatant.active ? "▶" : "  ") + ' ' + combatant.name + "    " + combatant.initiative, 15.0f, active != 0 ? cn.elrezo.fvtt.mobile.MainActivity.ACCENT_COLOR : cn.elrezo.fvtt.mobile.MainActivity.TEXT_COLOR, active), mainActivity.topMarginParams(8));
                    }
                    // The title includes the round number. The close button is the neutral one, so
                    // it sits between the previous-turn and next-turn buttons.
                    new AlertDialog.Builder(mainActivity).setTitle("战斗 · 第 " + combat.round + " 轮").setView(linearLayout).setNegativeButton("上一回合", new PreviousCombatClickListener(mainActivity)).setNeutralButton("关闭", null).setPositiveButton("下一回合", new NextCombatClickListener(mainActivity)).show();
                } else {
                    mainActivity.showToast("当前没有战斗");
                }
                return Unit.INSTANCE;
            }
            default:
                return ((ResultHolder.Value) obj3).get();
        }
    }
}
