package cn.elrezo.fvtt.seat.pilot;

import app.login.LaunchViewModel;
import app.login.LoginUiState;

import e4.Unit;

import r4.Function1;

import s4.Intrinsics;
import s4.i_2;

/**
 * Mirrors password keystrokes into the UI state only.
 */
public final class PasswordInputHandler extends i_2 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String password = (String) obj;
        Intrinsics.checkNotNullParameter(password, "p0");
        final LaunchViewModel launchViewModel = (LaunchViewModel) this.i;
        launchViewModel.getClass();
        // Nothing is written to storage here. The password is persisted only when ConnectHandler
        // launches.
        launchViewModel.updateState(LoginUiState.copy(launchViewModel.getState(), null, null, null, null, null, password, false, null, 223));
        return Unit.INSTANCE;
    }

    public PasswordInputHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
