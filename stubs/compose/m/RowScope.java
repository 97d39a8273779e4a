package m;

/** Stand-in for androidx.compose.foundation.layout.RowScope under the name m.RowScope. */
public interface RowScope {
}
