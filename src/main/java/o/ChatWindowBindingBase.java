/*
 * Abstract data binding base of the chat window. It holds the window's views and the
 * BaseChatWindowVM that a generated subclass binds. The two pagination loaders are nested bindings
 * of one type, so each is reached through its own binding. getVm returns the model last set, or
 * null before any is set.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.BaseChatWindowVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.DreamRecyclerView;
import com.garmeza.design.textview.D11TextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base of the chat window's binding: the message list with its loaders above and below, the
 * scroll-to-bottom button, the error state's container, the typing indicator and the unread count,
 * and the bound BaseChatWindowVM.
 */
public abstract class ChatWindowBindingBase extends ViewDataBinding {
    public final PaginationViewBinding bottomPaginationView;
    public final FloatingActionButton scrollToBottomButton;
    public final FrameLayout errorContainer;
    public final DreamRecyclerView recyclerView;
    public final PaginationViewBinding topPaginationView;
    public final D11TextView typingIndicator;
    public final CustomTextView unreadCountText;
    @Bindable
    protected BaseChatWindowVM vm;

    /**
     * bottomPaginationView and topPaginationView share a type and sit apart in the list, so
     * swapping them still compiles; the same holds for the two text views at the end.
     */
    protected ChatWindowBindingBase(Object bindingComponent, View root, int localFieldCount,
            PaginationViewBinding bottomPaginationView, FloatingActionButton scrollToBottomButton,
            FrameLayout errorContainer, DreamRecyclerView recyclerView, PaginationViewBinding topPaginationView,
            D11TextView typingIndicator, CustomTextView unreadCountText) {
        super(bindingComponent, root, localFieldCount);
        this.bottomPaginationView = bottomPaginationView;
        this.scrollToBottomButton = scrollToBottomButton;
        this.errorContainer = errorContainer;
        this.recyclerView = recyclerView;
        this.topPaginationView = topPaginationView;
        this.typingIndicator = typingIndicator;
        this.unreadCountText = unreadCountText;
    }

    public BaseChatWindowVM getVm() {
        return vm;
    }

    /**
     * Left to the subclass, which stores the model in vm and decides how it reaches the views.
     */
    public abstract void setVm(BaseChatWindowVM vm);
}
