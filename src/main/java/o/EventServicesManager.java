/*
 * Extends setCustomView with two calls: ah$a starts a new session, and a default getReferralLink
 * builds its link locally.
 */
package o;

/**
 * Starts and stops the event services.
 */
public interface EventServicesManager extends setCustomView {
    /**
     * Starts a new event session.
     */
    void ah$a();

    /**
     * The referral link for a referral code: the invite-link service is not had, so the link is
     * its redirect target, with the code appended as given.
     */
    default common.Observable<String> getReferralLink(String referralCode) {
        // No network call is made: Observable.just gives each subscriber the one built string and
        // then completes.
        return new common.Observable<>(io.reactivex.Observable.just("https://www.fantasy-referrals.example/referral?referralCode=" + referralCode));
    }
}
