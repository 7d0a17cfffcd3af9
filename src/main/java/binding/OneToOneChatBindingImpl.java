/*
 * Binds a one-to-one chat screen to its view model. The screen has a head-to-head score banner, a
 * reaction overlay, an accept/reject/block panel, a bottom call-to-action strip, a loader, and
 * four included layouts: toolbar header, chat window, input bar and no-input bar. Each observable
 * the view model exposes is registered under a local field id. A change to it reaches
 * onFieldChange, which sets that id's bit in dirtyFlags and lets the library schedule a rebind.
 * executeBindings then takes and clears the flags, reads only the values whose bits are set,
 * pushes them to the matching views and finally runs the included bindings. setViewModel and
 * invalidateAll set the broad bits that force every value to be read again.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.R;
import com.app.dream11.chat.models.ReactionViewPositionData;
import com.app.dream11.chat.reaction.ChatReactionOverlayView;
import com.app.dream11.chat.reaction.ChatReactionOverlayViewKt;
import com.app.dream11.chat.reaction.IChatReactionOverlayListener;
import com.app.dream11.chat.viewmodels.BaseChatWindowVM;
import com.app.dream11.chat.viewmodels.ChatToolbarVM;
import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM;
import com.app.dream11.chat.viewmodels.H2hBannerVm;
import com.app.dream11.chat.viewmodels.OneToOneChatAcceptanceVM;
import com.app.dream11.chat.viewmodels.OneToOneChatBottomInfo;
import com.app.dream11.chat.viewmodels.OneToOneChatVM;
import com.garmeza.design.textview.D11TextView;

import common.Reaction;
import databinding.LayoutChatInputBarBinding;
import databinding.LayoutChatNoInputBarBinding;
import databinding.LayoutChatToolbarHeaderBinding;
import databinding.LayoutChatWindowBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import o.ViewBindingAdapters;

/**
 * Keeps the dirty-bit bookkeeping for the screen. The superclass receives the shared views and
 * holds the viewModel field; this class keeps the included bindings and the views that only it
 * updates.
 */
public class OneToOneChatBindingImpl extends OneToOneChatBinding
{
    /**
     * Records, for each host view index, the layouts it includes and the binding-array slots those
     * includes take; 28 matches the size of the array that mapBindings fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Gives slots 25 to 27 to views that carry ids but take no bound values, so mapBindings still
     * places them after the included bindings.
     */
    private static final SparseIntArray VIEW_IDS;
    // One bit per observable, plus 0x400000 for the view model and 0x800000 for a full rebind.
    private long dirtyFlags = -1L;
    /**
     * Included bindings are set once in the constructor from slots 21 to 24. Each gets its view
     * model from executeBindings and is executed after this binding's own views.
     */
    private final LayoutChatWindowBinding chatWindow;
    private final LayoutChatToolbarHeaderBinding chatToolbarHeader;
    private final LayoutChatInputBarBinding chatInputBar;
    private final LayoutChatNoInputBarBinding chatNoInputBar;
    /**
     * Views bound only by this class, taken from fixed slots of the mapped array; they are never
     * reassigned after construction.
     */
    private final D11TextView rejectButton;
    private final D11TextView blockButton;
    private final D11TextView acceptButton;
    private final LinearLayout ctaContainer;
    private final FrameLayout bottomStateLoaderContainer;
    private final ImageView opponentWinningIcon;
    private final ImageView selfWinningIcon;
    
    static {
        (INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(28)).setIncludes(0, new String[] { "layout_chat_window" }, new int[] { 22 }, new int[] { R.layout.layout_chat_window });
        // Slot 0, the root, includes the chat window at slot 22; slot 1, the toolbar, includes the
        // header at slot 21. Slot 10, the input-bar frame, includes both the input bar and the
        // no-input bar, so the two alternate inside one container.
        OneToOneChatBindingImpl.INCLUDES.setIncludes(1, new String[] { "layout_chat_toolbar_header" }, new int[] { 21 }, new int[] { R.layout.layout_chat_toolbar_header });
        OneToOneChatBindingImpl.INCLUDES.setIncludes(10, new String[] { "layout_chat_input_bar", "layout_chat_no_input_bar" }, new int[] { 23, 24 }, new int[] { R.layout.layout_chat_input_bar, R.layout.layout_chat_no_input_bar });
        (VIEW_IDS = new SparseIntArray()).put(R.id.blur_top, 25);
        OneToOneChatBindingImpl.VIEW_IDS.put(R.id.reaction_overlay_view, 26);
        OneToOneChatBindingImpl.VIEW_IDS.put(R.id.location_header_text, 27);
    }
    
    /**
     * mapBindings walks the inflated view tree once and fills a 28-slot array with views and
     * included bindings, using their tags, INCLUDES and VIEW_IDS. It then hands the array to the
     * private constructor.
     */
    public OneToOneChatBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 28, OneToOneChatBindingImpl.INCLUDES, OneToOneChatBindingImpl.VIEW_IDS));
    }
    
    /**
     * Passes 22 as the number of observable local fields (ids 0 to 21, as used by
     * updateRegistration) together with the shared views. Clearing each tag removes the marker
     * mapBindings used to find the view, and setContainedBinding ties each include to this
     * binding. The closing invalidateAll replaces the starting -1 mask with the full-rebind bit
     * and schedules the first pass.
     */
    private OneToOneChatBindingImpl(final DataBindingComponent dataBindingComponent, final View root, final Object[] array) {
        // The slot order must match the layout's binding indexes; for example, slot 1 is the
        // toolbar and slot 20 the reaction overlay.
        super(dataBindingComponent, root, 22, (Toolbar) array[1], (FrameLayout) array[10], (ConstraintLayout) array[2], (ConstraintLayout) array[3], (LinearLayout) array[11], (ChatReactionOverlayView) array[20], (D11TextView) array[7], (D11TextView) array[4], (D11TextView) array[8], (D11TextView) array[5], (D11TextView) array[12], (D11TextView) array[18], (D11TextView) array[17]);
        this.chatToolbar.setTag(null);
        this.inputBarContainer.setTag(null);
        this.h2hBanner.setTag(null);
        this.h2hBannerContent.setTag(null);
        this.acceptanceContainer.setTag(null);
        this.reactionOverlayView.setTag(null);
        ((ConstraintLayout) array[0]).setTag(null);
        this.chatWindow = (LayoutChatWindowBinding) array[22];
        this.setContainedBinding(this.chatWindow);
        this.chatToolbarHeader = (LayoutChatToolbarHeaderBinding) array[21];
        this.setContainedBinding(this.chatToolbarHeader);
        this.chatInputBar = (LayoutChatInputBarBinding) array[23];
        this.setContainedBinding(this.chatInputBar);
        this.chatNoInputBar = (LayoutChatNoInputBarBinding) array[24];
        this.setContainedBinding(this.chatNoInputBar);
        // The reject, block and accept buttons take slots 13 to 15 and get their click handlers
        // from the acceptance view model.
        this.rejectButton = (D11TextView) array[13];
        this.rejectButton.setTag(null);
        this.blockButton = (D11TextView) array[14];
        this.blockButton.setTag(null);
        this.acceptButton = (D11TextView) array[15];
        this.acceptButton.setTag(null);
        this.ctaContainer = (LinearLayout) array[16];
        this.ctaContainer.setTag(null);
        // The loader container in slot 19 changes visibility only under bit 0x8000 or the two
        // broad bits.
        this.bottomStateLoaderContainer = (FrameLayout) array[19];
        this.bottomStateLoaderContainer.setTag(null);
        // The winning icons sit in slots 6 and 9 and are shown or hidden by the banner's two
        // winning flags.
        this.opponentWinningIcon = (ImageView) array[6];
        this.opponentWinningIcon.setTag(null);
        this.selfWinningIcon = (ImageView) array[9];
        this.selfWinningIcon.setTag(null);
        // Views held by the superclass also lose their mapping tags here.
        this.opponentTeamNameText.setTag(null);
        this.opponentScoreText.setTag(null);
        this.selfTeamNameText.setTag(null);
        this.selfScoreText.setTag(null);
        this.descriptionText.setTag(null);
        this.bottomCtaText.setTag(null);
        this.bottomMessageText.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    /**
     * Each onChange helper follows one rule. Property id 0 means the whole observable changed, so
     * the helper sets bit 1 << local field id and returns true, letting the library schedule a
     * rebind; any other property id returns false. Here field 6 gives 64, which is 1 << 6.
     */
    private boolean onChangeBackground(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64L;
            return true;
        }
    }
    
    /**
     * Field 21 gives 0x200000. The reaction listener, the reactions list and the long-press data
     * are re-read under masks that include this bit.
     */
    private boolean onChangeBaseChatWindowVM(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200000L;
            return true;
        }
    }
    
    /**
     * Field 1 gives bit 0x2, which drives the bottom CTA strip's texts, colors, CTA visibility and
     * click handler.
     */
    private boolean onChangeBottomCTA(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }
    
    /**
     * Field 18 gives 0x40000; only the view model handed to the two input-bar includes depends on
     * it.
     */
    private boolean onChangeChatInputbarVM(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40000L;
            return true;
        }
    }
    
    /**
     * The banner view model is also watched for single property ids. Id 0 sets its own bit 0x1000,
     * which every banner mask contains. Ids 3, 70 and 88 set 0x40, 0x80 and 0x10000, the same bits
     * as the background, opponent score color and self score color fields, so only those values
     * are refreshed.
     */
    private boolean onChangeH2hBannerVm(final int n) {
        if (n != 0) {
            if (n != 3) {
                if (n != 70) {
                    if (n != 88) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 0x10000L;
                        return true;
                    }
                }
                else {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                        return true;
                    }
                }
            }
            else {
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                    return true;
                }
            }
        }
        else {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
                return true;
            }
        }
    }
    
    /**
     * Field 20 gives 0x100000, the bit that sets 0xf00020 apart from 0xe00020. A new long-press
     * position therefore re-runs showReactionView without rewriting the overlay's visibility.
     */
    private boolean onChangeLongPressOption(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100000L;
            return true;
        }
    }
    
    /**
     * Field 9 gives 0x200, which refreshes the accept, reject and block handlers and the
     * description together.
     */
    private boolean onChangeOneToOneChatAcceptanceVM(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
            return true;
        }
    }
    
    /**
     * Field 0 gives 0x1, the lowest bit; only the opponent score text depends on it.
     */
    private boolean onChangeOpponentScore(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }
    
    /**
     * Field 7 gives 0x80, a bit that the banner view model's property id 70 also sets.
     */
    private boolean onChangeOpponentScoreFontColor(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
            return true;
        }
    }
    
    /**
     * Field 19 gives 0x80000, so only the opponent team name is re-read.
     */
    private boolean onChangeOpponentTeamName(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80000L;
            return true;
        }
    }
    
    /**
     * Field 8 gives 0x100, which controls only the opponent's winning icon.
     */
    private boolean onChangeOpponentWinning(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
            return true;
        }
    }
    
    /**
     * Field 10 gives 0x400, which makes setAvailableReaction receive the list again.
     */
    private boolean onChangeReactions(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
            return true;
        }
    }
    
    /**
     * Field 11 gives 0x800 for the self score text.
     */
    private boolean onChangeSelfScore(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
            return true;
        }
    }
    
    /**
     * Field 16 gives 0x10000, a bit shared with the banner view model's property id 88.
     */
    private boolean onChangeSelfScoreFontColor(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10000L;
            return true;
        }
    }
    
    /**
     * Field 2 gives 0x4 for the self team name text.
     */
    private boolean onChangeSelfTeamName(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
            return true;
        }
    }
    
    /**
     * Field 4 gives 0x10 for the self winning icon.
     */
    private boolean onChangeSelfWinning(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
            return true;
        }
    }
    
    /**
     * Field 13 gives 0x2000 for the acceptance container's visibility.
     */
    private boolean onChangeShouldShowBottomAcceptance(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2000L;
            return true;
        }
    }
    
    /**
     * Field 17 gives 0x20000 for the CTA container's visibility, which is kept apart from bit 0x2
     * that fills the container's contents.
     */
    private boolean onChangeShouldShowBottomCTA(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20000L;
            return true;
        }
    }
    
    /**
     * Field 15 gives 0x8000 for the loader container.
     */
    private boolean onChangeShouldShowBottomStateLoader(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8000L;
            return true;
        }
    }
    
    /**
     * Field 14 gives 0x4000; executeBindings turns it into the choice between the input bar and
     * the no-input bar.
     */
    private boolean onChangeShouldShowChatInputbar(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4000L;
            return true;
        }
    }
    
    /**
     * Field 3 gives 0x8, which sets both the banner's visibility and the overlay's vertical
     * offset.
     */
    private boolean onChangeShouldShowH2HBanner(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
            return true;
        }
    }
    
    /**
     * Field 5 gives 0x20, which drives both the overlay's visibility and showReactionView.
     */
    private boolean onChangeShouldShowReaction(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
            return true;
        }
    }
    
    /**
     * Works in two phases. First, for each group whose mask meets the taken flags, it reads the
     * current value and re-registers the observable so later changes are heard. Then it writes
     * each value to its view under the same mask, so a view is touched only when what it shows may
     * have changed. Every change mask includes 0xc00000, so a new view model or a full rebind
     * refreshes everything.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so a change that arrives during binding
        // sets a fresh bit and leads to another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The view model is read once into a local, so the whole pass uses one instance even if
        // setViewModel runs meanwhile.
        final OneToOneChatVM viewModel = this.viewModel;
        ObservableArrayList<Reaction> reactions = null;
        BaseChatWindowVM baseChatWindowVM;
        ChatToolbarVM chatToolbarVM;
        IChatReactionOverlayListener reactionOverlayListener;
        Function0<Unit> onH2HClicked;
        Boolean showH2HBanner;
        ReactionViewPositionData longPressData;
        Function0<Unit> onBlocked;
        Function0<Unit> onAccept;
        String description;
        String ctaText;
        Function0<Unit> onCTAClicked;
        Boolean opponentWinningValue;
        Boolean selfWinningValue;
        String opponentTeamNameLabel;
        String opponentScoreLabel;
        String selfTeamNameLabel;
        String selfScoreLabel;
        boolean showChatInputbar;
        boolean showReaction;
        int h2hBackground;
        int selfScoreColor;
        int opponentScoreColor;
        int backgroundColor;
        boolean shouldShowCTA;
        boolean showBottomAcceptance;
        boolean showBottomCTA;
        boolean showBottomStateLoader;
        int messageTextColor;
        int ctaTextColor;
        Function0<Unit> onReject;
        ChatWindowInputBarVM chatInputbarVM;
        String messageText;
        // 0xffffff covers all 24 bits that the change helpers, setViewModel and invalidateAll can
        // set. When none is set, every value keeps its neutral default and no view of this layout
        // is written, because no mask below matches.
        if ((0xffffffL & dirtyFlags) != 0L) {
            // Bit 0x2 or one of the broad bits re-registers the CTA field as local field 1 and
            // unpacks its info object. A missing view model, field or info leaves the texts null,
            // the colors 0, the CTA hidden and no click handler.
            if ((dirtyFlags & 0xc00002L) != 0L) {
                ObservableField bottomCTA;
                if (viewModel != null) {
                    bottomCTA = viewModel.getBottomCTA();
                }
                else {
                    bottomCTA = null;
                }
                // updateRegistration moves the listener for field 1 onto the current observable,
                // or drops it when that is null, so an old view model's field stops reporting
                // here.
                updateRegistration(1, bottomCTA);
                OneToOneChatBottomInfo info;
                if (bottomCTA != null) {
                    info = (OneToOneChatBottomInfo) bottomCTA.get();
                }
                else {
                    info = null;
                }
                Integer ctaColor;
                if (info != null) {
                    messageText = info.getMessageText();
                    ctaText = info.getCtaText();
                    messageTextColor = info.getMessageTextColor();
                    backgroundColor = info.getBackgroundColor();
                    onCTAClicked = info.getOnCTAClicked();
                    ctaColor = info.getCtaColor();
                    shouldShowCTA = info.getShouldShowCTA();
                }
                else {
                    messageText = null;
                    ctaText = null;
                    onCTAClicked = null;
                    ctaColor = null;
                    shouldShowCTA = false;
                    messageTextColor = 0;
                    backgroundColor = 0;
                }
                // safeUnbox turns a null color into 0, so a null ctaColor gives text color 0.
                ctaTextColor = ViewDataBinding.safeUnbox(ctaColor);
            }
            else {
                messageText = null;
                ctaText = null;
                onCTAClicked = null;
                shouldShowCTA = false;
                messageTextColor = 0;
                backgroundColor = 0;
                ctaTextColor = 0;
            }
            // The labelled block lets a present acceptance view model break out with its values.
            // Every other path, including a clean bit or a null view model, falls through to the
            // null assignments.
            acceptance: {
                if ((dirtyFlags & 0xc00200L) != 0L) {
                    ObservableField<OneToOneChatAcceptanceVM> oneToOneChatAcceptanceVM;
                    if (viewModel != null) {
                        oneToOneChatAcceptanceVM = viewModel.getOneToOneChatAcceptanceVM();
                    }
                    else {
                        oneToOneChatAcceptanceVM = null;
                    }
                    updateRegistration(9, oneToOneChatAcceptanceVM);
                    OneToOneChatAcceptanceVM acceptanceVM;
                    if (oneToOneChatAcceptanceVM != null) {
                        acceptanceVM = oneToOneChatAcceptanceVM.get();
                    }
                    else {
                        acceptanceVM = null;
                    }
                    // Both callbacks and the description come from one snapshot of the acceptance
                    // view model.
                    if (acceptanceVM != null) {
                        onAccept = acceptanceVM.getOnAccept();
                        onReject = acceptanceVM.getOnReject();
                        description = acceptanceVM.getDescription();
                        onBlocked = acceptanceVM.getOnBlocked();
                        break acceptance;
                    }
                }
                onBlocked = null;
                onAccept = null;
                onReject = null;
                description = null;
            }
            // The toolbar view model is read but not observed; it changes only with a new view
            // model or a full rebind.
            if ((dirtyFlags & 0xc00000L) != 0L && viewModel != null) {
                chatToolbarVM = viewModel.getChatToolbarVM();
            }
            else {
                chatToolbarVM = null;
            }
            // 0xc919dd is 0xc00000 plus the eleven banner bits 0x1, 0x4, 0x8, 0x10, 0x40, 0x80,
            // 0x100, 0x800, 0x1000, 0x10000 and 0x80000. Any banner change therefore re-fetches
            // the banner view model and re-registers it as field 12 before the sub-blocks decide
            // which of its fields to read.
            if ((dirtyFlags & 0xc919ddL) != 0L) {
                H2hBannerVm h2hBannerVm;
                if (viewModel != null) {
                    h2hBannerVm = viewModel.getH2hBannerVm();
                }
                else {
                    h2hBannerVm = null;
                }
                updateRegistration(12, h2hBannerVm);
                // Each sub-mask pairs one field's bit with 0x1000, so replacing the banner view
                // model refreshes every banner value; 0xc01001 serves the opponent score.
                if ((dirtyFlags & 0xc01001L) != 0L) {
                    ObservableField opponentScore;
                    if (h2hBannerVm != null) {
                        opponentScore = h2hBannerVm.getOpponentScore();
                    }
                    else {
                        opponentScore = null;
                    }
                    updateRegistration(0, opponentScore);
                    Integer score = opponentScore != null ? (Integer) opponentScore.get() : null;
                    // Concatenation formats the score as decimal text, so 12 gives "12". A missing
                    // field or value yields the four-character text null.
                    opponentScoreLabel = new StringBuilder().append("").append(score).toString();
                }
                else {
                    opponentScoreLabel = null;
                }
                if ((dirtyFlags & 0xc01004L) != 0L) {
                    ObservableField<String> selfTeamName;
                    if (h2hBannerVm != null) {
                        selfTeamName = h2hBannerVm.getSelfTeamName();
                    }
                    else {
                        selfTeamName = null;
                    }
                    updateRegistration(2, selfTeamName);
                    if (selfTeamName != null) {
                        selfTeamNameLabel = selfTeamName.get();
                    }
                    else {
                        selfTeamNameLabel = null;
                    }
                }
                else {
                    selfTeamNameLabel = null;
                }
                // The flag stays a boxed Boolean because setVisible takes it as is, and the
                // overlay's offset gets it through safeUnbox, where null becomes false.
                if ((dirtyFlags & 0xc01008L) != 0L) {
                    ObservableField shouldShowH2HBanner;
                    if (h2hBannerVm != null) {
                        shouldShowH2HBanner = h2hBannerVm.getShouldShowH2HBanner();
                    }
                    else {
                        shouldShowH2HBanner = null;
                    }
                    updateRegistration(3, shouldShowH2HBanner);
                    if (shouldShowH2HBanner != null) {
                        showH2HBanner = (Boolean) shouldShowH2HBanner.get();
                    }
                    else {
                        showH2HBanner = null;
                    }
                }
                else {
                    showH2HBanner = null;
                }
                if ((dirtyFlags & 0xc01010L) != 0L) {
                    ObservableField selfWinning;
                    if (h2hBannerVm != null) {
                        selfWinning = h2hBannerVm.isSelfWinning();
                    }
                    else {
                        selfWinning = null;
                    }
                    updateRegistration(4, selfWinning);
                    if (selfWinning != null) {
                        selfWinningValue = (Boolean) selfWinning.get();
                    }
                    else {
                        selfWinningValue = null;
                    }
                }
                else {
                    selfWinningValue = null;
                }
                if ((dirtyFlags & 0xc01040L) != 0L) {
                    ObservableField background;
                    if (h2hBannerVm != null) {
                        background = h2hBannerVm.getBackground();
                    }
                    else {
                        background = null;
                    }
                    updateRegistration(6, background);
                    // The background and both score colors are unboxed with null becoming 0.
                    h2hBackground = ViewDataBinding.safeUnbox(background != null
                            ? (Integer) background.get() : null);
                }
                else {
                    h2hBackground = 0;
                }
                if ((dirtyFlags & 0xc01080L) != 0L) {
                    ObservableField opponentScoreFontColor;
                    if (h2hBannerVm != null) {
                        opponentScoreFontColor = h2hBannerVm.getOpponentScoreFontColor();
                    }
                    else {
                        opponentScoreFontColor = null;
                    }
                    updateRegistration(7, opponentScoreFontColor);
                    opponentScoreColor = ViewDataBinding.safeUnbox(opponentScoreFontColor != null
                            ? (Integer) opponentScoreFontColor.get() : null);
                }
                else {
                    opponentScoreColor = 0;
                }
                if ((dirtyFlags & 0xc01100L) != 0L) {
                    ObservableField opponentWinning;
                    if (h2hBannerVm != null) {
                        opponentWinning = h2hBannerVm.isOpponentWinning();
                    }
                    else {
                        opponentWinning = null;
                    }
                    updateRegistration(8, opponentWinning);
                    if (opponentWinning != null) {
                        opponentWinningValue = (Boolean) opponentWinning.get();
                    }
                    else {
                        opponentWinningValue = null;
                    }
                }
                else {
                    opponentWinningValue = null;
                }
                if ((dirtyFlags & 0xc01800L) != 0L) {
                    ObservableField selfScore;
                    if (h2hBannerVm != null) {
                        selfScore = h2hBannerVm.getSelfScore();
                    }
                    else {
                        selfScore = null;
                    }
                    updateRegistration(11, selfScore);
                    // The self score uses the same formatting as the opponent score, so 7 becomes
                    // "7".
                    Integer score = selfScore != null ? (Integer) selfScore.get() : null;
                    selfScoreLabel = new StringBuilder().append("").append(score).toString();
                }
                else {
                    selfScoreLabel = null;
                }
                // The click handler is not an observable; it is refreshed only along with the
                // banner view model itself.
                onH2HClicked = (dirtyFlags & 0xc01000L) != 0L && h2hBannerVm != null ? h2hBannerVm.getOnH2HClicked() : null;
                // 0xc11000 adds field 16's bit 0x10000, which the banner's property id 88 also
                // sets.
                if ((dirtyFlags & 0xc11000L) != 0L) {
                    ObservableField selfScoreFontColor;
                    if (h2hBannerVm != null) {
                        selfScoreFontColor = h2hBannerVm.getSelfScoreFontColor();
                    }
                    else {
                        selfScoreFontColor = null;
                    }
                    updateRegistration(16, selfScoreFontColor);
                    selfScoreColor = ViewDataBinding.safeUnbox(selfScoreFontColor != null
                            ? (Integer) selfScoreFontColor.get() : null);
                }
                else {
                    selfScoreColor = 0;
                }
                if ((dirtyFlags & 0xc81000L) != 0L) {
                    ObservableField<String> opponentTeamName;
                    if (h2hBannerVm != null) {
                        opponentTeamName = h2hBannerVm.getOpponentTeamName();
                    }
                    else {
                        opponentTeamName = null;
                    }
                    updateRegistration(19, opponentTeamName);
                    if (opponentTeamName != null) {
                        opponentTeamNameLabel = opponentTeamName.get();
                    }
                    else {
                        opponentTeamNameLabel = null;
                    }
                }
                else {
                    opponentTeamNameLabel = null;
                }
            }
            else {
                selfWinningValue = null;
                onH2HClicked = null;
                opponentTeamNameLabel = null;
                opponentScoreLabel = null;
                selfTeamNameLabel = null;
                opponentWinningValue = null;
                showH2HBanner = null;
                selfScoreLabel = null;
                selfScoreColor = 0;
                h2hBackground = 0;
                opponentScoreColor = 0;
            }
            if ((dirtyFlags & 0xc02000L) != 0L) {
                ObservableBoolean shouldShowBottomAcceptance;
                if (viewModel != null) {
                    shouldShowBottomAcceptance = viewModel.getShouldShowBottomAcceptance();
                }
                else {
                    shouldShowBottomAcceptance = null;
                }
                updateRegistration(13, shouldShowBottomAcceptance);
                if (shouldShowBottomAcceptance != null) {
                    showBottomAcceptance = shouldShowBottomAcceptance.get();
                }
                else {
                    showBottomAcceptance = false;
                }
            }
            else {
                showBottomAcceptance = false;
            }
            // The input-bar bit is fixed before the branch because dirtyFlags is modified inside,
            // and the visibility step later re-tests the same 0xc04000 mask.
            final long chatInputbarDirty = dirtyFlags & 0xc04000L;
            if (chatInputbarDirty != 0L) {
                ObservableBoolean shouldShowChatInputbar;
                if (viewModel != null) {
                    shouldShowChatInputbar = viewModel.getShouldShowChatInputbar();
                }
                else {
                    shouldShowChatInputbar = null;
                }
                updateRegistration(14, shouldShowChatInputbar);
                if (shouldShowChatInputbar != null) {
                    showChatInputbar = shouldShowChatInputbar.get();
                }
                else {
                    showChatInputbar = false;
                }
                if (chatInputbarDirty != 0L) {
                    long branchFlags;
                    long extraFlag;
                    // Records the chosen branch in bits above the 24 change bits. Visible sets
                    // 0x8000000 and 0x20000000, which the disabled check below tests. Hidden sets
                    // 0x4000000 and 0x10000000, which it does not test, so the view model is not
                    // consulted.
                    if (showChatInputbar) {
                        branchFlags = dirtyFlags | 0x8000000L;
                        extraFlag = 536870912L;
                    }
                    else {
                        branchFlags = dirtyFlags | 0x4000000L;
                        extraFlag = 268435456L;
                    }
                    dirtyFlags = branchFlags | extraFlag;
                }
            }
            else {
                showChatInputbar = false;
            }
            if ((dirtyFlags & 0xc08000L) != 0L) {
                ObservableBoolean shouldShowBottomStateLoader;
                if (viewModel != null) {
                    shouldShowBottomStateLoader = viewModel.getShouldShowBottomStateLoader();
                }
                else {
                    shouldShowBottomStateLoader = null;
                }
                updateRegistration(15, shouldShowBottomStateLoader);
                if (shouldShowBottomStateLoader != null) {
                    showBottomStateLoader = shouldShowBottomStateLoader.get();
                }
                else {
                    showBottomStateLoader = false;
                }
            }
            else {
                showBottomStateLoader = false;
            }
            if ((dirtyFlags & 0xc20000L) != 0L) {
                ObservableBoolean shouldShowBottomCTA;
                if (viewModel != null) {
                    shouldShowBottomCTA = viewModel.getShouldShowBottomCTA();
                }
                else {
                    shouldShowBottomCTA = null;
                }
                updateRegistration(17, shouldShowBottomCTA);
                if (shouldShowBottomCTA != null) {
                    showBottomCTA = shouldShowBottomCTA.get();
                }
                else {
                    showBottomCTA = false;
                }
            }
            else {
                showBottomCTA = false;
            }
            // The input-bar view model itself is observed as field 18, and both input-bar includes
            // receive the same instance.
            if ((dirtyFlags & 0xc40000L) != 0L) {
                if (viewModel != null) {
                    chatInputbarVM = viewModel.getChatInputbarVM();
                }
                else {
                    chatInputbarVM = null;
                }
                updateRegistration(18, chatInputbarVM);
            }
            else {
                chatInputbarVM = null;
            }
            // 0xf00420 covers the new view model, full rebind, field 21 and the long-press,
            // reaction-flag and reactions bits. Whenever any of them is set, the base window view
            // model is re-fetched and re-registered as field 21.
            if ((dirtyFlags & 0xf00420L) != 0L) {
                if (viewModel != null) {
                    baseChatWindowVM = viewModel.getBaseChatWindowVM();
                }
                else {
                    baseChatWindowVM = null;
                }
                updateRegistration(21, baseChatWindowVM);
                // The overlay listener is not observed; it follows only the base window view
                // model, hence the 0xe00000 mask.
                if ((dirtyFlags & 0xe00000L) != 0L && baseChatWindowVM != null) {
                    reactionOverlayListener = baseChatWindowVM.getReactionOverlayListener();
                }
                else {
                    reactionOverlayListener = null;
                }
                // The reaction flag and the long-press data are read together because
                // showReactionView needs both. A missing base view model yields false and null.
                if ((dirtyFlags & 0xf00020L) != 0L) {
                    ObservableBoolean shouldShowReaction;
                    ObservableField<ReactionViewPositionData> longPressOption;
                    if (baseChatWindowVM != null) {
                        shouldShowReaction = baseChatWindowVM.getShouldShowReaction();
                        longPressOption = baseChatWindowVM.getLongPressOption();
                    }
                    else {
                        shouldShowReaction = null;
                        longPressOption = null;
                    }
                    updateRegistration(5, shouldShowReaction);
                    updateRegistration(20, longPressOption);
                    showReaction = shouldShowReaction != null ? shouldShowReaction.get() : false;
                    longPressData = longPressOption != null ? longPressOption.get() : null;
                }
                else {
                    longPressData = null;
                    showReaction = false;
                }
                // When the base view model is null, the list keeps its null default and
                // registration 10 is dropped.
                if ((dirtyFlags & 0xe00400L) != 0L) {
                    if (baseChatWindowVM != null) {
                        reactions = baseChatWindowVM.getReactions();
                    }
                    updateRegistration(10, reactions);
                }
            }
            else {
                reactions = null;
                baseChatWindowVM = null;
                reactionOverlayListener = null;
                longPressData = null;
                showReaction = false;
            }
        }
        else {
            chatInputbarVM = null;
            reactions = null;
            baseChatWindowVM = null;
            chatToolbarVM = null;
            reactionOverlayListener = null;
            onReject = null;
            onH2HClicked = null;
            showH2HBanner = null;
            longPressData = null;
            onBlocked = null;
            onAccept = null;
            description = null;
            ctaText = null;
            onCTAClicked = null;
            messageText = null;
            opponentWinningValue = null;
            selfWinningValue = null;
            opponentTeamNameLabel = null;
            opponentScoreLabel = null;
            selfTeamNameLabel = null;
            selfScoreLabel = null;
            showChatInputbar = false;
            showReaction = false;
            h2hBackground = 0;
            selfScoreColor = 0;
            opponentScoreColor = 0;
            backgroundColor = 0;
            shouldShowCTA = false;
            showBottomAcceptance = false;
            showBottomCTA = false;
            showBottomStateLoader = false;
            messageTextColor = 0;
            ctaTextColor = 0;
        }
        // The disabled state comes from a plain getter. It is read only when the input-bar branch
        // chose visible, which is bit 0x8000000 or 0x20000000.
        boolean oneToOneChatDisabled;
        boolean showInputBar;
        if ((dirtyFlags & 0x28000000L) != 0L) {
            if (viewModel != null) {
                oneToOneChatDisabled = viewModel.isOneToOneChatDisabled();
            }
            else {
                oneToOneChatDisabled = false;
            }
            // showInputBar is true only if the input bar is wanted and chat is not disabled; for
            // example, wanted and disabled gives false.
            if ((dirtyFlags & 0x8000000L) != 0L) {
                showInputBar = !oneToOneChatDisabled;
            }
            else {
                showInputBar = false;
            }
        }
        else {
            oneToOneChatDisabled = false;
            showInputBar = false;
        }
        // Final visibilities use 0 for VISIBLE and 8 for GONE. Wanted and enabled gives input bar
        // 0 and no-input bar 8. Wanted and disabled gives 8 and 0. Not wanted gives 8 for both,
        // because both flags are forced false.
        final long inputBarVisibilityDirty = dirtyFlags & 0xc04000L;
        int noInputBarVisibility;
        int inputBarVisibility;
        if (inputBarVisibilityDirty != 0L) {
            if (!showChatInputbar) {
                showInputBar = false;
            }
            if (!showChatInputbar) {
                oneToOneChatDisabled = false;
            }
            if (inputBarVisibilityDirty != 0L) {
                dirtyFlags |= showInputBar ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0xc04000L) != 0L) {
                dirtyFlags |= oneToOneChatDisabled ? 33554432L : 16777216L;
            }
            inputBarVisibility = showInputBar ? 0 : 8;
            noInputBarVisibility = oneToOneChatDisabled ? 0 : 8;
        }
        else {
            // These zero values are never applied, because the write below uses the same 0xc04000
            // mask.
            noInputBarVisibility = 0;
            inputBarVisibility = 0;
        }
        // Banner writes use the same sub-masks as the reads, so each view is touched only when its
        // value was re-read.
        if ((dirtyFlags & 0xc01008L) != 0L) {
            ViewBindingAdapters.setVisible(this.h2hBanner, showH2HBanner);
            // The banner flag sets the overlay's vertical offset; the reactions list is set apart,
            // under mask 0xe00400.
            this.reactionOverlayView.setAddVerticalOffset(ViewDataBinding.safeUnbox(showH2HBanner));
        }
        if ((dirtyFlags & 0xc01000L) != 0L) {
            ViewBindingAdapters.setOnClick(this.h2hBanner, onH2HClicked);
        }
        if ((dirtyFlags & 0xc01040L) != 0L) {
            // h2hBackground is passed as a background resource.
            ViewBindingAdapters.setBackgroundResource(this.h2hBannerContent, h2hBackground);
        }
        if ((dirtyFlags & 0xc02000L) != 0L) {
            ViewBindingAdapters.setVisible(this.acceptanceContainer, Boolean.valueOf(showBottomAcceptance));
        }
        // Field 21, a new view model or a full rebind re-sends both the overlay listener and the
        // base window view model to the chat window include.
        if ((dirtyFlags & 0xe00000L) != 0L) {
            ChatReactionOverlayViewKt.setChatReactionOverlayListener(this.reactionOverlayView, reactionOverlayListener);
            this.chatWindow.setVm(baseChatWindowVM);
        }
        if ((dirtyFlags & 0xe00400L) != 0L) {
            ChatReactionOverlayViewKt.setAvailableReaction(this.reactionOverlayView, reactions);
        }
        if ((0xe00020L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(this.reactionOverlayView, Boolean.valueOf(showReaction));
        }
        // showReactionView gets the position data together with the flag; with a null base view
        // model it receives null and false.
        if ((0xf00020L & dirtyFlags) != 0L) {
            ChatReactionOverlayViewKt.showReactionView(this.reactionOverlayView, longPressData, showReaction);
        }
        // The toolbar header gets its view model only with a new screen view model or a full
        // rebind.
        if ((dirtyFlags & 0xc00000L) != 0L) {
            this.chatToolbarHeader.setViewModel(chatToolbarVM);
        }
        // Both include roots are written together. By the trace above they are never both 0, so at
        // most one is visible.
        if ((dirtyFlags & 0xc04000L) != 0L) {
            ViewBindingAdapters.setVisibility(this.chatInputBar.getRoot(), inputBarVisibility);
            ViewBindingAdapters.setVisibility(this.chatNoInputBar.getRoot(), noInputBarVisibility);
        }
        if ((0xc40000L & dirtyFlags) != 0L) {
            // The no-input bar receives the same input-bar view model even while it is hidden.
            this.chatInputBar.setViewModel(chatInputbarVM);
            this.chatNoInputBar.setViewModel(chatInputbarVM);
        }
        // All four acceptance writes share 0xc00200. With no acceptance view model, the buttons
        // receive null handlers and the description receives null.
        if ((dirtyFlags & 0xc00200L) != 0L) {
            ViewBindingAdapters.setOnClick(this.rejectButton, onReject);
            ViewBindingAdapters.setOnClick(this.blockButton, onBlocked);
            ViewBindingAdapters.setOnClick(this.acceptButton, onAccept);
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }
        // convertColorToDrawable wraps backgroundColor in a drawable. The text, colors, CTA
        // visibility and handler all come from the info object read under bit 0x2.
        if ((dirtyFlags & 0xc00002L) != 0L) {
            ViewBindingAdapter.setBackground(this.ctaContainer,
                    Converters.convertColorToDrawable(backgroundColor));
            TextViewBindingAdapter.setText(this.bottomCtaText, ctaText);
            this.bottomCtaText.setTextColor(ctaTextColor);
            ViewBindingAdapters.setVisible(this.bottomCtaText, Boolean.valueOf(shouldShowCTA));
            ViewBindingAdapters.setOnClick(this.bottomCtaText, onCTAClicked);
            TextViewBindingAdapter.setText(this.bottomMessageText, messageText);
            this.bottomMessageText.setTextColor(messageTextColor);
        }
        // Container visibility has its own field (bit 0x20000), separate from the contents, so
        // either can change without the other.
        if ((0xc20000L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(this.ctaContainer, Boolean.valueOf(showBottomCTA));
        }
        if ((0xc08000L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(this.bottomStateLoaderContainer, Boolean.valueOf(showBottomStateLoader));
        }
        if ((0xc01100L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(this.opponentWinningIcon, opponentWinningValue);
        }
        if ((0xc01010L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(this.selfWinningIcon, selfWinningValue);
        }
        if ((0xc81000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.opponentTeamNameText, opponentTeamNameLabel);
        }
        // Score colors and score texts are written under separate masks, so a color change alone
        // does not reset the text.
        if ((0xc01080L & dirtyFlags) != 0L) {
            this.opponentScoreText.setTextColor(opponentScoreColor);
        }
        if ((dirtyFlags & 0xc01001L) != 0L) {
            TextViewBindingAdapter.setText(this.opponentScoreText, opponentScoreLabel);
        }
        if ((dirtyFlags & 0xc01004L) != 0L) {
            TextViewBindingAdapter.setText(this.selfTeamNameText, selfTeamNameLabel);
        }
        if ((0xc01800L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.selfScoreText, selfScoreLabel);
        }
        if ((dirtyFlags & 0xc11000L) != 0L) {
            this.selfScoreText.setTextColor(selfScoreColor);
        }
        // The included bindings run last, after this pass has handed them their view models, so
        // their own bindings see the new values in this same pass.
        executeBindingsOn(this.chatToolbarHeader);
        executeBindingsOn(this.chatWindow);
        executeBindingsOn(this.chatInputBar);
        executeBindingsOn(this.chatNoInputBar);
    }
    
    /**
     * Reports pending work if this binding's flags, or any of the four included bindings, still
     * hold unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.chatToolbarHeader.hasPendingBindings()) {
            return true;
        }
        if (this.chatWindow.hasPendingBindings()) {
            return true;
        }
        if (this.chatInputBar.hasPendingBindings()) {
            return true;
        }
        return this.chatNoInputBar.hasPendingBindings();
    }
    
    /**
     * Sets only the full-rebind bit 0x800000, which every change mask in executeBindings contains,
     * so the next pass re-reads and re-writes everything. The includes are invalidated too, and
     * requestRebind then schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8388608L;
        }
        this.chatToolbarHeader.invalidateAll();
        this.chatWindow.invalidateAll();
        this.chatInputBar.invalidateAll();
        this.chatNoInputBar.invalidateAll();
        this.requestRebind();
    }
    
    /**
     * Dispatches by local field id, using the same numbers given to updateRegistration; n2 is the
     * property id that changed. Ids outside 0 to 21 return false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 21: {
                return this.onChangeBaseChatWindowVM(n2);
            }
            case 20: {
                return this.onChangeLongPressOption(n2);
            }
            case 19: {
                return this.onChangeOpponentTeamName(n2);
            }
            case 18: {
                return this.onChangeChatInputbarVM(n2);
            }
            case 17: {
                return this.onChangeShouldShowBottomCTA(n2);
            }
            case 16: {
                return this.onChangeSelfScoreFontColor(n2);
            }
            case 15: {
                return this.onChangeShouldShowBottomStateLoader(n2);
            }
            case 14: {
                return this.onChangeShouldShowChatInputbar(n2);
            }
            case 13: {
                return this.onChangeShouldShowBottomAcceptance(n2);
            }
            case 12: {
                return this.onChangeH2hBannerVm(n2);
            }
            case 11: {
                return this.onChangeSelfScore(n2);
            }
            case 10: {
                return this.onChangeReactions(n2);
            }
            case 9: {
                return this.onChangeOneToOneChatAcceptanceVM(n2);
            }
            case 8: {
                return this.onChangeOpponentWinning(n2);
            }
            case 7: {
                return this.onChangeOpponentScoreFontColor(n2);
            }
            case 6: {
                return this.onChangeBackground(n2);
            }
            case 5: {
                return this.onChangeShouldShowReaction(n2);
            }
            case 4: {
                return this.onChangeSelfWinning(n2);
            }
            case 3: {
                return this.onChangeShouldShowH2HBanner(n2);
            }
            case 2: {
                return this.onChangeSelfTeamName(n2);
            }
            case 1: {
                return this.onChangeBottomCTA(n2);
            }
            case 0: {
                return this.onChangeOpponentScore(n2);
            }
        }
    }
    
    /**
     * Passes the owner to each include, so all five bindings share one lifecycle.
     */
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.chatToolbarHeader.setLifecycleOwner(lifecycleOwner);
        this.chatWindow.setLifecycleOwner(lifecycleOwner);
        this.chatInputBar.setLifecycleOwner(lifecycleOwner);
        this.chatNoInputBar.setLifecycleOwner(lifecycleOwner);
    }
    
    /**
     * Stores the view model before setting bit 0x400000, so the next executeBindings reads the new
     * one. notifyPropertyChanged(69) informs listeners under the same id that setVariable accepts,
     * and requestRebind schedules the pass.
     */
    public void setViewModel(final OneToOneChatVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x400000L;
        }
        this.notifyPropertyChanged(69);
        super.requestRebind();
    }
    
    /**
     * Generic setter keyed by variable id. Only 69 is handled, and its value is cast to the screen
     * view model, so a value of another type throws ClassCastException. Any other id returns false
     * to say it is not a variable of this layout.
     */
    @Override
    public boolean setVariable(final int n, final Object o) {
        if (69 != n) {
            return false;
        }
        this.setViewModel((OneToOneChatVM)o);
        return true;
    }
}
