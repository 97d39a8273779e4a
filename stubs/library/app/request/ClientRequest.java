/*
 * Lacks the call member that Ktor's HttpRequest declares.
 */
package app.request;

import io.ktor.http.Headers;
import io.ktor.http.HttpMethod;
import io.ktor.http.Url;
import io.ktor.http.content.OutgoingContent;
import io.ktor.util.Attributes;
import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for Ktor's HttpRequest with the member names the copy of DelegatedRequest
 * (app/http/DelegatingRequest) forwards.
 */
public interface ClientRequest {
    OutgoingContent content();

    Headers headers();

    CoroutineContext getCoroutineContext();

    Url url();

    HttpMethod method();

    Attributes attributes();
}
