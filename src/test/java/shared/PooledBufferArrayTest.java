package shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** A pooled buffer array goes back to the pool it was made for. */
public class PooledBufferArrayTest {
    @Test
    public void releaseRecyclesTheArrayIntoItsPool() {
        List<PooledBufferArray> recycled = new ArrayList<>();
        PooledBufferArray array = new PooledBufferArray(recycled::add);

        array.release();

        assertEquals(1, recycled.size());
        assertSame(array, recycled.get(0));
    }
}
