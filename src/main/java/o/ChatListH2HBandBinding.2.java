/*
 * Keeps an H2H band layout in step with a ChatListH2HBandVM through Android data binding. setVm
 * and the per-field change handlers only set bits in a dirty mask and request a rebind.
 * executeBindings later takes and clears that mask under the object lock. It then reads each
 * observable the set bits call for, re-registers it so later changes come back through
 * onFieldChange, and pushes the results onto the views. Each side's winning flag chooses that
 * side's text colors and fonts, the self trophy's visibility, and the opponent's trophy drawable
 * and name padding. The other observables drive the texts, visibility and a fade-in animation.
 */
package o;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.dream11.chat.chatlist.ChatListH2HBandVM;
import com.garmeza.design.textview.D11TextView;

/**
 * Registration slots 0 to 8 stand for the view model and its eight observables, in the order
 * onFieldChange lists them. Slot k owns dirty bit 1<<k, so slot 5 owns 0x20.
 */
public class ChatListH2HBandBinding extends ChatListH2HBandBindingBase {
    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that are found by id rather than by binding tag. It
     * is filled in the static block.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The frame at array slot 7, whose visibility follows the empty-band observable.
     */
    private final FrameLayout emptyBandFrame;
    /**
     * The view at array slot 0, on which the fade-in animation is run.
     */
    private final FrameLayout fadeInFrame;
    // Pending binding updates, one bit per observed field; 0x200 requests a full rebind.
    private long mDirtyFlags;
    /**
     * The view at array slot 1, whose visibility follows the H2H band observable.
     */
    private final ConstraintLayout constraintRoot;

    public ChatListH2HBandBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings walks the view tree and returns 10 views indexed by slot. Slots 8 and 9 are
        // filled from sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, ChatListH2HBandBinding.sIncludes, ChatListH2HBandBinding.sViewsWithIds));
    }

    private ChatListH2HBandBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // 9 matches the number of observable slots (0 to 8) used by updateRegistration. Array
        // slots 2 to 6 become the text and icon views kept by the base class.
        super(dataBindingComponent, view, 9, (ImageView)array[4], (D11TextView)array[2], (D11TextView)array[3], (D11TextView)array[6], (D11TextView)array[5]);
        // invalidateAll, called at the end of this constructor, overwrites this with the
        // full-rebind bit.
        this.mDirtyFlags = -1L;
        this.selfTrophyIcon.setTag((Object)null);
        (this.fadeInFrame = (FrameLayout)array[0]).setTag((Object)null);
        (this.constraintRoot = (ConstraintLayout)array[1]).setTag((Object)null);
        (this.emptyBandFrame = (FrameLayout)array[7]).setTag((Object)null);
        this.opponentScoreText.setTag((Object)null);
        this.opponentNameText.setTag((Object)null);
        this.selfNameText.setTag((Object)null);
        this.actionText.setTag((Object)null);
        this.setRootTag(view);
        // Schedules a first full pass so every view is filled even before a view model is set.
        // With a null view model, each view gets the default values.
        this.invalidateAll();
    }

    /**
     * Replaces the mask instead of ORing into it. Bit 0x200 alone is enough, because every section
     * mask in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512L;
        }
        this.requestRebind();
    }

    /**
     * True while a change has been recorded but executeBindings has not yet consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only variable id 32, the view model, is accepted. Any other id leaves all state untouched
     * and returns false, so the caller knows nothing was bound.
     */
    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (32 == n) {
            this.setVm((ChatListH2HBandVM)o);
        }
        else {
            b = false;
        }
        return b;
    }

    /**
     * updateRegistration moves what slot 0 observes to the new model before it is stored. Bit 0x1
     * then makes every section re-read the new model's observables.
     */
    @Override
    public void setVm(final ChatListH2HBandVM mViewModel) {
        this.updateRegistration(0, mViewModel);
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Called when the observable in slot n reports property id n2. Returns true only when a dirty
     * bit was set; unknown slots give false.
     */
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 8: {
                return this.onChangeSelfScore(o, n2);
            }
            case 7: {
                return this.onChangeShouldShowH2HEmptyBand(o, n2);
            }
            case 6: {
                return this.onChangeOpponentScore(o, n2);
            }
            case 5: {
                return this.onChangeFadeInAnimation(o, n2);
            }
            case 4: {
                return this.onChangeShouldShowH2HBand(o, n2);
            }
            case 3: {
                return this.onChangeOpponentTeamName(o, n2);
            }
            case 2: {
                return this.onChangeOpponentWinning(o, n2);
            }
            case 1: {
                return this.onChangeSelfWinning(o, n2);
            }
            case 0: {
                return this.onChangeVm(o, n2);
            }
        }
    }

    /**
     * All nine handlers follow one rule: only property id 0 sets the slot's bit. Any other id
     * returns false and leaves the mask alone. Here bit 0x1 makes every section recompute.
     */
    private boolean onChangeVm(final Object o, final int n) {
        boolean b = true;
        if (n != 0) {
            b = false;
        }
        else {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
        }
        return b;
    }

    /**
     * Bit 0x2 reruns the self section: colors, fonts and trophy visibility.
     */
    private boolean onChangeSelfWinning(final Object o, final int n) {
        boolean b = true;
        if (n != 0) {
            b = false;
        }
        else {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
        }
        return b;
    }

    /**
     * Bit 0x4 reruns the opponent section: colors, fonts, trophy drawable and padding.
     */
    private boolean onChangeOpponentWinning(final Object o, final int n) {
        boolean b = true;
        if (n != 0) {
            b = false;
        }
        else {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
        }
        return b;
    }

    /**
     * Bit 0x8 refreshes the opponent name text.
     */
    private boolean onChangeOpponentTeamName(final Object o, final int n) {
        boolean b = true;
        if (n != 0) {
            b = false;
        }
        else {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
        }
        return b;
    }

    /**
     * Bit 0x10 refreshes the visibility of constraintRoot.
     */
    private boolean onChangeShouldShowH2HBand(final Object o, final int n) {
        boolean b = true;
        if (n != 0) {
            b = false;
        }
        else {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
        }
        return b;
    }

    /**
     * Slot 5 holds the shouldShowAnimation observable; bit 0x20 reruns the fade-in animation
     * setup.
     */
    private boolean onChangeFadeInAnimation(final Object o, final int n) {
        boolean b = true;
        if (n != 0) {
            b = false;
        }
        else {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
        }
        return b;
    }

    /**
     * Bit 0x40 refreshes the opponent score text.
     */
    private boolean onChangeOpponentScore(final Object o, final int n) {
        boolean b = true;
        if (n != 0) {
            b = false;
        }
        else {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
        }
        return b;
    }

    /**
     * Bit 0x80 refreshes the visibility of the empty band frame.
     */
    private boolean onChangeShouldShowH2HEmptyBand(final Object o, final int n) {
        boolean b = true;
        if (n != 0) {
            b = false;
        }
        else {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
        }
        return b;
    }

    /**
     * Bit 0x100 refreshes the self score shown in actionText.
     */
    private boolean onChangeSelfScore(final Object o, final int n) {
        boolean b = true;
        if (n != 0) {
            b = false;
        }
        else {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
        }
        return b;
    }

    /**
     * Works in two phases: first compute values for each dirty section, then apply them only to
     * views whose masks match. Bits above 0x3ff are added only to the local copy and are never
     * stored. They record which fonts the winning flags need.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once for the whole pass. A null view model makes every observable null, which
        // yields the defaults below.
        final ChatListH2HBandVM viewModel = this.mViewModel;
        float opponentNamePadding = 0.0F;
        int selfScoreColor;
        Boolean showH2HBand;
        int opponentScoreColor;
        AnimListener animListener;
        int fadeInAnimation;
        Boolean showH2HEmptyBand;
        Boolean selfWinningValue;
        boolean selfWinning;
        boolean skipAnimation;
        int selfNameColor;
        String selfScore;
        String opponentTeamName;
        String opponentScore;
        int opponentNameColor;
        boolean opponentWinning;
        Drawable opponentTrophy;
        // 0x3ff covers bits 0x1 through 0x200. If none of them is set, nothing is recomputed and
        // no view is touched.
        if ((0x3ffL & dirtyFlags) != 0L) {
            // 0x203 means view model, selfWinning or full rebind. For example, if only the
            // opponent score changed (0x40), this is 0 and the self views keep their current
            // state.
            final long selfWinningFlags = dirtyFlags & 0x203L;
            if (selfWinningFlags != 0L) {
                ObservableField selfWinningField;
                if (viewModel != null) {
                    selfWinningField = viewModel.isSelfWinning();
                }
                else {
                    selfWinningField = null;
                }
                // Re-registering on every pass keeps slot 1 watching whichever field the current
                // model returns, or releases it when that field is null.
                this.updateRegistration(1, selfWinningField);
                if (selfWinningField != null) {
                    selfWinningValue = (Boolean)selfWinningField.get();
                }
                else {
                    selfWinningValue = null;
                }
                // A null field or a null value unboxes to false, so self is shown as losing.
                selfWinning = ViewDataBinding.safeUnbox(selfWinningValue);
                if (selfWinningFlags != 0L) {
                    // These bits decide which fonts are fetched further down.
                    if (selfWinning) {
                        // Of these bits, 0x8000 later asks for the medium font and 0x8000000 for
                        // the bold one.
                        dirtyFlags = dirtyFlags | 0x800L | 0x8000L | 0x80000L | 0x8000000L;
                    }
                    else {
                        // 0x4000 and 0x4000000 each ask for the regular font further down.
                        dirtyFlags = dirtyFlags | 0x400L | 0x4000L | 0x40000L | 0x4000000L;
                    }
                }
                // Self name and self score use the same pair of color resources: the first when
                // winning, the second otherwise.
                selfNameColor = selfWinning ? getColorFromResource(this.selfNameText, 2131099901) : getColorFromResource(this.selfNameText, 2131099900);
                selfScoreColor = selfWinning ? getColorFromResource(this.actionText, 2131099901) : getColorFromResource(this.actionText, 2131099900);
            }
            else {
                selfWinningValue = null;
                selfWinning = false;
                selfNameColor = 0;
                selfScoreColor = 0;
            }
            // 0x221 means view model, shouldShowAnimation (slot 5) or full rebind.
            if ((dirtyFlags & 0x221L) != 0L) {
                ObservableBoolean shouldShowAnimation;
                if (viewModel != null) {
                    fadeInAnimation = viewModel.getFadeInAnimation();
                    shouldShowAnimation = viewModel.getShouldShowAnimation();
                    animListener = viewModel.getAnimListener();
                }
                else {
                    fadeInAnimation = 0;
                    shouldShowAnimation = null;
                    animListener = null;
                }
                this.updateRegistration(5, shouldShowAnimation);
                // A null observable counts as false, so the animation is skipped. For example,
                // shouldShowAnimation true gives skipAnimation false.
                skipAnimation = !(shouldShowAnimation != null ? shouldShowAnimation.get() : false);
            }
            else {
                skipAnimation = false;
                fadeInAnimation = 0;
                animListener = null;
            }
            // 0x205 means view model, opponentWinning or full rebind.
            final long opponentWinningFlags = dirtyFlags & 0x205L;
            if (opponentWinningFlags != 0L) {
                ObservableField opponentWinningField;
                if (viewModel != null) {
                    opponentWinningField = viewModel.isOpponentWinning();
                }
                else {
                    opponentWinningField = null;
                }
                this.updateRegistration(2, opponentWinningField);
                opponentWinning = ViewDataBinding.safeUnbox(opponentWinningField != null ? (Boolean)opponentWinningField.get() : null);
                if (opponentWinningFlags != 0L) {
                    if (opponentWinning) {
                        // Here 0x200000 asks for the medium font and 0x2000000 for the bold one.
                        dirtyFlags = dirtyFlags | 0x2000L | 0x20000L | 0x200000L | 0x800000L | 0x2000000L | 0x20000000L;
                    }
                    else {
                        // 0x100000 and 0x1000000 each ask for the regular font.
                        dirtyFlags = dirtyFlags | 0x1000L | 0x10000L | 0x100000L | 0x400000L | 0x1000000L | 0x10000000L;
                    }
                }
                opponentNameColor = opponentWinning ? getColorFromResource(this.opponentNameText, 2131099901) : getColorFromResource(this.opponentNameText, 2131099900);
                // Picks one of two dimension resources with the same flag; getDimension returns
                // the value in pixels.
                opponentNamePadding = this.opponentNameText.getResources().getDimension(opponentWinning ? 2131165378 : 2131165383);
                // Null when losing, which clears any trophy left over from an earlier pass.
                opponentTrophy = opponentWinning
                        ? AppCompatResources.getDrawable(this.opponentNameText.getContext(), com.app.dream11Pro.R.drawable.ic_vector_trophy_vs)
                        : null;
                if (opponentWinning) {
                    opponentScoreColor = getColorFromResource(this.opponentScoreText, 2131099901);
                }
                else {
                    opponentScoreColor = getColorFromResource(this.opponentScoreText, 2131099900);
                }
            }
            else {
                opponentScoreColor = 0;
                opponentWinning = false;
                opponentNameColor = 0;
                opponentTrophy = null;
            }
            // 0x209 means view model, opponentTeamName or full rebind.
            if ((dirtyFlags & 0x209L) != 0L) {
                ObservableField opponentTeamNameField;
                if (viewModel != null) {
                    opponentTeamNameField = viewModel.getOpponentTeamName();
                }
                else {
                    opponentTeamNameField = null;
                }
                this.updateRegistration(3, opponentTeamNameField);
                if (opponentTeamNameField != null) {
                    opponentTeamName = (String)opponentTeamNameField.get();
                }
                else {
                    opponentTeamName = null;
                }
            }
            else {
                opponentTeamName = null;
            }
            // 0x211 means view model, shouldShowH2HBand or full rebind. The Boolean stays boxed,
            // so the visibility adapter receives a null as it is.
            if ((dirtyFlags & 0x211L) != 0L) {
                ObservableField shouldShowH2HBandField;
                if (viewModel != null) {
                    shouldShowH2HBandField = viewModel.getShouldShowH2HBand();
                }
                else {
                    shouldShowH2HBandField = null;
                }
                this.updateRegistration(4, shouldShowH2HBandField);
                if (shouldShowH2HBandField != null) {
                    showH2HBand = (Boolean)shouldShowH2HBandField.get();
                }
                else {
                    showH2HBand = null;
                }
            }
            else {
                showH2HBand = null;
            }
            // 0x241 means view model, opponentScore or full rebind.
            if ((dirtyFlags & 0x241L) != 0L) {
                ObservableField opponentScoreField;
                if (viewModel != null) {
                    opponentScoreField = viewModel.getOpponentScore();
                }
                else {
                    opponentScoreField = null;
                }
                this.updateRegistration(6, opponentScoreField);
                final Integer opponentScoreValue = opponentScoreField != null ? (Integer)opponentScoreField.get() : null;
                // Uses string concatenation, so 42 becomes "42", and a null field or value becomes
                // the text "null".
                opponentScore = "" + opponentScoreValue;
            }
            else {
                opponentScore = null;
            }
            // 0x281 means view model, shouldShowH2HEmptyBand or full rebind.
            if ((dirtyFlags & 0x281L) != 0L) {
                ObservableField shouldShowH2HEmptyBandField;
                if (viewModel != null) {
                    shouldShowH2HEmptyBandField = viewModel.getShouldShowH2HEmptyBand();
                }
                else {
                    shouldShowH2HEmptyBandField = null;
                }
                this.updateRegistration(7, shouldShowH2HEmptyBandField);
                if (shouldShowH2HEmptyBandField != null) {
                    showH2HEmptyBand = (Boolean)shouldShowH2HEmptyBandField.get();
                }
                else {
                    showH2HEmptyBand = null;
                }
            }
            else {
                showH2HEmptyBand = null;
            }
            // 0x301 means view model, selfScore or full rebind. The value is turned into text the
            // same way as the opponent score.
            if ((dirtyFlags & 0x301L) != 0L) {
                ObservableField selfScoreField;
                if (viewModel != null) {
                    selfScoreField = viewModel.getSelfScore();
                }
                else {
                    selfScoreField = null;
                }
                this.updateRegistration(8, selfScoreField);
                final Integer selfScoreValue = selfScoreField != null ? (Integer)selfScoreField.get() : null;
                selfScore = "" + selfScoreValue;
            }
            else {
                selfScore = null;
            }
        }
        else {
            // Only defaults are set here, and every apply step below is skipped, because each
            // apply mask lies within 0x3ff.
            selfScoreColor = 0;
            showH2HBand = null;
            opponentScoreColor = 0;
            animListener = null;
            fadeInAnimation = 0;
            showH2HEmptyBand = null;
            selfWinningValue = null;
            selfWinning = false;
            opponentNamePadding = 0.0F;
            skipAnimation = false;
            opponentTrophy = null;
            selfNameColor = 0;
            selfScore = null;
            opponentTeamName = null;
            opponentScore = null;
            opponentNameColor = 0;
            opponentWinning = false;
        }
        int mediumFont;
        // The medium font is fetched only for a winning side: 0x8000 for self, 0x200000 for
        // opponent. If both sides are losing, this stays 0 and is never applied, since losers use
        // the regular font.
        if ((dirtyFlags & 0x208000L) != 0L && viewModel != null) {
            mediumFont = viewModel.getMediumFont();
        }
        else {
            mediumFont = 0;
        }
        int boldFont;
        // Set by 0x8000000 (self winning) or 0x2000000 (opponent winning).
        if ((dirtyFlags & 0xA000000L) != 0L && viewModel != null) {
            boldFont = viewModel.getBoldFont();
        }
        else {
            boldFont = 0;
        }
        int regularFont;
        // Set for any losing side: 0x4000 or 0x4000000 for self, 0x100000 or 0x1000000 for
        // opponent.
        if ((dirtyFlags & 0x5104000L) != 0L && viewModel != null) {
            regularFont = viewModel.getRegularFont();
        }
        else {
            regularFont = 0;
        }
        final long selfFlags = dirtyFlags & 0x203L;
        int selfNameFont;
        int selfScoreFont;
        if (selfFlags != 0L) {
            // A winner gets a bold score and a medium name; a loser gets the regular font for
            // both.
            selfScoreFont = selfWinning ? boldFont : regularFont;
            selfNameFont = selfWinning ? mediumFont : regularFont;
        }
        else {
            selfNameFont = 0;
            selfScoreFont = 0;
        }
        final long opponentFlags = dirtyFlags & 0x205L;
        int opponentScoreFont;
        int opponentNameFont;
        if (opponentFlags != 0L) {
            opponentScoreFont = opponentWinning ? boldFont : regularFont;
            opponentNameFont = opponentWinning ? mediumFont : regularFont;
        }
        else {
            opponentScoreFont = 0;
            opponentNameFont = 0;
        }
        if (selfFlags != 0L) {
            // Passes the raw Boolean, so a null value reaches the adapter as null.
            ChatBindingAdapters.setVisibility(this.selfTrophyIcon, selfWinningValue);
            this.selfNameText.setTextColor(selfNameColor);
            ChatBindingAdapters.setFont(this.selfNameText, selfNameFont);
            this.actionText.setTextColor(selfScoreColor);
            ChatBindingAdapters.setFont(this.actionText, selfScoreFont);
        }
        if ((dirtyFlags & 0x221L) != 0L) {
            // Runs whenever the view model or shouldShowAnimation changes. skipAnimation is true
            // when the observable is false or missing.
            ChatBindingAdapters.setAnimation(this.fadeInFrame, fadeInAnimation, skipAnimation, animListener, null);
        }
        if ((0x211L & dirtyFlags) != 0L) {
            ChatBindingAdapters.setVisibility(this.constraintRoot, showH2HBand);
        }
        if ((0x281L & dirtyFlags) != 0L) {
            ChatBindingAdapters.setVisibility(this.emptyBandFrame, showH2HEmptyBand);
        }
        if (opponentFlags != 0L) {
            this.opponentScoreText.setTextColor(opponentScoreColor);
            ChatBindingAdapters.setFont(this.opponentScoreText, opponentScoreFont);
            // A null drawable clears the left drawable set by a previous winning pass.
            TextViewBindingAdapter.setDrawableLeft(this.opponentNameText, opponentTrophy);
            ViewBindingAdapter.setPaddingLeft(this.opponentNameText, opponentNamePadding);
            this.opponentNameText.setTextColor(opponentNameColor);
            ChatBindingAdapters.setFont(this.opponentNameText, opponentNameFont);
        }
        if ((0x241L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.opponentScoreText, opponentScore);
        }
        if ((dirtyFlags & 0x209L) != 0L) {
            TextViewBindingAdapter.setText(this.opponentNameText, opponentTeamName);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            // actionText is the view that shows the self score.
            TextViewBindingAdapter.setText(this.actionText, selfScore);
        }
    }

    static {
        // This layout has no included layouts.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(2131363079, 8);
        // A second view found by id goes to array slot 9; slot 8 is filled by the put just above.
        ChatListH2HBandBinding.sViewsWithIds.put(2131364001, 9);
    }
}
