package app.http2;

/**
 * Stand-in for Ktor's HttpStatusCode under the name the copy of DelegatedResponse (app/http/ResponseImpl)
 * writes; the copy only passes the status through.
 */
public final class FpsSettingsKt {
}
