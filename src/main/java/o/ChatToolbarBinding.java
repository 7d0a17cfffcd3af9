/*
 * Binds a six-view toolbar layout to a ChatToolbarVM. Each observable field, and the view model
 * itself, owns a bit in dirtyFlags; change callbacks set those bits, and executeBindings reads and
 * clears them, then pushes only the affected values into the views. Registrations made during
 * executeBindings are what route later field changes to onFieldChange, so a rebind must run before
 * field changes are seen. Back and minimize clicks come back through onCallbackClick and are
 * forwarded to the view model's handler.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.chat.viewmodels.ChatToolbarVM;
import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.textview.D11TextView;

public class ChatToolbarBinding extends ChatToolbarLayoutBinding implements ClickCallback.Listener {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 minimize visibility, 2 chat title, 4 chat picture, 8 subtitle, 16 view model
     * replaced, 32 full rebind; always read and written while synchronized on this.
     */
    private long dirtyFlags;
    private final LinearLayout headerLayout;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public ChatToolbarBinding(androidx.databinding.DataBindingComponent mBindingComponent, View root) {
        // mapBindings collects the six views of the layout into an array indexed as the private
        // constructor expects.
        this(mBindingComponent, root, mapBindings(mBindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }

    private ChatToolbarBinding(androidx.databinding.DataBindingComponent mBindingComponent, View root, Object[] bindings) {
        // Index map: 0 header layout, 1 back button, 2 chat picture, 3 subtitle text, 4 status
        // text, 5 minimize button; the 4 is the number of observable field slots used by
        // updateRegistration.
        super(mBindingComponent, root, 4, (D11TextView) bindings[4], (CircularImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[5], (D11TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.statusText.setTag(null);
        this.chatPicImage.setTag(null);
        this.backButton.setTag(null);
        this.minimizeButton.setTag(null);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 pick the branch taken in onCallbackClick.
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback2 = new ClickCallback(this, 2);
        // Schedules the first executeBindings, so initial values and click listeners get applied.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because every mask tested in executeBindings includes 32,
            // so this one bit refreshes every view and reattaches the listeners.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only variable id 8 is accepted; any other id returns false to report it was not handled.
        if (8 == i) {
            setViewModel((ChatToolbarVM) obj);
            return true;
        }
        return false;
    }

    @Override // o.ChatToolbarLayoutBinding
    public void setViewModel(ChatToolbarVM chatToolbarVM) {
        this.viewModel = chatToolbarVM;
        synchronized (this) {
            // Bit 16 is in every value mask except the listener-only 32 test, so a new view model
            // re-reads all four fields and the header click action.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeMinimizeVisible(i2);
            case 1:
                return onChangeChatTitle(i2);
            case 2:
                return onChangeChatPic(i2);
            case 3:
                return onChangeSubtitle(i2);
            default:
                return false;
        }
    }

    private boolean onChangeMinimizeVisible(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChatTitle(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChatPic(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        kotlin.jvm.functions.Function0<kotlin.Unit> onClick;
        Boolean bool;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes arriving while views are
            // updated set fresh bits for another pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChatToolbarVM chatToolbarVM = this.viewModel;
        // 63 covers all six bits; with none set every value stays null and each guarded setter
        // below is skipped as well.
        if ((63 & j) != 0) {
            if ((49 & j) != 0) {
                ObservableField<Boolean> minimizeButtonVisible;
                if (chatToolbarVM != null) {
                    minimizeButtonVisible = chatToolbarVM.isMinimizeButtonVisible();
                } else {
                    minimizeButtonVisible = null;
                }
                // Registration swaps which field slot 0 watches (none when null), so a later
                // change to the new field reaches onChangeMinimizeVisible.
                updateRegistration(0, minimizeButtonVisible);
                if (minimizeButtonVisible != null) {
                    bool = minimizeButtonVisible.get();
                } else {
                    bool = null;
                }
            } else {
                bool = null;
            }
            // The header click action is read straight from the view model without registration,
            // so it refreshes only on bits 16 or 32.
            if ((j & 48) != 0 && chatToolbarVM != null) {
                onClick = chatToolbarVM.getOnClick();
            } else {
                onClick = null;
            }
            // Example: only the chat title changed, so j is 2; masks 49, 48, 52 and 56 miss, 50
            // matches, and only subtitleText receives the new title.
            if ((j & 50) != 0) {
                ObservableField<String> chatTitle;
                if (chatToolbarVM != null) {
                    chatTitle = chatToolbarVM.getChatTitle();
                } else {
                    chatTitle = null;
                }
                updateRegistration(1, chatTitle);
                if (chatTitle != null) {
                    str3 = chatTitle.get();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            if ((j & 52) != 0) {
                ObservableField<String> chatPic;
                if (chatToolbarVM != null) {
                    chatPic = chatToolbarVM.getChatPic();
                } else {
                    chatPic = null;
                }
                updateRegistration(2, chatPic);
                if (chatPic != null) {
                    str2 = chatPic.get();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((j & 56) != 0) {
                ObservableField<String> subtitle;
                if (chatToolbarVM != null) {
                    subtitle = chatToolbarVM.getSubtitle();
                } else {
                    subtitle = null;
                }
                updateRegistration(3, subtitle);
                if (subtitle != null) {
                    str = subtitle.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            str = null;
            bool = null;
            onClick = null;
            str3 = null;
            str2 = null;
        }
        if ((j & 56) != 0) {
            // The subtitle value goes to statusText, while the chat title is written to
            // subtitleText further down.
            TextViewBindingAdapter.setText(this.statusText, str);
        }
        if ((j & 52) != 0) {
            // Receives a null string when there is no view model or field, along with a drawable
            // resolved from the image view's context.
            ImageBindingAdapters.loadImage(this.chatPicImage, str2, AppCompatResources.getDrawable(this.chatPicImage.getContext(), com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile), null);
        }
        if ((j & 32) != 0) {
            // Listeners are attached only on a full rebind, not when the view model changes, since
            // each click reads this.viewModel at that moment.
            this.backButton.setOnClickListener(this.mCallback1);
            this.minimizeButton.setOnClickListener(this.mCallback2);
        }
        if ((j & 49) != 0) {
            // A null Boolean is passed when the view model or its field is absent.
            ViewBindingAdapters.setVisible(this.minimizeButton, bool);
        }
        if ((j & 48) != 0) {
            ViewBindingAdapters.setOnClick(this.headerLayout, onClick);
        }
        if ((j & 50) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, str3);
        }
    }

    @Override // o.ClickCallback.Listener
    public final void onCallbackClick(int i, View view) {
        // Id 1 is the back button, id 2 the minimize button; a missing view model or handler makes
        // the click do nothing.
        switch (i) {
            case 1:
                ChatToolbarVM chatToolbarVM = this.viewModel;
                if (chatToolbarVM != null) {
                    ChatToolbarVM.Handler handler = chatToolbarVM.getHandler();
                    if (handler != null) {
                        handler.onBackClicked();
                    }
                }
                return;
            case 2:
                ChatToolbarVM chatToolbarVM2 = this.viewModel;
                if (chatToolbarVM2 != null) {
                    ChatToolbarVM.Handler handler2 = chatToolbarVM2.getHandler();
                    if (handler2 != null) {
                        handler2.onMinimizeClick();
                    }
                }
                return;
            default:
                return;
        }
    }
}
