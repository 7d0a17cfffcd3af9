/*
 * Re-exports selected resource ids from the app's R class, so that code expecting layout and id
 * holders under this name compiles against them. Each constant copies the R value, so both names
 * refer to the same resource.
 */
package o;

import com.app.dream11Pro.R;

/** The Giphy views' resources under the name the Giphy binding files use. */
public final class GiphyResources {
    public static final class layout {
        /**
         * Only this one layout is mapped here.
         */
        public static final int gph_user_profile_item = R.layout.gph_user_profile_item;
    }

    public static final class id {
        public static final int avatarTopGuideline = R.id.avatarTopGuideline;
        public static final int bannerImage = R.id.bannerImage;
        public static final int channelAvatarContainer = R.id.channelAvatarContainer;
        public static final int channelName = R.id.channelName;
        public static final int darkOverlay = R.id.darkOverlay;
        public static final int headerBackground = R.id.headerBackground;
        public static final int headerLayout = R.id.headerLayout;
        public static final int infoButton = R.id.infoButton;
        public static final int userChannelGifAvatar = R.id.userChannelGifAvatar;
        public static final int userName = R.id.userName;
        public static final int verifiedBadge = R.id.verifiedBadge;
    }
}
