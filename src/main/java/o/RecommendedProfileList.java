/*
 * An immutable page of profiles. The second constructor can work out hasMore instead of taking it.
 */
package o;

import java.util.List;

/**
 * One page of recommended profiles as RecommendedProfileMapper builds it: the profiles, the
 * page indexes the server sent and the total count of profiles.
 */
public final class RecommendedProfileList {
    public final List<ListMenuItemView> profiles;
    public final List<Integer> index;
    public final int totalCount;
    public final Boolean hasMore;

    public RecommendedProfileList(List<ListMenuItemView> profiles, List<Integer> index, int totalCount, Boolean hasMore) {
        this.profiles = profiles;
        this.index = index;
        this.totalCount = totalCount;
        this.hasMore = hasMore;
    }

    /** Bit 8 of defaults leaves hasMore to be worked out: more profiles exist than this page holds. */
    public RecommendedProfileList(List<ListMenuItemView> profiles, List<Integer> index, int totalCount, Boolean hasMore, int defaults) {
        // For example, defaults 8 with 20 profiles of 50 gives hasMore true, and 50 of 50 gives
        // false. Without bit 8 the given hasMore is kept, even null. profiles must be non-null
        // when the bit is set.
        this(profiles, index, totalCount, (defaults & 8) != 0 ? profiles.size() < totalCount : hasMore);
    }
}
