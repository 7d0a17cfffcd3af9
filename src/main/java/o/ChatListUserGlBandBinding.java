/*
 * Abstract data-binding holder for a chat-list band layout. A generated subclass passes in a frame
 * layout, an image view and two text views, which stay fixed as final fields. The subclass also
 * implements setViewModel to supply the bindable view model.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.chatlist.ChatListUserGLBandVM;
import com.garmeza.design.textview.D11TextView;

public abstract class ChatListUserGlBandBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final D11TextView firstText;
    public final D11TextView secondText;
    /**
     * Null until a subclass's setViewModel stores a model; layout expressions read the band's data
     * from it.
     */
    @Bindable
    protected ChatListUserGLBandVM mViewModel;

    protected ChatListUserGlBandBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        FrameLayout frameLayout, ImageView imageView, D11TextView firstText, D11TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setViewModel(ChatListUserGLBandVM viewModel);
}
