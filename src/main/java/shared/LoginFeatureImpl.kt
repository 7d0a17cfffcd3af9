/*
 * Keeps its state in RxJava subjects. A BehaviorSubject holds the current user id and replays it
 * to new subscribers. Feature updates and flow states are PublishSubjects that reach only current
 * subscribers.
 */
package shared

import com.app.dream11.core.event.EventType
import com.app.dream11.model.FeatureUpdate
import com.app.dream11.model.FlowState
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import o.unregisterObserver

/**
 * Keeps the logged-in user's id and the login flow's path. A user id set where there was none
 * posts LOGIN_COMPLETED to the feature's subscribers; an empty or null id logs the user out.
 */
class LoginFeatureImpl : LoginFeature {
    /**
     * Starts as "", so isUserLoggedIn is false and a new subscriber first gets "".
     */
    private val userId = BehaviorSubject.createDefault("")
    private val updates = PublishSubject.create<FeatureUpdate>()
    private val flowStates = PublishSubject.create<FlowState>()
    var path: String? = null
        private set

    override fun updatePath(path: String?) {
        this.path = path
    }

    override fun isUserLoggedIn(): Boolean = !userId.value.isNullOrEmpty()

    override fun subscribeFeatureUpdate(): unregisterObserver<FeatureUpdate> = unregisterObserver.from(updates)

    override fun updateUserId(userId: String?) {
        // Read before the new id is stored; reading it afterwards would always match the new state
        // and never post.
        val wasLoggedIn = isUserLoggedIn()
        // null is stored as "", since an RxJava subject rejects null values.
        this.userId.onNext(userId.orEmpty())
        // Going from "" to "u1" posts LOGIN_COMPLETED. Going from "u1" to "u2" posts nothing.
        // Going from "u1" to null logs out without an update.
        if (!wasLoggedIn && isUserLoggedIn()) {
            updates.onNext(FeatureUpdate(EventType.LOGIN_COMPLETED))
        }
    }

    override fun getUserIdObservable(): unregisterObserver<String> = unregisterObserver.from(userId)

    override fun subcribeFlowStateChange(): Observable<FlowState> = flowStates
}
