package m;

/** Stand-in for androidx.compose.foundation.layout.ColumnScope under its letter name. */
public interface n_2 {
}
