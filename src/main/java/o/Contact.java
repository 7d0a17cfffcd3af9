/*
 * An immutable record: the constructor sets all twelve values once, and the getters only read them
 * back. Contact defines no equals or hashCode, so two contacts with the same values are still
 * distinct objects in sets and maps.
 */
package o;

/**
 * One synced phone contact: the phone's entry and, when the number belongs to an app user, that
 * user's details and the social connection with them. A contact id of 0 lets the database choose
 * the id.
 */
public final class Contact {
    private final int contactId;
    private final String contactName;
    private final String phoneNumber;
    private final String profilePic;
    private final int appUserId;
    private final String appUserGuid;
    /**
     * A boxed Integer, so the loyalty level can be null, while appUserId, a plain int, cannot.
     */
    private final Integer appLoyaltyLevel;
    private final String appUserTeamName;
    private final String appUserName;
    private final String appProfilePic;
    private final boolean following;
    /**
     * Stored independently of following; nothing here keeps the two consistent with each other.
     */
    private final String socialConnectionStatus;

    /**
     * Arguments are taken in field order, with several Strings in a row, so swapped strings still
     * compile and land in the wrong fields.
     */
    public Contact(int contactId, String contactName, String phoneNumber, String profilePic, int appUserId,
            String appUserGuid, Integer appLoyaltyLevel, String appUserTeamName, String appUserName,
            String appProfilePic, boolean following, String socialConnectionStatus) {
        this.contactId = contactId;
        this.contactName = contactName;
        this.phoneNumber = phoneNumber;
        this.profilePic = profilePic;
        this.appUserId = appUserId;
        this.appUserGuid = appUserGuid;
        this.appLoyaltyLevel = appLoyaltyLevel;
        this.appUserTeamName = appUserTeamName;
        this.appUserName = appUserName;
        this.appProfilePic = appProfilePic;
        this.following = following;
        this.socialConnectionStatus = socialConnectionStatus;
    }

    public int getContactId() {
        return contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public int getAppUserId() {
        return appUserId;
    }

    public String getAppUserGuid() {
        return appUserGuid;
    }

    public Integer getAppLoyaltyLevel() {
        return appLoyaltyLevel;
    }

    public String getAppUserTeamName() {
        return appUserTeamName;
    }

    public String getAppUserName() {
        return appUserName;
    }

    public String getAppProfilePic() {
        return appProfilePic;
    }

    public boolean isFollowing() {
        return following;
    }

    public String getSocialConnectionStatus() {
        return socialConnectionStatus;
    }
}
