/*
 * Builds a client call that keeps another call's request behind a forwarding wrapper, but answers
 * with a response whose body supplier and headers are given here, with other response details
 * taken from the other call's response.
 */
package app.http;

import io.ktor.http.Headers;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ClientCallImpl extends app.call.ClientCall {

    public ClientCallImpl(io.ktor.client.HttpClient httpClient, Function0<? extends io.ktor.utils.io.ByteReadChannel> theBody, app.call.ClientCall delegate, Headers headers) {
        super(httpClient);
        Intrinsics.checkNotNullParameter(httpClient, "client");
        Intrinsics.checkNotNullParameter(headers, "responseHeaders");
        this.delegating = new DelegatingRequest(this, delegate.request());
        this.responseImpl = new ResponseImpl(this, theBody, delegate.response(), headers);
    }
}
