package cn.elrezo.fvtt.seat.pilot;

import app.login.LaunchViewModel;
import app.login.LoginUiState;

import e4.Unit;

import f4.EmptyList;

import r4.Function1;

import s4.Intrinsics;
import s4.i_2;

/**
 * Handles edits to the server URL field. Seats loaded for one server must not be reused for
 * another, so a real change drops them.
 */
public final class ServerUrlHandler extends i_2 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String url = (String) obj;
        Intrinsics.checkNotNullParameter(url, "p0");
        final LaunchViewModel launchViewModel = (LaunchViewModel) this.i;
        launchViewModel.getClass();
        // Only an actual change resets anything, so re-entering the same text keeps the loaded
        // seats and the selection.
        if (!url.equals(launchViewModel.getState().server)) {
            launchViewModel.requestCounter++;
            // Clearing the loaded server makes ConnectHandler refuse to connect until seats are
            // read again.
            launchViewModel.server = null;
            launchViewModel.updateState(LoginUiState.copy(launchViewModel.getState(), url, null, EmptyList.INSTANCE, "", null, "", false, "服务器地址已变化，请重新读取席位。", 18));
        }
        return Unit.INSTANCE;
    }

    public ServerUrlHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
