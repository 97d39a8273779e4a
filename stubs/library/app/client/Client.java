package app.client;

/**
 * Stand-in for Ktor's HttpClient as the copy of DelegatedCall (app/http/ClientCallImpl) names it; the copy
 * only hands it to its call.
 */
public final class Client {
}
