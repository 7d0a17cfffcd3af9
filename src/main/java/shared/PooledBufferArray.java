/*
 * Pooled holder of buffers with public index, sizes, offset and limit fields; release returns it
 * to the pool given at construction.
 */
package shared;

import java.nio.ByteBuffer;

public class PooledBufferArray extends PooledObject {
    public ByteBuffer[] buffers;
    public int bufferIndex;
    private PooledObject.Pool<PooledBufferArray> callback;
    public int[] sizes;
    public int offset;
    public int limit;

    public PooledBufferArray(PooledObject.Pool<PooledBufferArray> callback) {
        this.callback = callback;
    }

    @Override
    public void release() {
        this.callback.recycle(this);
    }
}
