/*
 * Holds the fallback text shown to the user when a named query or operation fails.
 * getErrorMessages pairs each operation name with a message through PairFactory.pair and gathers
 * the pairs with MapFactory.hashMapOf. Callers then look up the name of the operation that failed.
 * Most features appear under two keys, a query name and a data or mutation name, and both map to
 * the same sentence.
 */
package o;

import java.util.HashMap;

/**
 * Singleton-style holder: the private constructor leaves INSTANCE as the only instance. The map
 * comes from a static method, so reading it does not need INSTANCE.
 */
public final class QueryErrorMessages {
  public static final QueryErrorMessages INSTANCE = new QueryErrorMessages();

  private QueryErrorMessages() {
  }

  /**
   * hashMapOf is called again on every call, so code doing repeated lookups can keep the returned
   * map. Lookups are exact and case-sensitive. "TeamCompare" and "teamCompareQuery" are keys, but
   * get("TeamCompareQuery") returns null, and so does any unlisted name. Callers therefore need
   * their own default text.
   */
  public static HashMap<String, String> getErrorMessages() {
    // Load failures tell the user "Relax, this will be resolved soon!". The two team-saving keys
    // instead ask the user to try again, and the two wallet keys suggest another mode of payment.
    // JoinLeague and JoinDryRun share the message about joining contests. When adding a feature,
    // add both its query name and its data name so that either lookup finds a message.
    return MapFactory.hashMapOf(PairFactory.pair("ShmeHomeSiteQuery",
            "There seems to be an issue in displaying matches. Relax, this will be resolved soon!"),
            PairFactory.pair("ShmeUpcomingMatches",
            "There seems to be an issue in displaying matches. Relax, this will be resolved soon!"),
            PairFactory.pair("ContestHomeQuery",
            "There seems to be an issue in displaying contests for this match. Relax, this will be resolved soon!"),
            PairFactory.pair("ContestHomeData",
            "There seems to be an issue in displaying contests for this match. Relax, this will be resolved soon!"),
            PairFactory.pair("ContestSectionDetailsQuery",
            "There seems to be an issue in loading more contests for this match. Relax, this will be resolved soon!"),
            PairFactory.pair("ContestSectionDetails",
            "There seems to be an issue in loading more contests for this match. Relax, this will be resolved soon!"),
            PairFactory.pair("WinningBreakup",
            "There seems to be an issue in displaying the winner breakup for this match. Relax, this will be resolved soon!"),
            PairFactory.pair("JoinLeague",
            "You may be unable to join contests at the moment. Relax, this will be resolved soon!"),
            PairFactory.pair("JoinDryRun",
            "You may be unable to join contests at the moment. Relax, this will be resolved soon!"),
            PairFactory.pair("ShmeNewMyTeamsQuery",
            "There seems to be an issue in displaying teams for this match. Relax, this will be resolved soon!"),
            PairFactory.pair("ShmeMyTeams",
            "There seems to be an issue in displaying teams for this match. Relax, this will be resolved soon!"),
            PairFactory.pair("JoinedContestsQuery",
            "There seems to be an issue in displaying your joined contests for this match. Relax, this will be resolved soon!"),
            PairFactory.pair("JoinedContest",
            "There seems to be an issue in displaying your joined contests for this match. Relax, this will be resolved soon!"),
            PairFactory.pair("ContestsPostLockQuery",
            "There seems to be an issue in displaying your joined contests for this match. Relax, this will be resolved soon!"),
            PairFactory.pair("ContestsJoinedAfterRoundLock",
            "There seems to be an issue in displaying your joined contests for this match. Relax, this will be resolved soon!"),
            PairFactory.pair("TeamCompare",
            "There seems to be an issue in displaying the Team Compare option. Relax, this will be resolved soon!"),
            PairFactory.pair("teamCompareQuery",
            "There seems to be an issue in displaying the Team Compare option. Relax, this will be resolved soon!"),
            PairFactory.pair("ContestLeaderboardPageQuery",
            "There seems to be an issue in displaying the leaderboard for this match. Relax, this will be resolved soon!"),
            PairFactory.pair("ContestLeaderboardPage",
            "There seems to be an issue in displaying the leaderboard for this match. Relax, this will be resolved soon!"),
            PairFactory.pair("ContestStatsQuery",
            "There seems to be an issue in displaying stats for this match. Relax, this will be resolved soon!"),
            PairFactory.pair("ShowContestStatsKey",
            "There seems to be an issue in displaying stats for this match. Relax, this will be resolved soon!"),
            PairFactory.pair("FetchDreamTeam",
            "There seems to be an issue in displaying the Dream Team for this match. Relax, this will be resolved soon!"),
            PairFactory.pair("ShmeCreateTeamQuery",
            "There seems to be an issue in displaying players for this match. Relax, this will be resolved soon!"),
            PairFactory.pair("ShmeCreateTeam",
            "There seems to be an issue in displaying players for this match. Relax, this will be resolved soon!"),
            PairFactory.pair("PlayerInfo",
            "There seems to be an issue in displaying this player's stats. Relax, this will be resolved soon!"),
            PairFactory.pair("ShmeSaveTeamQuery", "There was an issue in saving your team. Please try again!"),
            PairFactory.pair("ShmeCreateUserTeam", "There was an issue in saving your team. Please try again!"),
            PairFactory.pair("MyContestsQuery",
            "There seems to be an issue in displaying your joined matches. Relax, this will be resolved soon!"),
            PairFactory.pair("MyMatches",
            "There seems to be an issue in displaying your joined matches. Relax, this will be resolved soon!"),
            PairFactory.pair("MyProfileQuery",
            "There seems to be an issue in displaying your profile. Relax, this will be resolved soon!"),
            PairFactory.pair("MyProfile",
            "There seems to be an issue in displaying your profile. Relax, this will be resolved soon!"),
            PairFactory.pair("WalletOptionQuery",
            "There seems to be an issue with payment wallets. Please try another mode of payment."),
            PairFactory.pair("WalletOption",
            "There seems to be an issue with payment wallets. Please try another mode of payment."));
  }
}
