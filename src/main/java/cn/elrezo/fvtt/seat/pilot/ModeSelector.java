/*
 * Records a seat mode choice. The enum name is stored under "mode", the same key ConnectHandler
 * writes again on connect, and the mode goes into the UI state. Nothing is checked, so the last
 * choice wins.
 */
package cn.elrezo.fvtt.seat.pilot;

import app.login.LaunchViewModel;
import app.login.LoginUiState;
import app.login.SeatMode;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ModeSelector extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        SeatMode seatMode = (SeatMode) obj;
        // A null mode fails here, before anything is stored.
        Intrinsics.checkNotNullParameter(seatMode, "p0");
        final LaunchViewModel launchViewModel = (LaunchViewModel) this.receiver;
        launchViewModel.getClass();
        String name = seatMode.name();
        launchViewModel.storage.putValue("mode", name);
        launchViewModel.updateState(LoginUiState.copy(launchViewModel.getState(), null, null, null, null, seatMode, null, false, null, 239));
        return Unit.INSTANCE;
    }

    public ModeSelector(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
