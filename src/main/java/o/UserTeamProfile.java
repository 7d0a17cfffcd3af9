/*
 * Immutable holder for a user's team profile. All values are set once by the constructor, and each
 * getter returns its field directly with no copying or computation.
 */
package o;

import com.app.dream11.core.service.graphql.api.type.UserType;

public final class UserTeamProfile {
    /**
     * Stored as given; the constructor accepts any int, including zero or negative values.
     */
    private final int id;
    private final String teamName;
    private final String profilePic;
    private final UserType userType;
    private final String subtitle;
    private final String description;
    private final String teamTag;
    private final SocialConnectionData socialConnectionData;
    private final String extra;

    public UserTeamProfile(int id, String teamName, String profilePic, UserType userType, String subtitle,
            String description, String teamTag, SocialConnectionData socialConnectionData, String extra) {
        // Only teamName, profilePic and socialConnectionData go through
        // NullChecks.checkParameterNotNull. userType, subtitle, description, teamTag and extra are
        // not checked, so their getters may return null.
        NullChecks.checkParameterNotNull(teamName, "teamName");
        NullChecks.checkParameterNotNull(profilePic, "profilePic");
        NullChecks.checkParameterNotNull(socialConnectionData, "socialConnectionData");
        this.id = id;
        this.teamName = teamName;
        this.profilePic = profilePic;
        this.userType = userType;
        this.subtitle = subtitle;
        this.description = description;
        this.teamTag = teamTag;
        this.socialConnectionData = socialConnectionData;
        this.extra = extra;
    }

    public final String getTeamName() {
        return this.teamName;
    }

    public final int getId() {
        return this.id;
    }

    public final String getProfilePic() {
        return this.profilePic;
    }

    public final String getTeamTag() {
        return this.teamTag;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final UserType getUserType() {
        return this.userType;
    }

    public final String getExtra() {
        return this.extra;
    }

    public final SocialConnectionData getSocialConnectionData() {
        return this.socialConnectionData;
    }
}
