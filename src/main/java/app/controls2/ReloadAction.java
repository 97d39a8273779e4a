/*
 * No-argument action that reloads the game web page. It clears gesture state, shows a loading
 * message, then reloads the WebView.
 */
package app.controls2;

import android.webkit.WebView;

import cn.elrezo.fvtt.mobile.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadAction implements Function0 {
    public final MainActivity activity;

    public ReloadAction(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        int[] fpsOptions = MainActivity.renderFpsOptions;
        MainActivity mainActivity = this.activity;
        mainActivity.resetGestureState();
        mainActivity.showLoading("正在刷新 FVTT…\n\n登录会话会保留");
        WebView webView = mainActivity.webView;
        // With no WebView yet, the loading message still shows but nothing is reloaded.
        if (webView != null) {
            webView.reload();
        }
        return Unit.INSTANCE;
    }
}
