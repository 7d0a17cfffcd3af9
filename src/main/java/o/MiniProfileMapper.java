/*
 * Converts a GraphQL mini-profile response into MiniProfileState by flattening the nested user
 * object into a MiniProfileData. map wraps toMiniProfileData, which reads each user field and
 * hands list-valued parts to private helpers: career stats are searched by stat name, pictures and
 * ticks take the first element's source, and award edges become exactly four avatar items. Absent
 * optional parts become null, except picture and tick sources, which become empty strings.
 */
package o;

import com.app.dream11.core.service.graphql.api.profile.MiniProfileQuery;
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType;
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;
import com.app.dream11.myprofile.profilerevamp.profilemapper.UserType;
import com.app.dream11.social.SocialHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MiniProfileMapper {
  public static final class UserTypeMapper {
    private UserTypeMapper() {}

    public static final UserType toUserType(com.app.dream11.core.service.graphql.api.type.UserType options) {
      return mapNullable(options);
    }

    /**
     * A null API type maps to null rather than to UNKNOWN.
     */
    private static UserType mapNullable(com.app.dream11.core.service.graphql.api.type.UserType options) {
      if (options == null) {
        return null;
      }
      return mapType(options);
    }

    private static UserType mapType(com.app.dream11.core.service.graphql.api.type.UserType options) {
      UserType it;
      switch (options) {
        case NORMAL:
          it = UserType.NORMAL;
          break;
        case CELEBRITY:
          it = UserType.CELEBRITY;
          break;
        case PAGE:
          it = UserType.PAGE;
          break;
        case SPORTAN:
          it = UserType.SPORTAN;
          break;
        case DELETED:
          it = UserType.DELETED;
          break;
        // Any API constant outside the five named ones falls back to UNKNOWN, so new server values
        // do not throw.
        default:
          it = UserType.UNKNOWN;
          break;
      }
      return it;
    }
  }

  public static final UserTypeMapper INSTANCE = new UserTypeMapper();

  public final MiniProfileState map(MiniProfileQuery.Data miniProfileGqlResponse) {
    Checks.checkNotNullParameter(miniProfileGqlResponse, "miniProfileGqlResponse");
    MiniProfileData it = MiniProfileMapper.toMiniProfileData(miniProfileGqlResponse);
    return new MiniProfileState(it);
  }

  public static MiniProfileData toMiniProfileData(MiniProfileQuery.Data miniProfileGqlResponse) {
    Checks.checkNotNullParameter(miniProfileGqlResponse, "miniProfileGqlResponse");
    // getUser() is dereferenced on every line below, so the response must contain a user.
    int id = miniProfileGqlResponse.getUser().getId();
    String name = miniProfileGqlResponse.getUser().getName();
    UserType type = UserTypeMapper.toUserType(miniProfileGqlResponse.getUser().getUserType());
    String teamName = miniProfileGqlResponse.getUser().getTeamName();
    boolean isVerified = miniProfileGqlResponse.getUser().isMobileVerified();
    String userId = miniProfileGqlResponse.getUser().getUserGuid();
    String verifiedIcon = MiniProfileMapper.officialTickSrc(miniProfileGqlResponse.getUser().getOfficialTick());
    String imageUrl = MiniProfileMapper.profilePicSrc(miniProfileGqlResponse.getUser().getProfilePic());
    MyConnectionStatus relationStatus = miniProfileGqlResponse.getUser().getRelationStatus();
    // A missing relation status stays null instead of being converted.
    SocialHelper.ConnectionStatus relationStatus1 = relationStatus != null ? SocialHelper.toConnectionStatus(relationStatus) : null;
    MiniProfileQuery.ChannelInfo channelInfo = miniProfileGqlResponse.getUser().getChannelInfo();
    // Channel id and channel type are both null when the user has no channel info.
    String channelId = channelInfo != null ? channelInfo.getChannelUrl() : null;
    MiniProfileQuery.ChannelInfo channelInfoType = miniProfileGqlResponse.getUser().getChannelInfo();
    ChannelCustomType channelType = channelInfoType != null ? channelInfoType.getCustomType() : null;
    String location = miniProfileGqlResponse.getUser().getUserLocation();
    Integer winRate = MiniProfileMapper.winRate(miniProfileGqlResponse.getUser().getCareerStats());
    String contest = MiniProfileMapper.contestsValue(miniProfileGqlResponse.getUser().getCareerStats());
    MiniProfileQuery.Awards awards = miniProfileGqlResponse.getUser().getAwards();
    // awardsCount is null, not zero, when the awards block is missing.
    Integer awardsCount = awards != null ? Integer.valueOf(awards.getTotalAwards()) : null;
    MiniProfileQuery.Awards awards2 = miniProfileGqlResponse.getUser().getAwards();
    // Stays null when awards or its edges are missing; otherwise the list always has four items.
    List<AvatarItem> avatarItems = null;
    if (awards2 != null) {
      List<MiniProfileQuery.Edge> edges = awards2.getEdges();
      if (edges != null) {
        avatarItems = MiniProfileMapper.avatarItems(edges);
      }
    }
    MiniProfileQuery.SkillScoreTotal skillScoreTotal = miniProfileGqlResponse.getUser().getSkillScoreTotal();
    Integer skillScore = skillScoreTotal != null ? skillScoreTotal.getTotalScore() : null;
    return new MiniProfileData(id, name, type, teamName, imageUrl, verifiedIcon, isVerified, userId, relationStatus1, location, channelId, channelType, winRate, contest, awardsCount, avatarItems, skillScore);
  }

  private static final List<AvatarItem> avatarItems(List<MiniProfileQuery.Edge> list) {
    List<AvatarItem> items = new ArrayList<>();
    // Only the first four edges are used; later ones are ignored.
    Iterator iterator = ArrayListFactory.take((Iterable) list, 4).iterator();
    while (iterator.hasNext()) {
      MiniProfileQuery.Edge edge = (MiniProfileQuery.Edge) iterator.next();
      // An edge with no image, or an image with a null source, yields an avatar with an empty
      // source.
      MiniProfileQuery.Image image = ArrayListFactory.firstOrNull(edge.getImage());
      String src = image != null ? image.getSrc() : null;
      if (src == null) {
        src = "";
      }
      items.add(new AvatarItem(src));
    }
    // Pad with empty avatars so that there are always four
    if (items.size() < 4) {
      // Example: one edge gives one item, so missing is 3; the loop adds for n = 1, 2, 3 and stops
      // after n reaches 3, leaving four items.
      int missing = 4 - items.size();
      if (1 <= missing) {
        int n = 1;
        do {
          items.add(new AvatarItem(""));
        } while (n++ != missing);
      }
    }
    return items;
  }

  /**
   * Returns the formatted opp value of the first stat named "Contests", skipping null entries;
   * null if the list is null or has no such stat.
   */
  private static final String contestsValue(List<MiniProfileQuery.CareerStat> list) {
    if (list == null) return null;
    Iterator<MiniProfileQuery.CareerStat> iterator = list.iterator();
    while (iterator.hasNext()) {
      MiniProfileQuery.CareerStat it = iterator.next();
      String statName = it != null ? it.getStatName() : null;
      if (Checks.areEqual(statName, "Contests")) {
        return StatFormatter.format(it.getOpp());
      }
    }
    return null;
  }

  /**
   * Same search as contestsValue but for "Win Rate", returning the opp value through
   * Integer.valueOf instead of formatting it.
   */
  private static final Integer winRate(List<MiniProfileQuery.CareerStat> list) {
    if (list == null) return null;
    Iterator<MiniProfileQuery.CareerStat> iterator = list.iterator();
    while (iterator.hasNext()) {
      MiniProfileQuery.CareerStat it = iterator.next();
      String statName = it != null ? it.getStatName() : null;
      if (Checks.areEqual(statName, "Win Rate")) {
        return Integer.valueOf(it.getOpp());
      }
    }
    return null;
  }

  /**
   * Source of the first tick, or an empty string when the list is null or empty, or the first
   * element or its source is null.
   */
  private static final String officialTickSrc(List<MiniProfileQuery.OfficialTick> list) {
    if (list != null) {
      MiniProfileQuery.OfficialTick it = ArrayListFactory.firstOrNull(list);
      if (it != null) {
        String src = it.getSrc();
        if (src != null) {
          return src;
        }
      }
    }
    return "";
  }

  /**
   * Same fallback rules as officialTickSrc, applied to profile pictures.
   */
  private static final String profilePicSrc(List<MiniProfileQuery.ProfilePic> list) {
    if (list != null) {
      MiniProfileQuery.ProfilePic profilePic = ArrayListFactory.firstOrNull(list);
      if (profilePic != null) {
        String src = profilePic.getSrc();
        if (src != null) {
          return src;
        }
      }
    }
    return "";
  }
}
