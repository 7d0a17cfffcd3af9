/*
 * Declares two requests, each returning an AsyncRequest of its GraphQL operation's Data: one keyed
 * by user id and one by nickname.
 */
package o;

import com.app.dream11.core.service.graphql.api.privacyscreen.UnblockAndFollowMutation;
import com.app.dream11.core.service.graphql.api.profile.MiniProfileQuery;

/**
 * The profile calls of the app's GraphQL service.
 */
public interface ProfileRepository {
    AsyncRequest<MiniProfileQuery.Data> getMiniProfile(int userId, boolean isULPV2);

    AsyncRequest<UnblockAndFollowMutation.Data> unblockAndFollow(String nickName);
}
