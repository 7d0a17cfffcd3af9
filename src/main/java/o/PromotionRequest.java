/*
 * It is passed to PromotionContainer.fetchPromotions, and its one getter lists the FeedBannerType
 * values wanted.
 */
package o;

import com.app.dream11.core.service.graphql.api.type.FeedBannerType;

import java.util.List;

/**
 * What a promotion banner presenter asks its container for: the banner types to fetch.
 */
public interface PromotionRequest {
    List<FeedBannerType> getBannerTypes();
}
