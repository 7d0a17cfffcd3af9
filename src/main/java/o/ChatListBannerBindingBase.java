/*
 * Abstract binding base for the chat list banner. It keeps the promotion view and the banner view
 * model for the generated subclass.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.chatlist.ChatListBannerVM;
import com.app.dream11.offer.MyPromotionView;

/** The fields of the chat-list banner binding (adapter_chat_list_banner). */
public abstract class ChatListBannerBindingBase extends ViewDataBinding {
    public final MyPromotionView promotionView;
    @Bindable
    protected ChatListBannerVM mViewModel;

    /**
     * The int is the count of observed fields, passed on to ViewDataBinding.
     */
    protected ChatListBannerBindingBase(Object obj, View view, int i, MyPromotionView myPromotionView) {
        super(obj, view, i);
        this.promotionView = myPromotionView;
    }
}
