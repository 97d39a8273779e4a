/*
 * Bundles four unrelated zero-argument actions behind one Function0. The kind number given at
 * construction picks the action, and arg is cast to whatever that kind expects. Kind 0 cuts the
 * query text out of a Url's string form, and kind 1 returns the value of the first HeaderValue in
 * a list. Kind 2 builds a LaunchViewModel over the pilot activity's preferences storage. Any other
 * kind opens the action menu for a token in the current scene and returns Unit after showing
 * either a dialog or a toast.
 */
package http;

import android.app.AlertDialog;

import cn.elrezo.fvtt.seat.pilot.MainActivity;
import cn.elrezo.fvtt.mobile.MobileSceneSnapshot;
import app.controls2.ActivityUseClickListener;
import app.controls2.MobileAction;
import app.controls2.MobileToken;
import app.controls2.Scene;
import kotlin.Unit;
import format.EffectNameFormatter;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import app.login.LaunchViewModel;
import kotlin.text.StringsKt;
import io.ktor.http.HeaderValue;
import io.ktor.http.Url;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActionDispatcher implements Function0 {

    /**
     * Selects the branch in invoke; any value other than 0, 1 or 2 falls through to the token
     * action menu.
     */
    public final int kind;

    /**
     * Its runtime type must match the kind, because invoke casts it without checking and a
     * mismatch throws ClassCastException.
     */
    public final Object arg;

    public ActionDispatcher(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // Starts empty. Kind 0 returns it unchanged when the Url has no '?', and the menu branch
        // uses it as an empty HP suffix when hp or hpMax is missing.
        String str2 = "";
        Object obj = this.arg;
        switch (this.kind) {
            case 0: {
                Url parsedUrl = (Url) obj;
                // indexOf gives -1 when there is no '?', so adding 1 turns that into 0, which the
                // next test reads as "no query"; otherwise start is the index just after '?'.
                int start = StringsKt.indexOf(parsedUrl.toString(), '?', 0, false) + 1;
                if (start != 0) {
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
                return ((HeaderValue) ((List) obj).get(0)).getValue();
            case 2: {
                MainActivity mainActivity = (MainActivity) obj;
                // PreferencesStorage is an inner class, so the storage is bound to this activity
                // instance.
                return new LaunchViewModel(mainActivity.new PreferencesStorage());
            }
            default: {
                cn.elrezo.fvtt.mobile.MainActivity mainActivity2 = (cn.elrezo.fvtt.mobile.MainActivity) obj;
                MobileSceneSnapshot mobileSceneSnapshot = mainActivity2.snapshot;
                if (mobileSceneSnapshot != null) {
                    Scene scene = mobileSceneSnapshot.scene;
                    // Prefer the currently selected token if it is still controllable
                    Iterator<MobileToken> it = scene.tokens.iterator();
                    MobileToken mobileToken;
                    // First pass looks for the token whose id equals selectedTokenId and that is
                    // also owned. obj ends as null if none matches, and areEqual also copes with a
                    // null selected id.
                    do {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it.next();
                        mobileToken = (MobileToken) obj;
                    } while (!Intrinsics.areEqual(mobileToken.id, mainActivity2.selectedTokenId) || !mobileToken.owned);
                    MobileToken mobileToken2 = (MobileToken) obj;
                    pick: {
                        // Fallback takes the first owned token in scene order. If no token is
                        // owned, a toast is shown and the labelled block is left without changing
                        // selectedTokenId.
                        if (mobileToken2 == null) {
                            Iterator<MobileToken> it2 = scene.tokens.iterator();
                            do {
                                if (!it2.hasNext()) {
                                    obj = null;
                                    break;
                                }
                                obj = it2.next();
                            } while (!((MobileToken) obj).owned);
                            mobileToken2 = (MobileToken) obj;
                            if (mobileToken2 == null) {
                                mainActivity2.showToast("当前席位没有可操作角色");
                                break pick;
                            }
                        }
                        // Stores the chosen token so that the next invocation prefers it in the
                        // first pass.
                        mainActivity2.selectedTokenId = mobileToken2.id;
                        // The HP suffix is built only when both hp and hpMax are set; hp 7 and
                        // hpMax 12 give " · HP 7/12", which is appended to the dialog title.
                        Integer num = mobileToken2.hp;
                        if (num != null) {
                            Integer num2 = mobileToken2.hpMax;
                            if (num2 != null) {
                                str2 = " · HP " + num + "/" + num2;
                            }
                        }
                        List builder = CollectionsKt.createListBuilder();
                        // The effects row, when present, comes before every action row. It joins
                        // all effects with no limit (-1), and EffectNameFormatter formats each
                        // one.
                        if (!mobileToken2.effects.isEmpty()) {
                            builder.add("状态：" + CollectionsKt.joinToString(mobileToken2.effects, "、", "", "", -1, "...", new EffectNameFormatter()));
                        }
                        Iterable<MobileAction> list = mobileToken2.actions;
                        // Pre-sized to the action count, or to 10 when that count is unknown.
                        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                        for (MobileAction mobileAction : list) {
                            String str4 = mobileAction.type;
                            String str;
                            // Each action row is an icon chosen by type, two spaces, then the
                            // name. save and check share one icon, and any unlisted type gets the
                            // dot.
                            switch (str4) {
                                case "attack":
                                    str = "⚔";
                                    break;
                                case "heal":
                                    str = "✚";
                                    break;
                                case "save":
                                    str = "◆";
                                    break;
                                case "check":
                                    str = "◆";
                                    break;
                                case "spell":
                                    str = "✦";
                                    break;
                                default:
                                    str = "●";
                                    break;
                            }
                            arrayList.add(str + "  " + mobileAction.name);
                        }
                        builder.addAll(arrayList);
                        List items = CollectionsKt.build(builder);
                        // Empty only when the token has neither effects nor actions.
                        boolean isEmpty = items.isEmpty();
                        String str5 = mobileToken2.name;
                        String str6 = mobileToken2.actorName;
                        // actorName, when non-null, replaces the token name in both the toast and
                        // the dialog title.
                        if (isEmpty) {
                            if (str6 != null) {
                                str5 = str6;
                            }
                            mainActivity2.showToast(str5 + " 没有可用活动");
                        } else {
                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mainActivity2);
                            if (str6 != null) {
                                str5 = str6;
                            }
                            // The list rows include the effects row when there is one, so row
                            // positions count it before the actions. The token and activity are
                            // handed to ActivityUseClickListener.
                            dialogBuilder.setTitle(str5 + str2).setItems((CharSequence[]) items.toArray(new String[0]), new ActivityUseClickListener(mobileToken2, mainActivity2)).setNegativeButton("关闭", null).show();
                        }
                    }
                } else {
                    // A null snapshot means the scene has not arrived yet, so only a toast is
                    // shown.
                    mainActivity2.showToast("场景仍在同步");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
