/*
 * Binds one chat-list row to a ChatListItemVM. It copies the view model's getters and observable
 * fields onto text views, visibility, badge animations, card elevation and two included band
 * layouts. Changes arrive through setItem, invalidateAll and onFieldChange, and each one sets a
 * bit in mDirtyFlags. executeBindings then reads and clears those bits and touches only the views
 * whose masks they hit. The constructor depends on mapBindings having filled the view array first.
 * Card clicks go through clickListener to onCallbackClick, which passes the item to its handler.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.chatlist.ChatListH2HBandVM;
import com.app.dream11.chat.chatlist.ChatListItemVM;
import com.app.dream11.chat.chatlist.ChatListUserGLBandVM;
import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.textview.D11TextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import common.TaggedViewEventHandler;

/**
 * Holds twelve observable slots, numbered 0 to 11 in updateRegistration and onFieldChange, plus
 * one flag bit per item property. Any method may set bits, but executeBindings alone clears them.
 */
public class ChatListItemBinding extends BaseChatListItemBinding implements OnClickCallback.Listener {

    /**
     * Describes the two band layouts included inside view slot 4, and which binding slots (14 and
     * 15) they fill.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped to slots 16 to 18 so that
     * mapBindings still finds them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Row root from slot 0; it receives the view-attached callback and the root event tag.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout tagFrame;
    @NonNull
    private final View unreadBadgeView;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    /**
     * Child binding for the GL band; its visibility, view model and execution are all driven from
     * this class.
     */
    @Nullable
    private final ChatListGLBandBinding glBandBinding;
    @Nullable
    private final ChatListH2HBandBinding h2hBandBinding;
    /**
     * Created once in the constructor and attached to the card on every full invalidation.
     */
    @Nullable
    private final View.OnClickListener clickListener;
    // Bit set of bindings that still have to be applied
    private long mDirtyFlags;

    static {
        // Nineteen slots cover the views at 0 to 13, the included bindings at 14 and 15, and the
        // id-only views at 16 to 18.
        sIncludes = new IncludedLayouts(19);
        // Both layouts are included under slot 4, the ConstraintLayout, and the int arrays give
        // their slot numbers and layout resources in the same order as the names.
        sIncludes.setIncludes(4, new String[]{"layout_chat_list_item_gl_band", "layout_chat_list_item_h2h_band"}, new int[]{14, 15}, new int[]{2131558809, 2131558810});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363240, 16);
        sViewsWithIds.put(com.alralin.commons.R.id.barrier, 17);
        sViewsWithIds.put(2131362613, 18);
    }

    /**
     * Public entry point: it maps the inflated tree into a 19-slot array, then delegates so that
     * every field can be read from that array.
     */
    public ChatListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * The array indexes must match the static tables; a wrong index gives a ClassCastException or
     * a null view here.
     */
    private ChatListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed to super is the number of observable slots, which must cover every id used
        // in updateRegistration (0 to 11).
        super(bindingComponent, root, 12, (CircularImageView) bindings[5], (ImageView) bindings[10], (D11TextView) bindings[9], (D11TextView) bindings[6], (D11TextView) bindings[8], (D11TextView) bindings[12], (D11TextView) bindings[7], (D11TextView) bindings[11], (ShimmerFrameLayout) bindings[13]);
        // Every bit is set so that nothing counts as clean before invalidateAll replaces the value
        // just below.
        this.mDirtyFlags = -1L;
        // Clearing each tag after mapBindings has used it to locate the view leaves the tags free
        // for runtime use, such as the event tags set in executeBindings.
        coverImageView.setTag(null);
        muteIconView.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        tagFrame = (FrameLayout) bindings[1];
        tagFrame.setTag(null);
        unreadBadgeView = (View) bindings[2];
        unreadBadgeView.setTag(null);
        cardView = (androidx.cardview.widget.CardView) bindings[3];
        cardView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[4]).setTag(null);
        glBandBinding = (ChatListGLBandBinding) bindings[14];
        // Registering the included bindings ties them to this binding's lifecycle and rebind
        // scheduling.
        setContainedBinding(glBandBinding);
        h2hBandBinding = (ChatListH2HBandBinding) bindings[15];
        setContainedBinding(h2hBandBinding);
        lastMessageView.setTag(null);
        groupNameView.setTag(null);
        senderNameView.setTag(null);
        lastMessageTimeView.setTag(null);
        typingIndicatorView.setTag(null);
        unreadCountView.setTag(null);
        bandShimmerView.setTag(null);
        // The root tag lets the library find this binding again from the root view.
        setRootTag(root);
        // Source id 1 is the only id in use, which is why onCallbackClick ignores sourceId.
        clickListener = new OnClickCallback(this, 1);
        // Runs last, after every field is assigned, because the rebind it schedules reads all of
        // them.
        invalidateAll();
    }

    /**
     * Marks everything stale: bit 0x40000 appears in every mask in executeBindings, so the next
     * pass rebinds every view and re-attaches the click listener. Plain assignment is enough here
     * because the bit already covers all the others.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40000L;
        }
        // The included layouts are invalidated too, so that executeBindingsOn at the end of
        // executeBindings refreshes them.
        glBandBinding.invalidateAll();
        h2hBandBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or either included binding still has work, reading its own
     * flags under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (glBandBinding.hasPendingBindings()) {
            return true;
        }
        if (h2hBandBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 46, the item, belongs to this layout. It returns false for any other id so
     * the caller knows the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (46 == variableId) {
            setItem((ChatListItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the bound view model. updateRegistration moves slot 2 to the new item, so its
     * property changes reach onChangeItem, and bit 0x4 then refreshes every item-derived view on
     * the next pass.
     */
    public void setItem(@Nullable ChatListItemVM item) {
        updateRegistration(2, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        // Schedules executeBindings rather than running it, so several setters in a row produce a
        // single pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        glBandBinding.setLifecycleOwner(lifecycleOwner);
        h2hBandBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The localFieldId is the slot given to updateRegistration. Returning true marks a dirty bit,
     * after which the base class requests a rebind; false means the change is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeShouldShowTypingStatus(fieldId);
            case 1:
                return onChangeUnreadCountToBeShown(fieldId);
            case 2:
                return onChangeItem(fieldId);
            case 3:
                return onChangeShouldShowAnimation(fieldId);
            case 4:
                return onChangeTypingIndicatorText(fieldId);
            case 5:
                return onChangeGlIxtelinTag(fieldId);
            case 6:
                return onChangeTaggedViewEventHandler(fieldId);
            case 7:
                return onChangeUserGlBandVm(fieldId);
            case 8:
                return onChangeUserH2HBandVm(fieldId);
            case 9:
                return onChangeUnreadCountText(fieldId);
            case 10:
                return onChangeBandShimmerLoading(fieldId);
            case 11:
                return onChangeAnimStartOffset(fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means the whole observable changed; any other id is ignored because only the
     * value of this field is bound.
     */
    private boolean onChangeShouldShowTypingStatus(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeUnreadCountToBeShown(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Whole-object changes (id 0) dirty every item-derived view through 0x4, while single
     * properties each get their own bit so that only one view updates. For example, id 31 sets
     * 0x1000, which matches only the group-name mask 0x41004.
     */
    private boolean onChangeItem(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 31) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        if (fieldId == 47) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        if (fieldId == 48) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        if (fieldId == 56) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        if (fieldId == 60) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        if (fieldId == 49) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // Properties of the item that are not bound here return false, so no rebind happens.
        return false;
    }

    private boolean onChangeShouldShowAnimation(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeTypingIndicatorText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeGlIxtelinTag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeTaggedViewEventHandler(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeUserGlBandVm(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onChangeUserH2HBandVm(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }

    private boolean onChangeUnreadCountText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }

    private boolean onChangeBandShimmerLoading(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }

    private boolean onChangeAnimStartOffset(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }

    /**
     * Reads and computes values only for dirty groups, then writes views in a second phase. Each
     * mask is the group's own bit OR 0x4 (item replaced) OR 0x40000 (full invalidation).
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the lock, so a change that arrives while the pass is
        // running sets fresh bits and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local so the whole pass sees the same view model even if
        // setItem runs meanwhile.
        ChatListItemVM item = this.item;
        float cardElevation = 0.0F;
        long animStartOffsetValue;
        String coverPic;
        String glIxtelinTagValue;
        ChatListUserGLBandVM userGlBandVm;
        boolean skipAnimation;
        int fadeInAnimation;
        TaggedViewEventHandler eventHandler;
        kotlin.jvm.functions.Function1<Boolean, CallbackResult> viewAttachedCallbackFun;
        ItemAnimationListener animListener;
        int defaultProfilePic;
        Boolean unreadCountShown;
        int timeTextColor;
        Boolean bandShimmerLoadingValue;
        String unreadCountTextValue;
        boolean notTyping;
        boolean canShowGLBand;
        String typingIndicatorTextValue;
        boolean canShowH2HBand;
        boolean muted;
        Integer messageDrawable;
        Boolean typing;
        String lastMessageText;
        boolean shimmerLoading;
        String lastMessageTime;
        String groupName;
        String lastMessageSenderName;
        ChatListH2HBandVM userH2HBandVM;

        // 0x7ffff covers bits 0 to 18, every flag the setters can raise; with none set, all values
        // take their defaults and no view is written.
        if ((dirtyFlags & 0x7ffffL) != 0) {
            // Re-registering on every pass matters because the item may return a new
            // ObservableField instance, and slot 0 must then follow that instance instead of the
            // old one.
            if ((dirtyFlags & 0x40005L) != 0) {
                ObservableField shouldShowTypingStatus;
                if (item != null) {
                    shouldShowTypingStatus = item.getShouldShowTypingStatus();
                } else {
                    shouldShowTypingStatus = null;
                }
                updateRegistration(0, shouldShowTypingStatus);
                if (shouldShowTypingStatus != null) {
                    typing = (Boolean) shouldShowTypingStatus.get();
                } else {
                    typing = null;
                }
                // safeUnbox turns a null Boolean into false. A missing typing status therefore
                // gives notTyping true, and the last message and sender name stay visible.
                notTyping = !androidx.databinding.ViewDataBinding.safeUnbox(typing);
            } else {
                typing = null;
                notTyping = false;
            }

            // Mask 0x40006 is shared by the unread badge, the unread count visibility, the card
            // elevation and the time colour, so all four always change together.
            if ((dirtyFlags & 0x40006L) != 0) {
                ObservableField unreadCountToBeShown;
                if (item != null) {
                    unreadCountToBeShown = item.isUnreadCountToBeShown();
                } else {
                    unreadCountToBeShown = null;
                }
                updateRegistration(1, unreadCountToBeShown);
                if (unreadCountToBeShown != null) {
                    unreadCountShown = (Boolean) unreadCountToBeShown.get();
                } else {
                    unreadCountShown = null;
                }
                // This result chooses between two colour resources and two dimension resources.
                // When true, the first of each pair is used, and a null Boolean picks the second.
                boolean showUnread = androidx.databinding.ViewDataBinding.safeUnbox(unreadCountShown);

                if ((dirtyFlags & 0x40006L) != 0) {
                    if (showUnread) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                    }
                }

                timeTextColor = showUnread ? getColorFromResource(lastMessageTimeView, 2131099900) : getColorFromResource(lastMessageTimeView, 2131099902);
                cardElevation = cardView.getResources().getDimension(showUnread ? 2131165341 : 2131165342);
            } else {
                timeTextColor = 0;
                unreadCountShown = null;
            }

            // The animation values come from two observables (slots 3 and 11) plus plain getters,
            // so a change to either observable refreshes the whole animation setup.
            if ((dirtyFlags & 0x4080cL) != 0) {
                ObservableBoolean shouldShowAnimation;
                ObservableLong animStartOffset;
                if (item != null) {
                    shouldShowAnimation = item.getShouldShowAnimation();
                    fadeInAnimation = item.getFadeInAnimation();
                    animListener = item.getAnimListener();
                    animStartOffset = item.getAnimStartOffset();
                } else {
                    shouldShowAnimation = null;
                    fadeInAnimation = 0;
                    animStartOffset = null;
                    animListener = null;
                }
                updateRegistration(3, shouldShowAnimation);
                updateRegistration(11, animStartOffset);
                // A null ObservableBoolean counts as false, which makes skipAnimation true; a null
                // offset becomes 0.
                boolean showAnimation = shouldShowAnimation != null ? shouldShowAnimation.get() : false;
                animStartOffsetValue = animStartOffset != null ? animStartOffset.get() : 0L;
                skipAnimation = !showAnimation;
            } else {
                animStartOffsetValue = 0L;
                skipAnimation = false;
                fadeInAnimation = 0;
                animListener = null;
            }

            // Last message text is recomputed only for bit 0x4000 (property 48), 0x4 or 0x40000,
            // and stays null when the item is null.
            lastMessageText = (dirtyFlags & 0x44004L) != 0 && item != null ? item.getLastMessageText() : null;

            if ((dirtyFlags & 0x40014L) != 0) {
                ObservableField typingIndicatorText;
                if (item != null) {
                    typingIndicatorText = item.getTypingIndicatorText();
                } else {
                    typingIndicatorText = null;
                }
                updateRegistration(4, typingIndicatorText);
                if (typingIndicatorText != null) {
                    typingIndicatorTextValue = (String) typingIndicatorText.get();
                } else {
                    typingIndicatorTextValue = null;
                }
            } else {
                typingIndicatorTextValue = null;
            }

            // The tag value and the event handler are read together because the tag frame needs
            // both, while the root needs only the handler (mask 0x40044).
            if ((dirtyFlags & 0x40064L) != 0) {
                ObservableField<String> glIxtelinTag;
                ObservableField<TaggedViewEventHandler> taggedViewEventHandler;
                if (item != null) {
                    glIxtelinTag = item.getGlIxtelinTag();
                    taggedViewEventHandler = item.getTaggedViewEventHandler();
                } else {
                    glIxtelinTag = null;
                    taggedViewEventHandler = null;
                }
                updateRegistration(5, glIxtelinTag);
                updateRegistration(6, taggedViewEventHandler);
                if (glIxtelinTag != null) {
                    glIxtelinTagValue = glIxtelinTag.get();
                } else {
                    glIxtelinTagValue = null;
                }
                if (taggedViewEventHandler != null) {
                    eventHandler = taggedViewEventHandler.get();
                } else {
                    eventHandler = null;
                }
            } else {
                glIxtelinTagValue = null;
                eventHandler = null;
            }

            // These five getters have no observable and no property bit of their own, so they
            // refresh only when the item is replaced or everything is invalidated.
            if (((dirtyFlags & 0x40004L) != 0) && (item != null)) {
                defaultProfilePic = item.getDefaultProfilePic();
                viewAttachedCallbackFun = item.getViewAttachedCallbackFun();
                canShowGLBand = item.getCanShowGLBand();
                coverPic = item.getCoverPic();
                canShowH2HBand = item.getCanShowH2HBand();
            } else {
                defaultProfilePic = 0;
                viewAttachedCallbackFun = null;
                canShowGLBand = false;
                coverPic = null;
                canShowH2HBand = false;
            }

            // Each of these values has its own property bit ORed into its mask, so a change to,
            // say, muted (bit 0x10000) rereads only isMuted.
            muted = (dirtyFlags & 0x50004L) != 0 && item != null ? item.isMuted() : false;
            groupName = (dirtyFlags & 0x41004L) != 0 && item != null ? item.getGroupName() : null;
            lastMessageSenderName = (dirtyFlags & 0x42004L) != 0 && item != null ? item.getLastMessageSenderName() : null;

            // Slot 7 observes the band view model, so replacing it through a notification (bit
            // 0x80) rebinds only the GL band.
            if ((dirtyFlags & 0x40084L) != 0) {
                if (item != null) {
                    userGlBandVm = item.getUserGlBandVm();
                } else {
                    userGlBandVm = null;
                }
                updateRegistration(7, userGlBandVm);
            } else {
                userGlBandVm = null;
            }

            if ((dirtyFlags & 0x40104L) != 0) {
                if (item != null) {
                    userH2HBandVM = item.getUserH2HBandVM();
                } else {
                    userH2HBandVM = null;
                }
                updateRegistration(8, userH2HBandVM);
            } else {
                userH2HBandVM = null;
            }

            if ((dirtyFlags & 0x40204L) != 0) {
                ObservableField unreadCountText;
                if (item != null) {
                    unreadCountText = item.getUnreadCountText();
                } else {
                    unreadCountText = null;
                }
                updateRegistration(9, unreadCountText);
                if (unreadCountText != null) {
                    unreadCountTextValue = (String) unreadCountText.get();
                } else {
                    unreadCountTextValue = null;
                }
            } else {
                unreadCountTextValue = null;
            }

            // The shimmer's visibility takes the raw Boolean, which may be null, while
            // setShimmerActive takes the unboxed value, where null means false.
            if ((dirtyFlags & 0x40404L) != 0) {
                ObservableField bandShimmerLoading;
                if (item != null) {
                    bandShimmerLoading = item.isBandShimmerLoading();
                } else {
                    bandShimmerLoading = null;
                }
                updateRegistration(10, bandShimmerLoading);
                if (bandShimmerLoading != null) {
                    bandShimmerLoadingValue = (Boolean) bandShimmerLoading.get();
                } else {
                    bandShimmerLoadingValue = null;
                }
                shimmerLoading = androidx.databinding.ViewDataBinding.safeUnbox(bandShimmerLoadingValue);
            } else {
                bandShimmerLoadingValue = null;
                shimmerLoading = false;
            }

            lastMessageTime = (dirtyFlags & 0x60004L) != 0 && item != null ? item.getLastMessageTime() : null;
            messageDrawable = (dirtyFlags & 0x48004L) != 0 && item != null ? item.getMessageDrawable() : null;
        } else {
            // The defaults used when no bit is set. They are never written to views, because every
            // write below is guarded by a mask inside 0x7ffff.
            animStartOffsetValue = 0L;
            coverPic = null;
            glIxtelinTagValue = null;
            userGlBandVm = null;
            cardElevation = 0.0F;
            skipAnimation = false;
            fadeInAnimation = 0;
            eventHandler = null;
            userH2HBandVM = null;
            viewAttachedCallbackFun = null;
            animListener = null;
            defaultProfilePic = 0;
            unreadCountShown = null;
            timeTextColor = 0;
            bandShimmerLoadingValue = null;
            unreadCountTextValue = null;
            notTyping = false;
            canShowGLBand = false;
            typingIndicatorTextValue = null;
            canShowH2HBand = false;
            muted = false;
            messageDrawable = null;
            typing = null;
            lastMessageText = null;
            shimmerLoading = false;
            lastMessageTime = null;
            groupName = null;
            lastMessageSenderName = null;
        }
        // Image, attach callback and band visibility share the item-only mask, matching where
        // their values were read.
        if ((dirtyFlags & 0x40004L) != 0) {
            BindingAdapters.loadImage(this.coverImageView, coverPic, defaultProfilePic);
            BindingAdapters.setViewAttachedCallback(this.rootLayout, viewAttachedCallbackFun, null);
            BindingAdapters.setVisible(this.glBandBinding.getRoot(), Boolean.valueOf(canShowGLBand));
            BindingAdapters.setVisible(this.h2hBandBinding.getRoot(), Boolean.valueOf(canShowH2HBand));
        }
        if ((dirtyFlags & 0x50004L) != 0) {
            BindingAdapters.setVisible(this.muteIconView, Boolean.valueOf(muted));
        }
        // The root gets only the handler with a null tag, while the tag frame below gets both the
        // tag and the handler.
        if ((dirtyFlags & 0x40044L) != 0) {
            BindingAdapters.setEventTag(this.rootLayout, null, eventHandler);
        }
        if ((dirtyFlags & 0x40064L) != 0) {
            BindingAdapters.setEventTag(this.tagFrame, glIxtelinTagValue, eventHandler);
        }
        // Badge and count use the same Boolean, so the badge dot and the count text are always
        // shown or hidden together.
        if ((dirtyFlags & 0x40006L) != 0) {
            BindingAdapters.setVisible(this.unreadBadgeView, unreadCountShown);
            this.cardView.setCardElevation(cardElevation);
            this.lastMessageTimeView.setTextColor(timeTextColor);
            BindingAdapters.setVisible(this.unreadCountView, unreadCountShown);
        }
        // Both unread views get identical parameters, so they animate with the same resource,
        // listener and start offset.
        if ((dirtyFlags & 0x4080cL) != 0) {
            BindingAdapters.setAnimation(this.unreadBadgeView, fadeInAnimation, skipAnimation, animListener, Long.valueOf(animStartOffsetValue));
            BindingAdapters.setAnimation(this.unreadCountView, fadeInAnimation, skipAnimation, animListener, Long.valueOf(animStartOffsetValue));
        }
        // Set only on a full invalidation, because the listener object never changes after
        // construction.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }
        // Handing the view model to the included binding schedules its own rebind, which
        // executeBindingsOn then runs in this same pass.
        if ((dirtyFlags & 0x40084L) != 0) {
            this.glBandBinding.setBandVm(userGlBandVm);
        }
        if ((dirtyFlags & 0x40104L) != 0) {
            this.h2hBandBinding.setViewModel(userH2HBandVM);
        }
        if ((dirtyFlags & 0x44004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastMessageView, lastMessageText);
        }
        // The last message and sender name are shown exactly when the typing indicator is not; for
        // example, typing true gives notTyping false, which hides both and shows the indicator.
        if ((dirtyFlags & 0x40005L) != 0) {
            BindingAdapters.setVisible(this.lastMessageView, Boolean.valueOf(notTyping));
            BindingAdapters.setVisible(this.senderNameView, Boolean.valueOf(notTyping));
            BindingAdapters.setVisible(this.typingIndicatorView, typing);
        }
        if ((dirtyFlags & 0x48004L) != 0) {
            BindingAdapters.setStartDrawable(this.lastMessageView, messageDrawable);
        }
        if ((dirtyFlags & 0x41004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameView, groupName);
        }
        if ((dirtyFlags & 0x42004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderNameView, lastMessageSenderName);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastMessageTimeView, lastMessageTime);
        }
        if ((dirtyFlags & 0x40014L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typingIndicatorView, typingIndicatorTextValue);
        }
        if ((dirtyFlags & 0x40204L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unreadCountView, unreadCountTextValue);
        }
        if ((dirtyFlags & 0x40404L) != 0) {
            BindingAdapters.setVisible(this.bandShimmerView, bandShimmerLoadingValue);
            BindingAdapters.setShimmerActive(this.bandShimmerView, shimmerLoading);
        }
        // The included bindings run after their view models were set above, so the bands show the
        // new data in this same pass instead of a later one.
        executeBindingsOn(glBandBinding);
        executeBindingsOn(h2hBandBinding);
    }

    // Forwards a click on the card to the item's handler
    @Override
    public final void onCallbackClick(int sourceId, View view) {
        // Reads the current item at click time, so a row reused for another item reports the new
        // one.
        ChatListItemVM item = this.item;
        boolean hasItem = false;
        hasItem = (item) != (null);
        // With no item bound or no handler set, the click does nothing.
        if (hasItem) {
            ChatListItemVM.ChatListItemListener handler = item.getHandler();

            boolean hasHandler = (handler) != (null);
            if (hasHandler) {
                handler.onChatListItemClick(item);
            }
        }
    }
}
