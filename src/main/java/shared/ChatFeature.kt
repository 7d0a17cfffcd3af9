/*
 * UpdateFlowState accepts null, so implementations must handle a missing flow state.
 */
package shared

import com.app.dream11.model.FlowState

/** The chat feature as the flow-state coordinator reaches it: it is told of the chat's flow state. */
interface ChatFeature {
    fun updateFlowState(flowState: FlowState?)
}
