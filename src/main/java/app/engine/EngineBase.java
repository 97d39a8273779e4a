/*
 * Declares the abstract base that subclasses fill in with clearing, lookup by name, tests and
 * conversions of y0.c_2 values, a time value, the current r_2, listener registration, and kotlinx
 * serializer lookup by class, by name or by value, along with three state checks.
 */
package app.engine;

import java.util.List;

import l6.t_2;

import kotlinx.serialization.SerializationStrategy;

import w5.i0_2;

import y5.r_2;

public abstract class EngineBase {

    public EngineBase() {}

    public abstract void clear();

    public abstract List lookup(String name, List values);

    public abstract boolean test(y0.c_2 value);

    public abstract long getTime();

    public abstract r_2 current();

    public abstract void accept(i0_2 value);

    public abstract Object apply(y0.c_2 value);

    public abstract kotlinx.serialization.KSerializer forClass(kotlin.reflect.KClass type, List arguments);

    public abstract boolean isEnabled();

    public abstract kotlinx.serialization.DeserializationStrategy forName(String name, kotlin.reflect.KClass type);

    public abstract SerializationStrategy forValue(kotlin.reflect.KClass type, Object value);

    public abstract boolean isActive();

    public abstract boolean isReady();

    public abstract void register(t_2 listener);

    /**
     * The int argument is ignored, so both constructors build the same state.
     */
    public EngineBase(int i) {}
}
