/*
 * Re-exports five binding ids by copying them from com.app.dream11.BR, so the values always match
 * those ids. The class holds only constants.
 */
package com.app.dream11Pro;

/**
 * The binding ids that the files of package com.app.dream11Pro read, as the app's com.app.dream11.BR gives them.
 */
public final class BR {

    /**
     * Private, so the class is never instantiated.
     */
    private BR() {
    }

    public static final int messageHighLightNeeded = com.app.dream11.BR.messageHighLightNeeded;
    public static final int playerInfo = com.app.dream11.BR.playerInfo;
    public static final int shareImageUrl = com.app.dream11.BR.shareImageUrl;
    public static final int showProfilePic = com.app.dream11.BR.showProfilePic;
    public static final int showUserTeamName = com.app.dream11.BR.showUserTeamName;
}
