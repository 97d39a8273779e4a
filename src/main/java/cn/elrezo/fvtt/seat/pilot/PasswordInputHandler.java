/*
 * Copies the typed password into the UI state on each change and stores nothing. ConnectHandler
 * saves it per server and seat only on a successful connect, and SeatPasswordRestorer replaces
 * this field when a seat is chosen.
 */
package cn.elrezo.fvtt.seat.pilot;

import app.login.LaunchViewModel;
import app.login.LoginUiState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PasswordInputHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String password = (String) obj;
        Intrinsics.checkNotNullParameter(password, "p0");
        final LaunchViewModel launchViewModel = (LaunchViewModel) this.receiver;
        launchViewModel.getClass();
        launchViewModel.updateState(LoginUiState.copy(launchViewModel.getState(), null, null, null, null, null, password, false, null, 223));
        return Unit.INSTANCE;
    }

    public PasswordInputHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
