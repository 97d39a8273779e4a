package app.call;

/**
 * Stand-in for Ktor's HttpClientCall in the shape the copy of DelegatedCall (app/http/ClientCallImpl)
 * writes: the request and response sides are fields its subclass sets and request()/response() read.
 */
public class ClientCall {
    public final io.ktor.client.HttpClient client;
    public app.request.ClientRequest delegating;
    public app.response.ClientResponse responseImpl;

    public ClientCall(io.ktor.client.HttpClient client) {
        this.client = client;
    }

    /**
     * Null while unset; Ktor's lateinit request throws instead.
     */
    public app.request.ClientRequest request() {
        return delegating;
    }

    public app.response.ClientResponse response() {
        return responseImpl;
    }
}
