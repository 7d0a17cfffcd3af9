/*
 * Binds the views of the gph_attribution_view layout, whose root is a ConstraintLayout, into final
 * fields so callers reach them without repeated lookups. inflate creates the view tree and hands
 * it to bind. bind looks up each required child by id in a fixed order and fails on the first one
 * that is absent, so a binding object exists only when every lookup succeeded. The root view
 * serves as both rootView and container.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.giphy.sdk.ui.views.GifView;

public final class disableShortcuts implements ViewBinding
{
    
    public final GifView channelAvatar;
    
    public final TextView channelName;
    
    public final androidx.constraintlayout.widget.ConstraintLayout channelView;
    
    /**
     * Same object as rootView; bind passes the root for both.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    
    public final LinearLayout attributionBack;
    
    public final ImageView backArrow;
    
    public final TextView backText;
    
    public final GifView gifView;
    
    public final Button selectGifButton;
    
    public final TextView giphyHandle;
    
    public final ImageView verifiedBadge;
    
    /**
     * Returned by getRoot and getRootLayout. The cast in bind means the layout's root must be a
     * ConstraintLayout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    
    /**
     * Private, so instances come only from bind, which has already checked every view for null.
     */
    private disableShortcuts(final androidx.constraintlayout.widget.ConstraintLayout rootView, final androidx.constraintlayout.widget.ConstraintLayout container, final GifView channelAvatar, final TextView channelName, final TextView giphyHandle, final LinearLayout attributionBack, final ImageView backArrow, final TextView backText, final androidx.constraintlayout.widget.ConstraintLayout channelView, final GifView gifView, final Button selectGifButton, final ImageView verifiedBadge) {
        this.rootView = rootView;
        this.container = container;
        this.channelAvatar = channelAvatar;
        this.channelName = channelName;
        this.giphyHandle = giphyHandle;
        this.attributionBack = attributionBack;
        this.backArrow = backArrow;
        this.backText = backText;
        this.channelView = channelView;
        this.gifView = gifView;
        this.selectGifButton = selectGifButton;
        this.verifiedBadge = verifiedBadge;
    }
    
    /**
     * Always inflates with attachToParent false and adds the view itself when b is true. viewGroup
     * may therefore be null only when b is false. The added view is then bound like any other.
     */
    public static disableShortcuts inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(com.app.dream11Pro.R.layout.gph_attribution_view, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * Requires the view to be the layout's ConstraintLayout root, otherwise the cast throws
     * ClassCastException.
     */
    public static disableShortcuts bind(final View view) {
        final androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout)view;
        // holds the id being looked up, so a missing view is reported by its own id
        int viewId = com.app.dream11Pro.R.id.channelAvatar;
        final GifView gifView = (GifView)view.findViewById(viewId);
        if (gifView != null) {
            viewId = com.app.dream11Pro.R.id.channelName;
            final TextView textView = (TextView)view.findViewById(viewId);
            if (textView != null) {
                viewId = com.app.dream11Pro.R.id.giphyHandle;
                final TextView textView2 = (TextView)view.findViewById(viewId);
                if (textView2 != null) {
                    viewId = com.app.dream11Pro.R.id.gphAttributionBack;
                    final LinearLayout linearLayout = (LinearLayout)view.findViewById(viewId);
                    if (linearLayout != null) {
                        viewId = com.app.dream11Pro.R.id.gphBackArrow;
                        final ImageView imageView = (ImageView)view.findViewById(viewId);
                        if (imageView != null) {
                            viewId = com.app.dream11Pro.R.id.gphBackText;
                            final TextView textView3 = (TextView)view.findViewById(viewId);
                            if (textView3 != null) {
                                viewId = com.app.dream11Pro.R.id.gphChannelView;
                                final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2 = (androidx.constraintlayout.widget.ConstraintLayout)view.findViewById(viewId);
                                if (constraintLayout2 != null) {
                                    viewId = com.app.dream11Pro.R.id.gphGifView;
                                    final GifView gifView2 = (GifView)view.findViewById(viewId);
                                    if (gifView2 != null) {
                                        viewId = com.app.dream11Pro.R.id.gphSelectGifBtn;
                                        final Button button = (Button)view.findViewById(viewId);
                                        if (button != null) {
                                            // topHandle must exist for binding to succeed, but its
                                            // view is not kept in any field.
                                            viewId = com.app.dream11Pro.R.id.topHandle;
                                            if ((ImageView)view.findViewById(viewId) != null) {
                                                viewId = com.app.dream11Pro.R.id.verifiedBadge;
                                                final ImageView imageView2 = (ImageView)view.findViewById(viewId);
                                                if (imageView2 != null) {
                                                    // rootView and container both receive the root. The
                                                    // remaining arguments follow the constructor's
                                                    // parameter order, not the field declaration order.
                                                    return new disableShortcuts(constraintLayout, constraintLayout, gifView, textView, textView2, linearLayout, imageView, textView3, constraintLayout2, gifView2, button, imageView2);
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
        // Reached when any lookup returns null, with viewId still holding the id that failed. For
        // example, if gphBackText is missing, the chain stops right after gphBackArrow was found.
        // viewId then equals gphBackText, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
    
    public androidx.constraintlayout.widget.ConstraintLayout getRootLayout() {
        return this.rootView;
    }
    
    /**
     * Same object as getRootLayout, typed as View for the ViewBinding contract.
     */
    @Override
    public View getRoot() {
        return this.getRootLayout();
    }
}
