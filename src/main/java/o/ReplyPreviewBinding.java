/*
 * Abstract binding base with the same four views as ReplyMessageBinding: GIF view, reply image,
 * message text and sender name. It holds a bindable ReplyToMessageVM that is set through the
 * abstract setReplyToMessageVm.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ReplyToMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.Dream11GPHMediaView;

public abstract class ReplyPreviewBinding extends ViewDataBinding {
    public final Dream11GPHMediaView gifMediaView;
    public final CustomTextView messageText;
    public final ImageView replyImage;
    public final CustomTextView senderName;
    @Bindable
    protected ReplyToMessageVM replyToMessageVm;

    /**
     * The arguments come with the GIF view first and the sender name last, and subclasses must
     * pass the views they find in that sequence.
     */
    protected ReplyPreviewBinding(Object bindingComponent, View view, int fieldCount, Dream11GPHMediaView gifMediaView, ImageView replyImage, CustomTextView messageText, CustomTextView senderName) {
        super(bindingComponent, view, fieldCount);
        this.gifMediaView = gifMediaView;
        this.replyImage = replyImage;
        this.messageText = messageText;
        this.senderName = senderName;
    }

    public abstract void setReplyToMessageVm(ReplyToMessageVM replyToMessageVM);
}
