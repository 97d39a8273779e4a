package app.pool;

public final class BufferPools {

    /**
     * A buffer pool with 4096-sized byte arrays
     */
    public static final ByteArrayPool POOL = new ByteArrayPool();
}
