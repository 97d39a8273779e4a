/*
 * Has no toString, unlike Ktor's HttpResponse, which prints its URL and status.
 */
package app.response;

import http.ProtocolVersion;
import io.ktor.http.Headers;
import io.ktor.http.HttpStatusCode;
import io.ktor.util.date.GMTDate;
import io.ktor.utils.io.ByteReadChannel;
import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for Ktor's HttpResponse with the member names the copy of DelegatedResponse
 * (app/http/ResponseImpl) overrides and reads.
 */
public abstract class ClientResponse {
    public abstract Headers headers();

    public abstract app.call.ClientCall call();

    public abstract ByteReadChannel content();

    public abstract ProtocolVersion version();

    public abstract CoroutineContext getCoroutineContext();

    public abstract GMTDate requestTime();

    public abstract GMTDate responseTime();

    public abstract HttpStatusCode status();
}
