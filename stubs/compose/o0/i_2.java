package o0;

/**
 * Stand-in for Compose ui-graphics' colour-space DoubleFunction under its letter name, as
 * app/tasks/ColorMath implements it: a maps one double to another (a transfer function).
 */
public interface i_2 {
    double a(double x);
}
