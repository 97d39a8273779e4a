package app.http2;

/**
 * Stand-in for Ktor's Headers under the name the copies of DelegatedCall/Request/Response (app/http) write.
 */
public interface SeatInfo {
}
