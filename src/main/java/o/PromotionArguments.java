/*
 * An immutable pair of banner size and banner types, built through Builder. getBanners and
 * getBannerTypes return the same list, the latter to satisfy PromotionRequest.
 */
package o;

import com.app.dream11.core.service.graphql.api.type.FeedBannerType;
import com.app.dream11.core.service.graphql.api.type.Size;

import java.util.List;

/**
 * What to fetch for a promotion banner: the banner size and the banner types.
 */
public final class PromotionArguments implements PromotionRequest {
    private final Size size;
    /**
     * The list is stored as given, not copied, so the caller's later changes show through both
     * getters.
     */
    private final List<FeedBannerType> banners;

    private PromotionArguments(Size size, List<FeedBannerType> banners) {
        this.size = size;
        this.banners = banners;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Size getSize() {
        return size;
    }

    public List<FeedBannerType> getBanners() {
        return banners;
    }

    @Override
    public List<FeedBannerType> getBannerTypes() {
        return banners;
    }

    /**
     * Setters return the builder for chaining, and a later call replaces an earlier value.
     */
    public static final class Builder {
        private Size size;
        private List<FeedBannerType> banners;

        public Builder size(Size size) {
            this.size = size;
            return this;
        }

        public Builder banners(List<FeedBannerType> banners) {
            this.banners = banners;
            return this;
        }

        /**
         * Checks nothing, so a field that was never set is null in the result.
         */
        public PromotionArguments build() {
            return new PromotionArguments(size, banners);
        }
    }
}
