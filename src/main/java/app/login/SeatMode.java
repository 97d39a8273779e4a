package app.login;

import java.util.List;

/**
 * How the game shows the world once the seat has joined: the Foundry page itself, or the app's
 * own map drawn from the scene snapshots. The choice is stored under its constant's name.
 */
public enum SeatMode {
    WEBVIEW("Foundry 网页"),
    NATIVE_MAP("原生地图");

    /** Every mode in menu order. */
    public static final List<SeatMode> entries = List.of(values());

    /** The text the mode menu shows. */
    public final String label;

    SeatMode(String label) {
        this.label = label;
    }
}
