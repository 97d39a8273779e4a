package v;

/** Stand-in for the type of Composer.Companion.Empty as the app's Java names it (v.i_2.a_2.a). */
public interface i_2$a_2$a {
}
