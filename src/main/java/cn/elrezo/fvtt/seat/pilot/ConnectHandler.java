/*
 * Checks the launch form and, if it passes, saves the seat, mode and password and stores a launch
 * request. The URL must normalize and must match launchViewModel.server, the server the seat list
 * came from. A seat must match selectedSeatId, and the password must be non-empty. The first
 * failed check only sets a message in the state, and nothing is stored.
 */
package cn.elrezo.fvtt.seat.pilot;

import app.login.GameLaunchRequest;
import app.login.LaunchStorage;
import app.login.LaunchViewModel;
import app.login.LoginSeat;
import app.login.LoginUiState;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ConnectHandler extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        Object match;
        final LaunchViewModel launchViewModel = (LaunchViewModel) this.receiver;
        // Null means the typed text is not a usable address; the message then asks for a valid
        // HTTPS server address.
        String server = LaunchViewModel.normalizeServerUrl(launchViewModel.getState().server);
        if (server == null) {
            launchViewModel.updateState(LoginUiState.copy(launchViewModel.getState(), null, null, null, null, null, null, false, "请输入有效的 HTTPS FVTT 服务器地址。", 127));
        } else if (server.equals(launchViewModel.server)) {
            // Finds the first seat whose id equals selectedSeatId; no match means the selection is
            // empty or stale.
            Iterator<LoginSeat> iterator = launchViewModel.getState().seats.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                Object next = iterator.next();
                if (Intrinsics.areEqual(((LoginSeat) next).id, launchViewModel.getState().selectedSeatId)) {
                    match = next;
                    break;
                }
            }
            LoginSeat loginSeat = (LoginSeat) match;
            if (loginSeat == null) {
                launchViewModel.updateState(LoginUiState.copy(launchViewModel.getState(), null, null, null, null, null, null, false, "请选择有效席位。", 127));
            } else if (launchViewModel.getState().password.length() == 0) {
                launchViewModel.updateState(LoginUiState.copy(launchViewModel.getState(), null, null, null, null, null, null, false, "请输入“" + loginSeat.name + "”的席位密码。", 127));
            } else {
                // The normalized server goes first in the stored history, which the new state
                // takes over.
                List<String> serverHistory = launchViewModel.rememberServer(server);
                LaunchStorage launchStorage = launchViewModel.storage;
                String seatId = loginSeat.id;
                // Writes in this order: seat id, mode name, the password keyed by server and seat,
                // then the state message, then a launch request built from the current state.
                launchStorage.putValue("seatId", seatId);
                launchStorage.putValue("mode", launchViewModel.getState().mode.name());
                launchStorage.storePassword(server, seatId, launchViewModel.getState().password);
                launchViewModel.updateState(LoginUiState.copy(launchViewModel.getState(), null, serverHistory, null, null, null, null, false, "正在进入 FVTT 世界…", 125));
                launchStorage.saveLaunchRequest(new GameLaunchRequest(server, seatId, launchViewModel.getState().password, launchViewModel.getState().mode));
            }
        } else {
            launchViewModel.updateState(LoginUiState.copy(launchViewModel.getState(), null, null, null, null, null, null, false, "服务器地址已变化，请重新读取席位。", 127));
        }
        return Unit.INSTANCE;
    }

    public ConnectHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
