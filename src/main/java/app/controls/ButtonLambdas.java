/*
 * Builds three ComposableLambdaImpl wrappers, one for each button-label singleton, in the static
 * initializer. Every caller therefore shares the same three instances, which are created when the
 * class loads.
 */
package app.controls;

import app.collections.ComposableLambdaImpl;

public final class ButtonLambdas {
    public static final ComposableLambdaImpl hotzoneAdjustButton;
    public static final ComposableLambdaImpl refreshFvttButton;
    public static final ComposableLambdaImpl backToLoginButton;

    static {
        HotzoneAdjustButton hotzoneAdjustButton2 = HotzoneAdjustButton.INSTANCE;
        // Each wrapper gets its own integer key and the false flag, paired with the matching
        // singleton; the three keys are all different.
        hotzoneAdjustButton = new ComposableLambdaImpl(-493177544, false, hotzoneAdjustButton2);
        RefreshFvttButton refreshFvttButton2 = RefreshFvttButton.INSTANCE;
        refreshFvttButton = new ComposableLambdaImpl(-1908742278, false, refreshFvttButton2);
        BackToLoginButton backToLoginButton2 = BackToLoginButton.INSTANCE;
        backToLoginButton = new ComposableLambdaImpl(-1769251535, false, backToLoginButton2);
    }
}
