/*
 * Turns a GraphQL recommended-profile fragment into a RecommendedProfileList of display items.
 * build returns null when the profile, its index or its total count is missing. Otherwise it maps
 * each edge that has a user GUID, a team name and a connection status into a ListMenuItemView,
 * with picture and tick sources and a skill-score label from the helper methods. Edges lacking any
 * of those three values are skipped.
 */
package o;

import com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile;
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;
import com.app.dream11.core.service.graphql.api.type.UserType;
import com.app.dream11.social.SocialHelper;

import java.util.ArrayList;
import java.util.List;

public final class RecommendedProfileMapper {
    public static final Companion Companion = new Companion((byte) 0);

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        /**
         * Both text arguments are passed with their names to Instrument before use; the resulting
         * list keeps only qualifying edges, in edge order, alongside the fragment's index and
         * total count.
         */
        public static RecommendedProfileList build(GRecommendedProfile profile, String skillScoreEmptyText, String skillScoreText) {
            addFragmentOnAttachListener.Instrument(skillScoreEmptyText, "skillScoreEmptyText");
            addFragmentOnAttachListener.Instrument(skillScoreText, "skillScoreText");
            List<Integer> index = profile != null ? profile.getIndex() : null;
            Integer totalCount = profile != null ? profile.getTotalCount() : null;
            if (profile == null || index == null || totalCount == null) {
                return null;
            }
            int intValue = totalCount.intValue();
            ArrayList arrayList = new ArrayList();
            for (GRecommendedProfile.Edge edge : profile.getEdges()) {
                int id = edge.getId();
                String userGuid = edge.getUserGuid();
                String teamName = edge.getTeamName();
                MyConnectionStatus connectionStatus = edge.getConnectionStatus();
                if (userGuid != null && teamName != null && connectionStatus != null) {
                    String profilePic = profilePicSrc(edge.getProfilePic());
                    UserType userType = edge.getUserType();
                    String officialTick = officialTickSrc(edge.getOfficialTick());
                    edge.getUserType();
                    GRecommendedProfile.SkillScoreTotal skillScoreTotal = edge.getSkillScoreTotal();
                    String formatSkillScore = formatSkillScore(skillScoreTotal != null ? skillScoreTotal.getTotalScore() : null, skillScoreEmptyText, skillScoreText);
                    String reason = edge.getReason();
                    // SocialHelper converts the GraphQL connection status, and the result is
                    // paired with the user GUID to form the item's connection.
                    SocialHelper.ConnectionStatus status = SocialHelper.toConnectionStatus(connectionStatus);
                    addFragmentOnAttachListener.InstrumentAction(status, "getUserConnectionStatus(connectionStatus)");
                    UserConnection userConnection = new UserConnection(userGuid, status);
                    GRecommendedProfile.ChannelInfo channelInfo = edge.getChannelInfo();
                    // The channel URL is null when the edge has no channel info.
                    arrayList.add(new ListMenuItemView(id, teamName, profilePic, userType, officialTick, formatSkillScore, reason, userConnection, channelInfo != null ? channelInfo.getChannelUrl() : null));
                }
            }
            return new RecommendedProfileList(arrayList, index, intValue, null, 8);
        }

        /**
         * Returns the src of the element chosen by FragmentAnim$2.ah$a, or an empty string when
         * the list, that element or its src is null.
         */
        public static String profilePicSrc(List<GRecommendedProfile.ProfilePic> list) {
            GRecommendedProfile.ProfilePic first;
            String src;
            if (list != null && (first = FragmentAnim$2.ah$a(list)) != null && (src = first.getSrc()) != null) {
                return src;
            }
            return "";
        }

        public static String officialTickSrc(List<GRecommendedProfile.OfficialTick> list) {
            GRecommendedProfile.OfficialTick first;
            String src;
            if (list != null && (first = FragmentAnim$2.ah$a(list)) != null && (src = first.getSrc()) != null) {
                return src;
            }
            return "";
        }

        /**
         * A null, zero or negative score gives emptyText; otherwise the result is text, a space
         * and the number, so text "Skill" with score 42 gives "Skill 42".
         */
        private static String formatSkillScore(Integer score, String emptyText, String text) {
            boolean empty = false;
            if (score == null || score.intValue() <= 0) {
                empty = true;
            }
            if (!empty) {
                return text + ' ' + score;
            }
            return emptyText;
        }
    }
}
