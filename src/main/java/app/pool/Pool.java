package app.pool;

/**
 * Pool of reusable instances.
 *
 * @param <T> the element type
 */
public interface Pool<T> extends AutoCloseable {

    /**
     * Returns the instance to the pool.
     * @param instance the instance to recycle, may not be null
     */
    void recycle(T instance);
}
