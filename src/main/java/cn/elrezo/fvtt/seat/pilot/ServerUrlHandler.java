/*
 * Reacts to edits of the server URL, and an unchanged value does nothing. A new value bumps
 * requestCounter and clears launchViewModel.server, so ConnectHandler refuses to connect until the
 * seats are read again. It also empties the seat list, resets the selected seat and password to
 * empty, and sets a message asking to re-read the seats.
 */
package cn.elrezo.fvtt.seat.pilot;

import app.login.LaunchViewModel;
import app.login.LoginUiState;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ServerUrlHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String url = (String) obj;
        Intrinsics.checkNotNullParameter(url, "p0");
        final LaunchViewModel launchViewModel = (LaunchViewModel) this.receiver;
        launchViewModel.getClass();
        if (!url.equals(launchViewModel.getState().server)) {
            launchViewModel.requestCounter++;
            launchViewModel.server = null;
            launchViewModel.updateState(LoginUiState.copy(launchViewModel.getState(), url, null, EmptyList.INSTANCE, "", null, "", false, "服务器地址已变化，请重新读取席位。", 18));
        }
        return Unit.INSTANCE;
    }

    public ServerUrlHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
