/*
 * Plain immutable record: all nine fields are public and final and are set once by the constructor
 * in parameter order, with no checks, so null strings and a null type pass through as given.
 * Readers use the fields directly, as there are no getters.
 */
package o;

import com.app.dream11.core.service.graphql.api.type.UserType;

/**
 * One recommended profile as RecommendedProfileMapper builds it from a GraphQL edge.
 */
public final class ListMenuItemView {
    public final int id;
    public final String teamName;
    public final String profilePic;
    public final UserType userType;
    public final String officialTick;
    public final String skillScore;
    public final String reason;
    public final UserConnection userConnection;
    public final String channelUrl;

    public ListMenuItemView(int id, String teamName, String profilePic, UserType userType, String officialTick,
            String skillScore, String reason, UserConnection userConnection, String channelUrl) {
        this.id = id;
        this.teamName = teamName;
        this.profilePic = profilePic;
        this.userType = userType;
        this.officialTick = officialTick;
        this.skillScore = skillScore;
        this.reason = reason;
        this.userConnection = userConnection;
        this.channelUrl = channelUrl;
    }
}
