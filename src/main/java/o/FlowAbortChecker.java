package o;

import kotlinx.coroutines.flow.internal.AbortFlowException;

/**
 * Rethrows the exception unless it was thrown for the given owner.
 */
public final class FlowAbortChecker {
	public static final void checkOwner(AbortFlowException abortFlowException, kotlinx.coroutines.flow.FlowCollector<?> owner) {
		// Compared by reference, so only the exact owner instance is swallowed.
		if (abortFlowException.owner != owner) {
			throw abortFlowException;
		}
	}
}
