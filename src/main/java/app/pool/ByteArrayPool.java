/*
 * Pools byte arrays; every array it creates holds 4096 bytes.
 */
package app.pool;

public final class ByteArrayPool extends ObjectPool<byte[]> {

    @Override
    public final byte[] create() {
        return new byte[4096];
    }
}
