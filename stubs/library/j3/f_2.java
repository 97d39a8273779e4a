package j3;

/**
 * Stand-in for io.ktor.client.request.HttpRequestBuilder (shrunk name), the request that
 * app/negotiation/ConvertRequestContinuation keeps across a suspension. Used as a type only.
 */
public final class f_2 {
}
