package app.content;

/**
 * Stand-in for Ktor's OutgoingContent, the request body type the copy of DelegatedRequest
 * (app/http/DelegatingResponse) passes through.
 */
public abstract class RequestContent {
}
