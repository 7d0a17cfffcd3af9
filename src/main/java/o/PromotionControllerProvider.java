/*
 * A process-wide holder of the factory that makes PromotionControllers. getFactory returns
 * whatever setFactory stored last. The default factory gives each controller a fresh container
 * that has no promotions source.
 */
package o;

import com.apollographql.apollo.api.Response;
import com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery;
import com.app.dream11.core.service.graphql.api.MyPromotionsQuery;
import com.app.dream11.model.NewEvents;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function0;

/**
 * Makes the controller of each promotion view. The promotions source is set by whoever serves
 * promotions; until then a controller reports that no source is set.
 */
public final class PromotionControllerProvider {
    /**
     * Each invoke makes a new controller and container. Both fetches fail at once with
     * IllegalStateException, the user counts as logged out with an empty id, and tracked events
     * are dropped.
     */
    private static Function0<PromotionController> factory = () -> new PromotionController(new PromotionContainer() {
        @Override
        public String getCurrentScreenName() {
            return "promotions";
        }

        @Override
        public Observable<Response<MyPromotionsQuery.Data>> fetchPromotions(PromotionRequest request) {
            // Observable.error hands the failure to each subscriber instead of throwing here.
            return Observable.error(new IllegalStateException("No promotion source is set"));
        }

        @Override
        public Observable<FetchMatchInfoFromTourIdQuery.Data> fetchMatchInfo(int tourId) {
            return Observable.error(new IllegalStateException("No promotion source is set"));
        }

        @Override
        public String getUserId() {
            return "";
        }

        @Override
        public Boolean isUserLoggedIn() {
            return false;
        }

        @Override
        public void trackEvent(NewEvents event) {
        }

        @Override
        public void trackEvent(app.AnalyticsEvent event) {
        }
    });

    private PromotionControllerProvider() {
    }

    public static Function0<PromotionController> getFactory() {
        return factory;
    }

    /**
     * Only controllers made after this call use the new factory; controllers already made keep
     * their container.
     */
    public static void setFactory(Function0<PromotionController> factory) {
        PromotionControllerProvider.factory = factory;
    }
}
