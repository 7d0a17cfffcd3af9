/*
 * Caps a stack trace at a fixed number of frames, keeping the start of the array.
 */
package shared;

import java.util.Arrays;

/**
 * Keeps the innermost maxDepth frames of a stack trace and drops the rest.
 */
public class DepthLimitTrimmer implements StackTraceTrimmer {

    private final int maxDepth;

    public DepthLimitTrimmer(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        // A trace no longer than maxDepth comes back as the same array. A longer one is copied
        // down to its first maxDepth frames, so 50 frames with maxDepth 10 keep the first 10.
        return stackTrace.length <= maxDepth ? stackTrace : Arrays.copyOf(stackTrace, maxDepth);
    }
}
