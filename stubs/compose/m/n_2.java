package m;

/** Stand-in for androidx.compose.foundation.layout.ColumnScope under its shrunk name. */
public interface n_2 {
}
