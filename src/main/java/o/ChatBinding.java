/*
 * Abstract data-binding class for a chat view that exposes one bindable chat user to its layout
 * expressions.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;

import com.app.dream11.chat.interfaces.IChatUser;

public abstract class ChatBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected IChatUser chatUser;

    protected ChatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
