/*
 * Applies a buffer to a flow the way kotlinx.coroutines does. One overload fills in defaults from
 * a bit mask and delegates to FlowKt.buffer. The other validates the capacity, rewrites a
 * conflated request, then fuses or wraps the source.
 */
package o;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.flow.internal.FusibleFlow;

final class ChannelFactory {
    public static Flow createChannel(Flow flowState, int capacity, BufferOverflow bufferOverflow, int defaultsMask) {
        // Bit 1 of defaultsMask means the capacity was omitted, so it becomes -2 (BUFFERED). Bit 2
        // means the overflow mode was omitted, so it becomes SUSPEND. A mask of 3 sets both.
        if ((defaultsMask & 1) != 0) {
            capacity = -2;
        }
        if ((defaultsMask & 2) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        return FlowKt.buffer(flowState, capacity, bufferOverflow);
    }

    
    public static final <T> Flow<T> createChannel(Flow<? extends T> source, int capacity, BufferOverflow onBufferOverflow) {
        boolean validCapacity = false;
        // Only non-negative sizes and the special values -2 and -1 pass; a capacity of -5, for
        // example, reaches the exception at the end.
        if (capacity >= 0 || capacity == -2 || capacity == -1) {
            validCapacity = true;
        }
        if (validCapacity) {
            // -1 (CONFLATED) becomes capacity 0 with DROP_OLDEST, and is accepted only when the
            // overflow mode was left at SUSPEND.
            if (capacity == -1) {
                boolean defaultOverflow = onBufferOverflow == BufferOverflow.SUSPEND;
                if (!defaultOverflow) {
                    throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
                }
                onBufferOverflow = BufferOverflow.DROP_OLDEST;
                capacity = 0;
            }
            // A FusibleFlow is asked to fuse the buffer into itself; any other source gets a new
            // ChannelFlowOperatorImpl wrapper.
            return source instanceof FusibleFlow ? ((FusibleFlow) source).fuse(EmptyCoroutineContext.INSTANCE, capacity, onBufferOverflow) : (Flow) new ChannelFlowOperatorImpl(source, EmptyCoroutineContext.INSTANCE, capacity, onBufferOverflow);
        }
        throw new IllegalArgumentException("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was " + capacity);
    }
}
