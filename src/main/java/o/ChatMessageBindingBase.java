/*
 * Abstract binding base for another user's text message. It stores the sender icon, the mention
 * and team-name views, the time and the ChatMessageVM that a generated subclass binds into them.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

/** The fields of the other user's text message binding (adapter_chat_message_other). */
public abstract class ChatMessageBindingBase extends ViewDataBinding {
    public final CircularImageView icon;
    public final LinearLayout layoutMentionTeamName;
    public final LinkableCustomTextView mentionText;
    public final CustomTextView time;
    public final CustomTextView userTeamName;
    @Bindable
    protected ChatMessageVM chatMessageVM;

    /**
     * time and userTeamName share a type, so swapping those two arguments still compiles.
     */
    protected ChatMessageBindingBase(Object component, View root, int localFieldCount, CircularImageView icon,
            LinearLayout layoutMentionTeamName, LinkableCustomTextView mentionText, CustomTextView time,
            CustomTextView userTeamName) {
        super(component, root, localFieldCount);
        this.icon = icon;
        this.layoutMentionTeamName = layoutMentionTeamName;
        this.mentionText = mentionText;
        this.time = time;
        this.userTeamName = userTeamName;
    }
}
