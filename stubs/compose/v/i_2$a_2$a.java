package v;

/** Stand-in for the type of Composer.Companion.Empty as the shrunk Java names it (v.i_2.a_2.a). */
public interface i_2$a_2$a {
}
