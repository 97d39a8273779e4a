/*
 * Wraps a client request and forwards each accessor (content, headers, coroutine context, URL,
 * method, attributes) to it unchanged, so the wrapper can stand in wherever a request for a call
 * is expected.
 */
package app.http;

import kotlin.coroutines.CoroutineContext;

import io.ktor.http.HttpMethod;
import io.ktor.http.Headers;
import io.ktor.http.Url;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingRequest implements app.request.ClientRequest {
    public final app.request.ClientRequest delegate;

    public DelegatingRequest(app.call.ClientCall call, app.request.ClientRequest delegate) {
        Intrinsics.checkNotNullParameter(call, "call");
        this.delegate = delegate;
    }

    /**
     * Each accessor reads the delegate on every call, so nothing is cached here.
     */
    @Override
    public final io.ktor.http.content.OutgoingContent content() {
        return this.delegate.content();
    }

    @Override
    public final Headers headers() {
        return this.delegate.headers();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.delegate.getCoroutineContext();
    }

    @Override
    public final Url url() {
        return this.delegate.url();
    }

    @Override
    public final HttpMethod method() {
        return this.delegate.method();
    }

    @Override
    public final io.ktor.util.Attributes attributes() {
        return this.delegate.attributes();
    }
}
