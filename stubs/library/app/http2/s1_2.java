package app.http2;

/**
 * Stand-in for the unidentified saved local ("call") of Ktor ContentNegotiation's convertResponse frame
 * (app/negotiation/ConvertResponseContinuation). Used as a type only.
 */
public final class s1_2 {
}
