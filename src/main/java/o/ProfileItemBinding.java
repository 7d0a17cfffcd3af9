/*
 * View binding for the user profile item layout. inflate creates the layout without attaching it,
 * optionally adds it to the parent, then delegates to bind. bind confirms that every required
 * child exists, walking the IDs in a fixed order, and keeps six of them plus the root. If any is
 * absent, it throws with the resource name of the first missing ID.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.giphy.sdk.ui.views.GifView;

public final class ProfileItemBinding implements ViewBinding
{
    /**
     * The view given to bind; it must be a FrameLayout, or the cast in bind fails.
     */
    private final FrameLayout rootView;
    public final GifView bannerImage;
    public final TextView channelName;
    public final ImageButton infoButton;
    public final GifView userChannelGifAvatar;
    public final TextView userName;
    public final ImageView verifiedBadge;
    
    /**
     * Private so instances come only from bind, after every required child has been found.
     */
    private ProfileItemBinding(final FrameLayout rootView, final GifView bannerImage, final TextView channelName, final ImageButton infoButton, final GifView userChannelGifAvatar, final TextView userName, final ImageView verifiedBadge) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
        this.channelName = channelName;
        this.infoButton = infoButton;
        this.userChannelGifAvatar = userChannelGifAvatar;
        this.userName = userName;
        this.verifiedBadge = verifiedBadge;
    }
    
    public static ProfileItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Passing false lets the inflater use the parent for layout params without attaching;
        // attaching happens just below, so bind receives the same view either way. viewGroup must
        // be non-null when attachToParent is true.
        final View inflate = layoutInflater.inflate(GiphyResources.layout.gph_user_profile_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * Checks eleven IDs in sequence. The guideline, channel avatar container, dark overlay, header
     * background and header layout are checked only for presence and not stored, so removing any
     * of them from the layout still makes binding fail.
     */
    public static ProfileItemBinding bind(final View view) {
        // Holds the ID of the view being looked up, reported if it is missing
        int id = GiphyResources.id.avatarTopGuideline;
        if (((Guideline)view.findViewById(id)) != null) {
            id = GiphyResources.id.bannerImage;
            final GifView gifView = (GifView)view.findViewById(id);
            if (gifView != null) {
                id = GiphyResources.id.channelAvatarContainer;
                if (((FrameLayout)view.findViewById(id)) != null) {
                    id = GiphyResources.id.channelName;
                    final TextView textView = (TextView)view.findViewById(id);
                    if (textView != null) {
                        id = GiphyResources.id.darkOverlay;
                        if (view.findViewById(id) != null) {
                            id = GiphyResources.id.headerBackground;
                            if (((FrameLayout)view.findViewById(id)) != null) {
                                id = GiphyResources.id.headerLayout;
                                if (((ConstraintLayout)view.findViewById(id)) != null) {
                                    id = GiphyResources.id.infoButton;
                                    final ImageButton imageButton = (ImageButton)view.findViewById(id);
                                    if (imageButton != null) {
                                        id = GiphyResources.id.userChannelGifAvatar;
                                        final GifView gifView2 = (GifView)view.findViewById(id);
                                        if (gifView2 != null) {
                                            id = GiphyResources.id.userName;
                                            final TextView textView2 = (TextView)view.findViewById(id);
                                            if (textView2 != null) {
                                                id = GiphyResources.id.verifiedBadge;
                                                final ImageView imageView = (ImageView)view.findViewById(id);
                                                if (imageView != null) {
                                                    // The root view is cast to FrameLayout here; any
                                                    // other root type throws ClassCastException instead
                                                    // of the missing-view error.
                                                    return new ProfileItemBinding((FrameLayout)view, gifView, textView, imageButton, gifView2, textView2, imageView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id then holds the first missing ID, because
        // each check stops the chain; if channelName is absent, for example, the message names
        // channelName and the later IDs are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
