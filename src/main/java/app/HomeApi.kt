/*
 * Each method builds one GraphQL operation from its arguments and sends it through service.query.
 * fetchMatchInfoFromTourId maps responses to their data, and fetchMyPromotions returns the raw
 * response Observable. The other calls wrap the Observable with unregisterObserver.from. No method
 * caches, so each call sends a new query once subscribed.
 */
package app

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery
import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery
import com.app.dream11.core.service.graphql.api.MyPromotionsQuery
import com.app.dream11.core.service.graphql.api.OffersQuery
import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery
import com.app.dream11.core.service.graphql.api.type.BannerUtmParams
import com.app.dream11.core.service.graphql.api.type.CompareDate
import com.app.dream11.core.service.graphql.api.type.FeedBannerType
import com.app.dream11.core.service.graphql.api.type.FilterValues
import com.app.dream11.core.service.graphql.api.type.MatchSection
import com.app.dream11.core.service.graphql.api.type.Size
import io.reactivex.Observable
import o.PromotionRequest
import o.unregisterObserver

/**
 * The home feed's requests, run through the app's GraphQL service. A null argument is sent as
 * null.
 */
class HomeApi(private val service: GraphQLService) {

    fun fetchMatchInfoFromTourId(site: String, tourId: Int): Observable<FetchMatchInfoFromTourIdQuery.Data> =
        service.query(FetchMatchInfoFromTourIdQuery(site, tourId)).map { it.data!! }

    fun fetchMyPromotions(
        site: String,
        filter: PromotionRequest,
        bannerUtmParams: BannerUtmParams?
    ): Observable<Response<MyPromotionsQuery.Data>> =
        service.query(MyPromotionsQuery(site, Input.fromNullable(filter.bannerTypes), Input.fromNullable(bannerUtmParams)))

    /**
     * Named arguments bind each value to its query variable, so the run of nullable Booleans
     * cannot be swapped by position. excludedTourIds goes to
     * excludedTourIdsForPromotionalTourMatches.
     */
    fun fetchUpcomingMatches(
        slug: String,
        wlsId: Int,
        pageCount: Int,
        excludedTourIds: List<Int>?,
        filterValues: List<FilterValues>?,
        personalizedVariant: String?,
        matchSection: MatchSection,
        page: Int,
        showCustomMatches: Boolean?,
        showSuggestBundles: Boolean?,
        fetchSuggestAsBundle: Boolean?,
        shouldShowMarqueePlayers: Boolean?
    ): unregisterObserver<Response<ShmeUpcomingMatchesQuery.Data>> = unregisterObserver.from(
        service.query(
            ShmeUpcomingMatchesQuery(
                slug = slug,
                wlsId = wlsId,
                pageCount = pageCount,
                excludedTourIdsForPromotionalTourMatches = Input.fromNullable(excludedTourIds),
                filterValues = Input.fromNullable(filterValues),
                personalizedVariant = Input.fromNullable(personalizedVariant),
                matchSection = matchSection,
                page = page,
                showCustomMatches = Input.fromNullable(showCustomMatches),
                showSuggestBundles = Input.fromNullable(showSuggestBundles),
                fetchSuggestAsBundle = Input.fromNullable(fetchSuggestAsBundle),
                shouldShowMarqueePlayers = Input.fromNullable(shouldShowMarqueePlayers)
            )
        )
    )

    /**
     * startTime is non-null, yet it is wrapped with Input.fromNullable because the query takes an
     * Input for it.
     */
    fun fetchMyMatchesCarousel(
        slug: String,
        startTime: CompareDate,
        showJoinCount: Boolean?
    ): unregisterObserver<Response<MyMatchesCarouselQuery.Data>> = unregisterObserver.from(
        service.query(MyMatchesCarouselQuery(slug, Input.fromNullable(startTime), Input.fromNullable(showJoinCount)))
    )

    /**
     * Only slug is required; size, banner types, UTM params and the feed-version switch all go as
     * Input values.
     */
    fun fetchOffers(
        slug: String,
        size: Size?,
        bannerTypes: List<FeedBannerType>?,
        bannerUtmParams: BannerUtmParams?,
        isHomeFeedV2Enabled: Boolean?
    ): unregisterObserver<Response<OffersQuery.Data>> = unregisterObserver.from(
        service.query(
            OffersQuery(
                slug = slug,
                size = Input.fromNullable(size),
                bannerTypes = Input.fromNullable(bannerTypes),
                bannerUtmParams = Input.fromNullable(bannerUtmParams),
                isHomeFeedV2Enabled = Input.fromNullable(isHomeFeedV2Enabled)
            )
        )
    )

    /**
     * projectedPrizeCoupons is the one variable wrapped as Input.
     */
    fun fetchPromotionalMatches(
        slug: String,
        projectedPrizeCoupons: List<Int>?
    ): unregisterObserver<Response<PromotionalMatchesQuery.Data>> = unregisterObserver.from(
        service.query(PromotionalMatchesQuery(slug, Input.fromNullable(projectedPrizeCoupons)))
    )
}
