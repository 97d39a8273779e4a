package s1;

/** Stand-in for androidx.compose.ui.unit.Density under the name s1.Density (see s1.c_2). */
public interface Density extends c_2 {
}
