package app.login;

/**
 * The login screen's constant composable lambdas under the name the seat screen reads (see
 * LaunchComposables).
 */
public final class SeatScreenSingletons extends LaunchComposables {
    private SeatScreenSingletons() {
    }
}
