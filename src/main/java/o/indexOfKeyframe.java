/*
 * Session values live in the store as strings under fixed keys and are parsed back on each read,
 * so nothing is cached here. The discount query goes through the GraphQL service and comes back as
 * the package's observable type over the response data.
 */
package o;

import com.apollographql.apollo.api.Response;
import com.app.dream11.core.service.graphql.api.DiscountDetailsQuery;
import com.app.dream11.dream11.messagepool.NotifyType;

import io.reactivex.Observable;

import shared.LoginFeature;

/**
 * The logged-in user's session: its values are kept in the session store, and logout forgets the
 * user, tells the app (LOG_OUT) and then wipes the store.
 */
public class indexOfKeyframe {
    private final SharedPreferenceStore store;
    private final app.GraphQLService graphQl;
    private final LoginFeature login;

    public indexOfKeyframe(SharedPreferenceStore store, app.GraphQLService graphQl, LoginFeature login) {
        this.store = store;
        this.graphQl = graphQl;
        this.login = login;
    }

    /** Emits true once the session is cleared. */
    public scheduleRetry<Boolean> logout() {
        login.updateUserId(null);
        // Listeners of LOG_OUT may still read the stored values, so the store is wiped after.
        NotifyDispatcher.INSTANCE.publish(new NotifyMessage(NotifyType.LOG_OUT));
        store.clear();
        // The three steps above run when logout is called, not on subscription, so the session is
        // cleared even if the result is never subscribed to.
        return Observable.just(true)::subscribe;
    }

    /** 0 until a state is set. */
    public int getSessionState() {
        // A stored value that is not a whole number makes parseInt throw NumberFormatException.
        return Integer.parseInt(store.get("session_state", "0"));
    }

    public void setSessionState(int sessionState) {
        store.put("session_state", String.valueOf(sessionState));
    }

    /** The discount details of the site. */
    public unregisterObserver<DiscountDetailsQuery.Data> values(int siteId) {
        return unregisterObserver.from(graphQl.query(new DiscountDetailsQuery(siteId)).map(Response::getData));
    }

    /** The user's balance as last stored; 0.0 when none is. */
    public Double getBalance() {
        return Double.valueOf(store.get("user_current_balance", "0.0"));
    }
}
