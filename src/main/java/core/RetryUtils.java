package core;

public final class RetryUtils {
    // Runs the action, then asks the strategy for the next input; stops when it returns null or the retries run out.
    public static <TInput, TResult, TException extends Throwable> TResult retry(int i, TInput tinput, RetryAction<TInput, TResult, TException> action, RetryStrategy<TInput, TResult> strategy) throws TException {
        // A count below one still runs the action once, and the strategy is never asked.
        if (i < 1) {
            return action.execute(tinput);
        }
        TResult result;
        do {
            result = action.execute(tinput);
            tinput = strategy.nextInput(tinput, result);
            if (tinput != null) {
                // i counts total attempts: i = 2 runs the action at most twice.
                i = i - 1;
            } else {
                break;
            }
        } while (i >= 1);
        return result;
    }
}
