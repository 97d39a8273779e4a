/*
 * Adapts a stored call on an a_2 into a two-argument Kotlin function. The constructor captures a
 * number, three arguments and an int of flags, and invoke forwards them to lambda.a together with
 * the composer it receives, then returns Unit.
 */
package app.collections;

import app.collections.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import v.i_2;

/**
 * Two-argument function that repeats a call to lambda.a with the arguments captured at
 * construction.
 */
public final class BoundInvoker extends Lambda implements Function2 {

    public final a_2 lambda;
    public final Object number;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final int flags;

    public BoundInvoker(a_2 lambda, Number number, Object firstArg, Object secondArg, Object thirdArg, int flags) {
        // The Lambda base is given an arity of 2, matching Function2.
        super(2);
        this.lambda = lambda;
        this.number = number;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        i_2 composer = (i_2) composerValue;
        ((Number) changed).intValue();
        // The composer comes from the first invoke argument cast to i_2, and the stored flags pass
        // through a5.f_2.B and then get their low bit set with | 1.
        lambda.a((Number) number, firstArg, secondArg, thirdArg, composer, a5.f_2.B(flags) | 1);

        return Unit.INSTANCE;
    }
}
