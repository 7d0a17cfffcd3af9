/*
 * Sorts throwables into fatal and non-fatal and rethrows the fatal ones without wrapping.
 */
package o;

public final class NonFatal {
    public static final boolean isNonFatal(Throwable th) {
        NullChecks.checkParameterNotNull((Object) th, "t");
        // Fatal means a VirtualMachineError, ThreadDeath, InterruptedException or LinkageError.
        return !(th instanceof VirtualMachineError) && !(th instanceof ThreadDeath) && !(th instanceof InterruptedException) && !(th instanceof LinkageError);
    }

    public static final Throwable nonFatalOrThrow(Throwable th) {
        try {
            NullChecks.checkParameterNotNull((Object) th, "$this$nonFatalOrThrow");
            if (isNonFatal(th)) {
                return th;
            }
            // This throw lands in the catch below and is rethrown unchanged.
            throw th;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without it having to be declared
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased, so the original throwable escapes undeclared.
        throw (T) thrown;
    }
}
