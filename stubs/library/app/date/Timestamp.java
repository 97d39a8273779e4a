package app.date;

/**
 * Stand-in for Ktor's GMTDate, the request and response times the copy of DelegatedResponse
 * (app/http/ResponseImpl) passes through.
 */
public final class Timestamp {
}
