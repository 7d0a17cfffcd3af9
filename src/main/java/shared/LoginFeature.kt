/*
 * Declares the login state callers read and change: the user id as a value and as a stream, the
 * flow's path, feature updates such as login completion, and flow state changes.
 */
package shared

import com.app.dream11.model.FeatureUpdate
import com.app.dream11.model.FlowState
import io.reactivex.Observable
import o.unregisterObserver

/** The app's login feature: who is logged in, the path the login flow is on, and its updates. */
interface LoginFeature {
    fun updatePath(path: String?)

    fun isUserLoggedIn(): Boolean

    fun subscribeFeatureUpdate(): unregisterObserver<FeatureUpdate>

    fun updateUserId(userId: String?)

    fun getUserIdObservable(): unregisterObserver<String>

    fun subcribeFlowStateChange(): Observable<FlowState>
}
