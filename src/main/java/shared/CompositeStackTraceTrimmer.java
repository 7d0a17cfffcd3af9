/*
 * Shortens a stack trace to maxDepth elements: each filter runs in turn on the full trace until
 * one returns a short enough result, and DepthLimitTrimmer cuts whatever is still too long.
 */
package shared;

public class CompositeStackTraceTrimmer implements StackTraceTrimmer {
    private final int maxDepth;
    private final StackTraceTrimmer[] filters;
    private final DepthLimitTrimmer trimmer;

    public CompositeStackTraceTrimmer(int maxDepth, StackTraceTrimmer ... filters) {
        this.maxDepth = maxDepth;
        this.filters = filters;
        this.trimmer = new DepthLimitTrimmer(maxDepth);
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        // A trace already within maxDepth is returned as the same array.
        if (stackTrace.length <= this.maxDepth) {
            return stackTrace;
        }
        StackTraceElement[] stackTraceElementArray = stackTrace;
        StackTraceTrimmer[] filterArray = this.filters;
        int count = filterArray.length;
        // each filter is tried on the original trace until the result fits
        for (int i = 0; i < count; ++i) {
            StackTraceTrimmer filter = filterArray[i];
            if (stackTraceElementArray.length <= this.maxDepth) break;
            stackTraceElementArray = filter.trim(stackTrace);
        }
        // For example, with maxDepth 10 and 50 frames, filters giving 30 then 8 frames stop at 8.
        // If each result stays above 10, the last filter's result is cut by depth.
        if (stackTraceElementArray.length > this.maxDepth) {
            stackTraceElementArray = this.trimmer.trim(stackTraceElementArray);
        }
        return stackTraceElementArray;
    }
}
