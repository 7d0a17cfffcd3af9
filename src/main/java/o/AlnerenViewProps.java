/*
 * Holds the settings a view is built with: screen name, app version, user id, access and refresh
 * tokens, match, round and tour ids, two optional strings, a daiSdkType string and seven boolean
 * ad and streaming switches. The constructor fills every field and the class has no setters, so
 * the getters return exactly what was passed in. equals, hashCode and toString all walk the same
 * eighteen fields in declaration order, so two instances built from equal arguments compare equal
 * and hash alike.
 */
package o;

public final class AlnerenViewProps {
    /**
     * Only screenName and appVersion are final, but nothing in this class writes any field after
     * the constructor, so every field keeps its constructor value for the object's lifetime.
     */
    private final String screenName;
    private final String appVersion;
    private int userId;
    private String accessToken;
    private String refreshToken;
    private int fcMatchId;
    private int roundId;
    private int tourId;
    /**
     * entToken and contestCategory are the only reference fields not handed to
     * Preconditions.checkNotNull, so they may be null; equals compares them with
     * Preconditions.areEqual and hashCode maps a null to 0.
     */
    private String entToken;
    private String contestCategory;
    private boolean freeContestSsaiEnabled;
    private boolean freeContestAdUiEnabled;
    private boolean paidContestSsaiEnabled;
    private boolean paidContestAdUiEnabled;
    private boolean csaiEnabled;
    private String daiSdkType;
    private boolean fcStreamingLimitEnabled;
    private boolean shouldEnableAlnerenSDK;

    /**
     * The five reference arguments named in the checks go through Preconditions.checkNotNull, each
     * labelled with its parameter name, and all checks run before any field is assigned.
     */
    public AlnerenViewProps(String screenName, String appVersion, int userId, String accessToken, String refreshToken, int fcMatchId, int roundId, int tourId, String entToken, String contestCategory, boolean freeContestSsaiEnabled, boolean freeContestAdUiEnabled, boolean paidContestSsaiEnabled, boolean paidContestAdUiEnabled, boolean csaiEnabled, String daiSdkType, boolean fcStreamingLimitEnabled, boolean shouldEnableAlnerenSDK) {
        Preconditions.checkNotNull(screenName, "screenName");
        Preconditions.checkNotNull(appVersion, "appVersion");
        Preconditions.checkNotNull(accessToken, "accessToken");
        Preconditions.checkNotNull(refreshToken, "refreshToken");
        Preconditions.checkNotNull(daiSdkType, "daiSdkType");
        this.screenName = screenName;
        this.appVersion = appVersion;
        this.userId = userId;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.fcMatchId = fcMatchId;
        this.roundId = roundId;
        this.tourId = tourId;
        this.entToken = entToken;
        this.contestCategory = contestCategory;
        this.freeContestSsaiEnabled = freeContestSsaiEnabled;
        this.freeContestAdUiEnabled = freeContestAdUiEnabled;
        this.paidContestSsaiEnabled = paidContestSsaiEnabled;
        this.paidContestAdUiEnabled = paidContestAdUiEnabled;
        this.csaiEnabled = csaiEnabled;
        this.daiSdkType = daiSdkType;
        this.fcStreamingLimitEnabled = fcStreamingLimitEnabled;
        this.shouldEnableAlnerenSDK = shouldEnableAlnerenSDK;
    }

    public final String getScreenName() {
        return this.screenName;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final int getFcMatchId() {
        return this.fcMatchId;
    }

    public final int getRoundId() {
        return this.roundId;
    }

    public final int getTourId() {
        return this.tourId;
    }

    public final String getEntToken() {
        return this.entToken;
    }

    public final String getContestCategory() {
        return this.contestCategory;
    }

    public final boolean getFreeContestSsaiEnabled() {
        return this.freeContestSsaiEnabled;
    }

    public final boolean getFreeContestAdUiEnabled() {
        return this.freeContestAdUiEnabled;
    }

    public final boolean getPaidContestSsaiEnabled() {
        return this.paidContestSsaiEnabled;
    }

    public final boolean getPaidContestAdUiEnabled() {
        return this.paidContestAdUiEnabled;
    }

    public final boolean getCsaiEnabled() {
        return this.csaiEnabled;
    }

    public final String getDaiSdkType() {
        return this.daiSdkType;
    }

    public final boolean getFcStreamingLimitEnabled() {
        return this.fcStreamingLimitEnabled;
    }

    public final boolean getShouldEnableAlnerenSDK() {
        return this.shouldEnableAlnerenSDK;
    }

    /**
     * An identical reference returns true at once. A null or an object of another class returns
     * false. Otherwise every field must match: strings through Preconditions.areEqual and
     * primitives with ==. The && chain stops at the first field that differs.
     */
    public final boolean equals(Object other) {
        if(this != other) {
            if((other instanceof AlnerenViewProps)) {
                AlnerenViewProps that = (AlnerenViewProps)other;
                if(Preconditions.areEqual(this.screenName, that.screenName)
                        && Preconditions.areEqual(this.appVersion, that.appVersion)
                        && this.userId == that.userId
                        && Preconditions.areEqual(this.accessToken, that.accessToken)
                        && Preconditions.areEqual(this.refreshToken, that.refreshToken)
                        && this.fcMatchId == that.fcMatchId
                        && this.roundId == that.roundId
                        && this.tourId == that.tourId
                        && Preconditions.areEqual(this.entToken, that.entToken)
                        && Preconditions.areEqual(this.contestCategory, that.contestCategory)
                        && this.freeContestSsaiEnabled == that.freeContestSsaiEnabled
                        && this.freeContestAdUiEnabled == that.freeContestAdUiEnabled
                        && this.paidContestSsaiEnabled == that.paidContestSsaiEnabled
                        && this.paidContestAdUiEnabled == that.paidContestAdUiEnabled
                        && this.csaiEnabled == that.csaiEnabled
                        && Preconditions.areEqual(this.daiSdkType, that.daiSdkType)
                        && this.fcStreamingLimitEnabled == that.fcStreamingLimitEnabled
                        && this.shouldEnableAlnerenSDK == that.shouldEnableAlnerenSDK) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier fold in declaration order, with 0 for a null string and 1
        // or 0 for a boolean; int overflow simply wraps. Worked example: with all strings null,
        // all ints 0 and only shouldEnableAlnerenSDK true, the result is 1; with only
        // fcStreamingLimitEnabled true it is 1*31 + 0 = 31.
        int result = this.screenName != null ? this.screenName.hashCode() : 0;
        result = result * 31 + (this.appVersion != null ? this.appVersion.hashCode() : 0);
        result = result * 31 + this.userId;
        result = result * 31 + (this.accessToken != null ? this.accessToken.hashCode() : 0);
        result = result * 31 + (this.refreshToken != null ? this.refreshToken.hashCode() : 0);
        result = result * 31 + this.fcMatchId;
        result = result * 31 + this.roundId;
        result = result * 31 + this.tourId;
        result = result * 31 + (this.entToken != null ? this.entToken.hashCode() : 0);
        result = result * 31 + (this.contestCategory != null ? this.contestCategory.hashCode() : 0);
        result = result * 31 + (this.freeContestSsaiEnabled ? 1 : 0);
        result = result * 31 + (this.freeContestAdUiEnabled ? 1 : 0);
        result = result * 31 + (this.paidContestSsaiEnabled ? 1 : 0);
        result = result * 31 + (this.paidContestAdUiEnabled ? 1 : 0);
        result = result * 31 + (this.csaiEnabled ? 1 : 0);
        result = result * 31 + (this.daiSdkType != null ? this.daiSdkType.hashCode() : 0);
        result = result * 31 + (this.fcStreamingLimitEnabled ? 1 : 0);
        result = result * 31 + (this.shouldEnableAlnerenSDK ? 1 : 0);
        return result;
    }

    public final String toString() {
        // Prints all eighteen fields in declaration order, including both token strings exactly as
        // stored.
        return "AlnerenViewProps(screenName=" + this.screenName + ", appVersion=" + this.appVersion + ", userId=" + this.userId + ", accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", fcMatchId=" + this.fcMatchId + ", roundId=" + this.roundId + ", tourId=" + this.tourId + ", entToken=" + this.entToken + ", contestCategory=" + this.contestCategory + ", freeContestSsaiEnabled=" + this.freeContestSsaiEnabled + ", freeContestAdUiEnabled=" + this.freeContestAdUiEnabled + ", paidContestSsaiEnabled=" + this.paidContestSsaiEnabled + ", paidContestAdUiEnabled=" + this.paidContestAdUiEnabled + ", csaiEnabled=" + this.csaiEnabled + ", daiSdkType=" + this.daiSdkType + ", fcStreamingLimitEnabled=" + this.fcStreamingLimitEnabled + ", shouldEnableAlnerenSDK=" + this.shouldEnableAlnerenSDK + ")";
    }
}
