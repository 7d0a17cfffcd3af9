/*
 * One rule over MatchStatus: whether a match has reached a status after which it can't change.
 */
package o;

import com.app.dream11.core.service.graphql.api.type.MatchStatus;

/** Rules on a match's status. */
public final class MatchStatusUtils {
    private MatchStatusUtils() {
    }

    /** A completed or abandoned match changes no more; every other status, unknown too, still can. */
    public static boolean isFinalStatus(MatchStatus status) {
        // A null status also gives false.
        return status == MatchStatus.COMPLETED || status == MatchStatus.ABANDONED;
    }
}
