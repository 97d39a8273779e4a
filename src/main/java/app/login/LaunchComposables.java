package app.login;

import app.collections.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import t.z3_2;

/**
 * The login screen's constant composable lambdas, each made once: the dropdown arrow of the menu
 * buttons, the server and password field labels, and the join button's text. SeatScreenSingletons
 * is the same holder under the name the seat screen reads.
 */
public class LaunchComposables {
    public static final ComposableLambda dropdownIcon = new ComposableLambda(-1860466826, false, new ButtonText("▼"));
    public static final ComposableLambda serverLabel =
            new ComposableLambda(1450862305, false, new SubtitleText("FVTT 服务器地址"));
    public static final ComposableLambda passwordLabel = new ComposableLambda(-209018386, false, new SubtitleText("席位密码"));
    public static final ComposableLambda joinContent = new ComposableLambda(588913075, false, new ButtonText("进入游戏"));

    protected LaunchComposables() {
    }

    /**
     * A button's text with every text default.
     */
    public static final class ButtonText implements Function3 {
        public final String text;

        public ButtonText(String text) {
            this.text = text;
        }

        @Override
        public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            v.i_2 composer = (v.i_2) composerArg;
            int changedFlags = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(scopeArg, "$this$Button");
            if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                z3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                        0, 131070);
            }
            return Unit.INSTANCE;
        }
    }
}
