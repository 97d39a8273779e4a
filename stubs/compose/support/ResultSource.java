package support;

/** Stand-in for the owner whose result support/ResultProvider reads (value gives it) and whose lazy holder support/LazyHolder keeps. */
public interface ResultSource {
    Object value();
}
