/*
 * Checks two queue field holders through empty anonymous subclasses. One holds a producer index
 * that starts at 0 and the other a producer node that starts null; each is written by one accessor
 * and read back through the others.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ProducerQueueFieldsTest {

    @Test
    public void producerIndexIsStoredAndReadThroughItsField() {
        ProducerIndexedQueue<Object> queue = new ProducerIndexedQueue<Object>() {
        };
        assertEquals(0L, queue.lvProducerIndex());
        queue.soProducerIndex(42L);
        assertEquals(42L, queue.lvProducerIndex());
        // The stored 42 is also visible in the field itself, not only through the getter.
        assertEquals(42L, queue.producerIndex);
    }

    @Test
    public void producerNodeIsStoredAndReadThroughItsField() {
        ProducerNodeField<Object> queue = new ProducerNodeField<Object>() {
        };
        assertNull(queue.lvProducerNode());
        QueueNode<Object> node = new QueueNode<>();
        queue.spProducerNode(node);
        assertSame(node, queue.lvProducerNode());
        assertSame(node, queue.lpProducerNode());
    }
}
