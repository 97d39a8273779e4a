package app.util;

/**
 * Stand-in for Ktor's Attributes, the request attributes the copy of DelegatedRequest
 * (app/http/DelegatingResponse) passes through.
 */
public interface AttributeSet {
}
