/*
 * Services that a promotion banner presenter reaches through the screen hosting it. Both fetches
 * return RxJava Observables, so results and failures arrive as stream events rather than as return
 * values or thrown exceptions.
 */
package o;

import com.apollographql.apollo.api.Response;
import com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery;
import com.app.dream11.core.service.graphql.api.MyPromotionsQuery;
import com.app.dream11.model.NewEvents;

import io.reactivex.Observable;

/**
 * What a promotion banner presenter needs from the screen that holds it: the promotions and match
 * lookups, the signed-in user, event tracking and the screen's name.
 */
public interface PromotionContainer {
    String getCurrentScreenName();

    Observable<Response<MyPromotionsQuery.Data>> fetchPromotions(PromotionRequest request);

    Observable<FetchMatchInfoFromTourIdQuery.Data> fetchMatchInfo(int tourId);

    String getUserId();

    Boolean isUserLoggedIn();

    void trackEvent(NewEvents event);

    /**
     * Two overloads, one for the NewEvents model and one for AnalyticsEvent values such as
     * PromotionClickedEvent.
     */
    void trackEvent(app.AnalyticsEvent event);
}
