/*
 * Stores the producer node and offers a plain write, a plain read and a volatile read through
 * Unsafe.
 */
package o;

import org.jctools.util.UnsafeAccess;

abstract class ProducerNodeField<E> extends ProducerPadding<E> {

    /**
     * The offset is found by field name, so renaming producerNode breaks it.
     */
    static final long P_NODE_OFFSET =
        UnsafeAccess.fieldOffset(ProducerNodeField.class, "producerNode");

    private QueueNode<E> producerNode;

    final void spProducerNode(QueueNode<E> newValue) {
        this.producerNode = newValue;
    }

    @SuppressWarnings("unchecked")
    final QueueNode<E> lvProducerNode() {
        return (QueueNode<E>)UnsafeAccess.UNSAFE.getObjectVolatile(this, P_NODE_OFFSET);
    }

    final QueueNode<E> lpProducerNode() {
        return producerNode;
    }
}
