/*
 * Response wrapper that replaces the headers and body of another response while passing status,
 * protocol version and request and response times through to it. The body is produced on demand by
 * a supplier, and the coroutine context is copied once from the wrapped response when built.
 */
package app.http;

import kotlin.coroutines.CoroutineContext;

import io.ktor.http.HttpStatusCode;
import http.ProtocolVersion;
import io.ktor.http.Headers;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseImpl extends app.response.ClientResponse {
    public final app.call.ClientCall call;
    public final Function0<io.ktor.utils.io.ByteReadChannel> body;
    public final app.response.ClientResponse delegateResponse;
    public final Headers headers;
    public final CoroutineContext context;

    public ResponseImpl(app.call.ClientCall call, Function0<? extends io.ktor.utils.io.ByteReadChannel> body, app.response.ClientResponse delegateResponse, Headers headers) {
        super();
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.call = call;
        this.body = (Function0<io.ktor.utils.io.ByteReadChannel>) body;
        this.delegateResponse = delegateResponse;
        this.headers = headers;
        // Captured once here, so the returned context stays the one the wrapped response had at
        // construction.
        this.context = delegateResponse.getCoroutineContext();
    }

    @Override
    public final Headers headers() {
        return this.headers;
    }

    @Override
    public final app.call.ClientCall call() {
        return this.call;
    }

    @Override
    public final io.ktor.utils.io.ByteReadChannel content() {
        // Invokes the supplier on each call; whether repeated calls return the same channel
        // depends on that supplier.
        return this.body.invoke();
    }

    @Override
    public final ProtocolVersion version() {
        // Read from the wrapped response on every call rather than stored.
        return this.delegateResponse.version();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final io.ktor.util.date.GMTDate requestTime() {
        return this.delegateResponse.requestTime();
    }

    @Override
    public final io.ktor.util.date.GMTDate responseTime() {
        return this.delegateResponse.responseTime();
    }

    @Override
    public final HttpStatusCode status() {
        return this.delegateResponse.status();
    }
}
