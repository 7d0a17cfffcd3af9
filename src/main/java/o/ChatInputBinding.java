/*
 * Data-binding holder for a chat input bar. The constructor stores each view of the inflated
 * layout in a public final field, so callers reach views without lookups. The fields are assigned
 * once and never reassigned here.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public abstract class ChatInputBinding extends androidx.databinding.ViewDataBinding {

    public final Button attachButton;

    public final Button cameraButton;

    public final FrameLayout container;

    public final TextView counterText;

    public final Button documentButton;

    public final Button locationButton;

    public final Button contactButton;

    public final Button galleryButton;

    public final ImageView stickerIcon;

    public final Button voiceButton;

    public final ImageView emojiIcon;

    public final Button sendButton;

    /**
     * Showing or hiding this ConstraintLayout Group changes the visibility of every view it
     * references together, not of a single view.
     */
    public final Group replyGroup;

    public final DefaultTimeBar timeBar;

    /**
     * Parameters come in a different order than the fields are declared: counterText and container
     * come last here, so callers must follow this parameter list. Since most of the parameters are
     * Button, swapping two of them still compiles without error.
     */
    protected ChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               Button attachButton,
                               Button cameraButton,
                               Button documentButton,
                               Button locationButton,
                               Button contactButton,
                               Button galleryButton,
                               ImageView stickerIcon,
                               Button voiceButton,
                               ImageView emojiIcon,
                               Button sendButton,
                               Group replyGroup,
                               DefaultTimeBar timeBar,
                               TextView counterText,
                               FrameLayout container) {
        // The superclass takes the binding component, the root view and the count of observed
        // local fields before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.attachButton = attachButton;
        this.cameraButton = cameraButton;
        this.documentButton = documentButton;
        this.locationButton = locationButton;
        this.contactButton = contactButton;
        this.galleryButton = galleryButton;
        this.stickerIcon = stickerIcon;
        this.voiceButton = voiceButton;
        this.emojiIcon = emojiIcon;
        this.sendButton = sendButton;
        this.replyGroup = replyGroup;
        this.timeBar = timeBar;
        this.counterText = counterText;
        this.container = container;
    }
}
