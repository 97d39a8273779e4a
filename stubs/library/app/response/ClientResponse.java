package app.response;

import http.ProtocolVersion;
import io.ktor.utils.io.ByteReadChannel;
import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for Ktor's HttpResponse with the member names the copy of DelegatedResponse
 * (app/http/ResponseImpl) overrides and reads.
 */
public abstract class ClientResponse {
    public abstract app.http2.SeatInfo headers();

    public abstract app.call.ClientCall call();

    public abstract ByteReadChannel content();

    public abstract ProtocolVersion version();

    public abstract CoroutineContext getCoroutineContext();

    public abstract app.date.Timestamp requestTime();

    public abstract app.date.Timestamp responseTime();

    public abstract app.http2.FpsSettingsKt status();
}
