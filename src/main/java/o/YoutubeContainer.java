/*
 * Adds nothing to FrameLayout and serves as a named view type for layouts.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The container view that a chat reaction row's binding (o.AbstractChatReactionItemBinding) holds
 * for an embedded video. Its users only name it as a type, so it is a plain frame.
 */
public class YoutubeContainer extends FrameLayout {

    /**
     * Layout inflation calls this two-argument constructor, so it must stay for the view to be
     * usable from XML.
     */
    public YoutubeContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
