package o;

import kotlinx.coroutines.channels.BufferOverflow;

final class ChannelFactory {
    /**
     * Bit 1 of defaultsMask replaces capacity with -2, and bit 2 replaces overflow with SUSPEND. A
     * mask of 3 ignores both passed values.
     */
    public static FlowSource createChannel(FlowSource flowState, int capacity, BufferOverflow bufferOverflow, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            capacity = -2;
        }
        if ((defaultsMask & 2) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        return FlowBuffering.buffer(flowState, capacity, bufferOverflow);
    }

    
    public static final <T> FlowSource<T> createChannel(FlowSource<? extends T> source, int capacity, BufferOverflow onBufferOverflow) {
        boolean validCapacity = false;
        // Accepted: any non-negative size, -2 or -1. Anything else throws.
        if (capacity >= 0 || capacity == -2 || capacity == -1) {
            validCapacity = true;
        }
        if (validCapacity) {
            // -1 is allowed only with SUSPEND and is rewritten as capacity 0 with DROP_OLDEST.
            if (capacity == -1) {
                boolean defaultOverflow = onBufferOverflow == BufferOverflow.SUSPEND;
                if (!defaultOverflow) {
                    throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
                }
                onBufferOverflow = BufferOverflow.DROP_OLDEST;
                capacity = 0;
            }
            // A BufferableFlow is asked to rebuffer itself; any other source gets a new
            // BufferedFlowSource wrapper.
            return source instanceof BufferableFlow ? BufferableFlow.DefaultImpls.rebuffer$default((BufferableFlow) source, null, capacity, onBufferOverflow, 1, null) : (FlowSource) new BufferedFlowSource(source, null, capacity, onBufferOverflow, 2);
        }
        throw new IllegalArgumentException("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was " + capacity);
    }
}
