/*
 * An immutable value object. The constructor stores each of its seventeen arguments, unchanged, in
 * a public final field. Nothing is checked or defaulted, so whatever the mapper passes, nulls
 * included, is exactly what readers see.
 */
package o;

import com.app.dream11.core.service.graphql.api.type.ChannelCustomType;
import com.app.dream11.myprofile.profilerevamp.profilemapper.UserType;
import com.app.dream11.social.SocialHelper;

import java.util.List;

/**
 * A user's mini profile as MiniProfileMapper builds it from the GraphQL response.
 */
public final class MiniProfileData {
    public final int id;
    public final String name;
    public final UserType type;
    public final String teamName;
    public final String imageUrl;
    public final String verifiedIcon;
    public final boolean isVerified;
    public final String userId;
    public final SocialHelper.ConnectionStatus relationStatus;
    public final String location;
    public final String channelId;
    public final ChannelCustomType channelType;
    /**
     * winRate, awardsCount and skillScore are boxed Integers, so unlike id they can hold null.
     * Auto-unboxing a null one throws NullPointerException, so check it before using it as an int.
     */
    public final Integer winRate;
    public final String contest;
    public final Integer awardsCount;
    public final List<AvatarItem> avatarItems;
    public final Integer skillScore;

    public MiniProfileData(int id, String name, UserType type, String teamName, String imageUrl, String verifiedIcon,
            boolean isVerified, String userId, SocialHelper.ConnectionStatus relationStatus, String location,
            String channelId, ChannelCustomType channelType, Integer winRate, String contest, Integer awardsCount,
            List<AvatarItem> avatarItems, Integer skillScore) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.teamName = teamName;
        this.imageUrl = imageUrl;
        this.verifiedIcon = verifiedIcon;
        // A primitive, so it always holds true or false, whatever verifiedIcon holds.
        this.isVerified = isVerified;
        this.userId = userId;
        this.relationStatus = relationStatus;
        this.location = location;
        this.channelId = channelId;
        this.channelType = channelType;
        this.winRate = winRate;
        this.contest = contest;
        this.awardsCount = awardsCount;
        // The caller's list reference is kept, not copied, so later changes to that list show
        // through this object.
        this.avatarItems = avatarItems;
        this.skillScore = skillScore;
    }
}
