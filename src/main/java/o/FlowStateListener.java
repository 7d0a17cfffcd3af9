package o;

import common.FlowOperation;

/**
 * A screen part's listener for the flow states it opens; the same callback as FlowOperation.
 */
public interface FlowStateListener extends FlowOperation {
}
