/*
 * Abstract binding base for a reply layout. It exposes an action icon, a reply image, a sender
 * name, the message text, a container layout and a GIF view named source. It holds two bindable
 * variables, a ReplyToMessageVM and a click listener, and each has an abstract setter that a
 * subclass must supply.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ReplyToMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.Dream11GPHMediaView;

public abstract class ReplyMessageFullBinding extends ViewDataBinding {
    public final ImageView actionIcon;
    public final ImageView replyImage;
    public final CustomTextView senderName;
    public final ConstraintLayout container;
    @Bindable
    protected View.OnClickListener onClickListener;
    @Bindable
    protected ReplyToMessageVM replyToMessageVm;
    public final Dream11GPHMediaView source;
    public final CustomTextView messageText;

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public abstract void setReplyToMessageVm(ReplyToMessageVM replyToMessageVM);

    /**
     * The view order here (action icon, GIF view, image, text, container, sender name) must match
     * what subclasses pass. fieldCount sets the number of observable slots.
     */
    protected ReplyMessageFullBinding(Object bindingComponent, View view, int fieldCount, ImageView actionIcon, Dream11GPHMediaView source, ImageView replyImage, CustomTextView messageText, ConstraintLayout container, CustomTextView senderName) {
        super(bindingComponent, view, fieldCount);
        this.actionIcon = actionIcon;
        this.source = source;
        this.replyImage = replyImage;
        this.messageText = messageText;
        this.container = container;
        this.senderName = senderName;
    }
}
