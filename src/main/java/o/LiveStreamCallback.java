package o;

import com.apollographql.apollo.exception.ApolloException;
import com.alneren.livestream.MatchResponseQuery;
import com.alneren.video.base.VideoSource;

/**
 * Apollo failures arrive separately from plain error messages.
 */
public interface LiveStreamCallback {
    void onErrorMessage(String str);

    void onMatchData(MatchResponseQuery.Match match);

    void onVideoSource(VideoSource videoSource);

    void onApolloError(ApolloException apolloException);
}
