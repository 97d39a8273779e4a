package app.request;

import io.ktor.http.HttpMethod;
import io.ktor.http.Url;
import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for Ktor's HttpRequest with the member names the copy of DelegatedRequest
 * (app/http/DelegatingResponse) forwards.
 */
public interface ClientRequest {
    app.content.RequestContent content();

    app.http2.SeatInfo headers();

    CoroutineContext getCoroutineContext();

    Url url();

    HttpMethod method();

    app.util.AttributeSet attributes();
}
