/*
 * Exposes the flow states that the rewards screens ask the app to open.
 */
package shared

import com.app.dream11.model.FlowState
import io.reactivex.Observable

/** The rewards feature: the flow states that the rewards screens ask the app to open. */
interface RewardsFeature {
    fun subcribeFlowStateChange(): Observable<FlowState>
}
