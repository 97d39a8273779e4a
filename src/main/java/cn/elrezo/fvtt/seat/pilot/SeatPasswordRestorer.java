/*
 * Handles choosing a seat: it looks up a saved password for the current server and seat, saves the
 * seat id, and puts both into the UI state.
 */
package cn.elrezo.fvtt.seat.pilot;

import app.login.LaunchStorage;
import app.login.LaunchViewModel;
import app.login.LoginUiState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SeatPasswordRestorer extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String seatId = (String) obj;
        Intrinsics.checkNotNullParameter(seatId, "p0");
        final LaunchViewModel launchViewModel = (LaunchViewModel) this.receiver;
        launchViewModel.getClass();
        // The lookup is keyed by the normalized URL, the same form ConnectHandler passes to
        // storePassword. A URL that fails to normalize falls back to an empty key instead of
        // aborting.
        String server = LaunchViewModel.normalizeServerUrl(launchViewModel.getState().server);
        if (server == null) {
            server = "";
        }
        LaunchStorage storage = launchViewModel.storage;
        String password = storage.lookupPassword(server, seatId);
        // With no saved password the field is left empty and the message asks for one. A saved
        // password shows a message that it was restored and the game can be entered directly.
        if (password == null) {
            password = "";
        }
        // The seat id is saved on every selection, before any connect.
        storage.putValue("seatId", seatId);
        launchViewModel.updateState(LoginUiState.copy(launchViewModel.getState(), null, null, null, seatId, null, password, false, password.length() > 0 ? "已恢复该席位的加密密码，可直接进入游戏。" : "请输入席位密码。", 87));
        return Unit.INSTANCE;
    }

    public SeatPasswordRestorer(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
