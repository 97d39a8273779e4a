/*
 * A single instance, created on first use, that holds a DefaultTaskExecutor in defaultExecutor.
 * getInstance returns the existing instance without locking. When there is none, it takes the
 * class lock, checks again and creates one, so every caller receives the same object. The
 * constructor only calls EngineBase's int constructor, and the executor is created together with
 * the instance.
 */
package app.engine;

import java.util.List;

import androidx.arch.core.executor.DefaultTaskExecutor;

import l6.t_2;

import kotlinx.serialization.SerializationStrategy;

import w5.i0_2;

import y5.r_2;

public final class ArchTaskExecutor extends EngineBase {

    /**
     * volatile so that a thread which reads a non-null reference also sees the fully constructed
     * ArchTaskExecutor, including its defaultExecutor field.
     */
    public static volatile ArchTaskExecutor instance;

    /**
     * Double-checked locking: once the instance exists, callers return it without taking the lock.
     */
    public static ArchTaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        // Locking on the class object means every caller of getInstance shares the same lock.
        synchronized (ArchTaskExecutor.class) {
            // Checked again under the lock, since another thread may have created the instance
            // after the first check.
            if (instance == null) {
                instance = new ArchTaskExecutor();
            }
            // Returning inside the lock gives the caller the instance that the second check saw or
            // just created.
            return instance;
        }
    }

    /**
     * Built once together with the single instance, so every caller reaches the same executor
     * through getInstance.
     */
    public final DefaultTaskExecutor defaultExecutor = new DefaultTaskExecutor();

    public ArchTaskExecutor() {
        // Calls the int constructor of EngineBase, which ignores its argument.
        super(0);
    }

    // The abstract members of EngineBase are not implemented by this class.

    @Override
    public void clear() {
        throw new AbstractMethodError();
    }

    @Override
    public List lookup(String name, List values) {
        throw new AbstractMethodError();
    }

    @Override
    public boolean test(y0.c_2 value) {
        throw new AbstractMethodError();
    }

    @Override
    public long getTime() {
        throw new AbstractMethodError();
    }

    @Override
    public r_2 current() {
        throw new AbstractMethodError();
    }

    @Override
    public void accept(i0_2 value) {
        throw new AbstractMethodError();
    }

    @Override
    public Object apply(y0.c_2 value) {
        throw new AbstractMethodError();
    }

    @Override
    public kotlinx.serialization.KSerializer forClass(kotlin.reflect.KClass type, List arguments) {
        throw new AbstractMethodError();
    }

    @Override
    public boolean isEnabled() {
        throw new AbstractMethodError();
    }

    @Override
    public kotlinx.serialization.DeserializationStrategy forName(String name, kotlin.reflect.KClass type) {
        throw new AbstractMethodError();
    }

    @Override
    public SerializationStrategy forValue(kotlin.reflect.KClass type, Object value) {
        throw new AbstractMethodError();
    }

    @Override
    public boolean isActive() {
        throw new AbstractMethodError();
    }

    @Override
    public boolean isReady() {
        throw new AbstractMethodError();
    }

    @Override
    public void register(t_2 listener) {
        throw new AbstractMethodError();
    }
}
