/*
 * Binds a chat contest card's views to a DynamicChatContestCardVM through Android data binding,
 * together with three included shell-loader bindings. Setting the view model or calling
 * invalidateAll marks bits in one long dirty mask and asks for a rebind. Each observable field the
 * view model exposes is registered under a local field slot from 0 to 29, and a change on it sets
 * the bit with the same number through onFieldChange. executeBindings then takes and clears the
 * mask under the object lock, re-reads only the values whose bits are set, writes them to the
 * views through binding adapters, and finally runs the included bindings. The dirty mask is the
 * only state shared between the threads that report changes and the binding pass.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.viewmodels.DynamicChatContestCardVM;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.ui.CountDownTimerTextView;
import com.app.dream11Pro.R;
import com.garmeza.design.textview.D11TextView;

import java.util.Date;

import databinding.LayoutDynamicContestCardShellLoaderBinding;

/**
 * Concrete binding for the contest card layout. Apart from the root and the two team-name views,
 * every view it writes is a field of DynamicChatContestCardBindingBase, filled in through the
 * super constructor.
 */
public class DynamicChatContestCardBinding extends DynamicChatContestCardBindingBase {

    /**
     * Describes 40 view slots in the layout tree. The slot indices used in the constructor are
     * positions in the array that mapBindings fills from this table, so both sizes of 40 must stay
     * in step with those casts.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts =
            new ViewDataBinding.IncludedLayouts(40);

    /**
     * Maps view ids to slots 30 to 39. These views have ids but no binding expression, so
     * mapBindings finds them by id rather than by tag, and they come after the 30 tagged slots 0
     * to 29.
     */
    private static final SparseIntArray viewIdMap;

    static {
        // Registers three inclusions of the same shell-loader layout under root slot 0 and gives
        // them slots 27, 28 and 29. mapBindings creates a separate child binding for each and
        // stores it in that slot, which is why the constructor casts those slots to
        // LayoutDynamicContestCardShellLoaderBinding.
        includedLayouts.setIncludes(0,
                new String[]{"layout_dynamic_contest_card_shell_loader",
                        "layout_dynamic_contest_card_shell_loader", "layout_dynamic_contest_card_shell_loader"},
                new int[]{27, 28, 29}, new int[]{R.layout.layout_dynamic_contest_card_shell_loader,
                        R.layout.layout_dynamic_contest_card_shell_loader, R.layout.layout_dynamic_contest_card_shell_loader});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_try_again, 30);
        viewIdMap.put(R.id.view_callout_top, 31);
        viewIdMap.put(R.id.view_callout_bottom, 32);
        viewIdMap.put(R.id.text_match_status, 33);
        viewIdMap.put(R.id.text_team_1_name, 34);
        viewIdMap.put(R.id.text_team_2_name, 35);
        viewIdMap.put(R.id.text_winning_rank, 36);
        viewIdMap.put(R.id.text_winning_amount, 37);
        viewIdMap.put(R.id.text_vs, 38);
        viewIdMap.put(R.id.text_prize_pool, 39);
    }

    /**
     * Bits 0 to 29 mirror local field slots 0 to 29, bit 30 marks a new view model and bit 31
     * marks a full invalidation. Bits 32 and 33 are only ever set on the local copy inside
     * executeBindings. Every read and write of this field outside the constructor happens inside
     * synchronized (this).
     */
    private long mDirtyFlags;
    /**
     * Root view at slot 0. It is kept here because the base class receives no field for it, and it
     * is the target of the long-press listener in executeBindings.
     */
    private final ConstraintLayout layoutContest;
    private final D11TextView textTeam1Name;
    private final D11TextView textTeam2Name;

    /**
     * Entry point used when binding an inflated view. mapBindings walks the view tree once and
     * returns the 40-slot array that the private constructor then casts from.
     */
    public DynamicChatContestCardBinding(DataBindingComponent dataBindingComponent,
                                         View view) {
        this(dataBindingComponent, view,
                mapBindings(dataBindingComponent, view, 40, includedLayouts, viewIdMap));
    }

    private DynamicChatContestCardBinding(DataBindingComponent dataBindingComponent, View view,
                                          Object[] objects) {
        // The 30 passed on is the number of observable local field slots, which matches
        // localFieldId 0 to 29 in onFieldChange. The remaining arguments hand the base class its
        // views and included bindings by slot index. If the layout moves a view to another slot,
        // both these casts and the tables above must change together, or a cast will fail or bind
        // the wrong view.
        super(dataBindingComponent, view, 30,
                (ImageView) objects[19], (ImageView) objects[5], (ImageView) objects[6],
                (ImageView) objects[12], (LayoutDynamicContestCardShellLoaderBinding) objects[29],
                (ConstraintLayout) objects[16], (ConstraintLayout) objects[9],
                (ConstraintLayout) objects[15], (LayoutDynamicContestCardShellLoaderBinding) objects[28],
                (LayoutDynamicContestCardShellLoaderBinding) objects[27], (D11TextView) objects[26],
                (D11TextView) objects[18], (CountDownTimerTextView) objects[3],
                (D11TextView) objects[24], (D11TextView) objects[20], (D11TextView) objects[13],
                (D11TextView) objects[17], (D11TextView) objects[25], (D11TextView) objects[23],
                (D11TextView) objects[4], (D11TextView) objects[21], (D11TextView) objects[22],
                (D11TextView) objects[2], (D11TextView) objects[1], (D11TextView) objects[14],
                (D11TextView) objects[11],
                (ConstraintLayout) objects[10]);
        // Starts with every bit set, so nothing counts as clean before the first pass.
        // invalidateAll at the end of this constructor then replaces the value with bit 31 alone.
        this.mDirtyFlags = -1L;
        // Clearing each tag removes the layout marker that mapBindings matched on. Once the slot
        // is resolved, the tag is free for other uses on that view.
        this.ivContestEntrySize.setTag(null);
        this.ivTeam1Flag.setTag(null);
        this.ivTeam2Flag.setTag(null);
        this.ivHasUserWon.setTag(null);
        // Registering each included binding as contained ties it to this parent binding. The three
        // setContainedBinding calls cover slots 29, 28 and 27 in turn.
        this.setContainedBinding(this.shellLoaderBottom);
        this.viewJoinButton.setTag(null);
        this.viewJoinedLayout.setTag(null);
        // The root and the two team-name views are cast here from slots 0, 7 and 8, because the
        // base class does not receive them.
        this.layoutContest = (ConstraintLayout) objects[0];
        this.layoutContest.setTag(null);
        this.textTeam1Name = (D11TextView) objects[7];
        this.textTeam1Name.setTag(null);
        this.textTeam2Name = (D11TextView) objects[8];
        this.textTeam2Name.setTag(null);
        this.viewNotJoinedLayout.setTag(null);
        this.setContainedBinding(this.shellLoaderPrizePool);
        this.setContainedBinding(this.shellLoaderTop);
        this.textTvCentre.setTag(null);
        this.textContestName.setTag(null);
        this.viewCountDownTimer.setTag(null);
        this.textTvEnd.setTag(null);
        this.textContestEntry.setTag(null);
        this.viewHighestRankLabel.setTag(null);
        this.textJoinButton.setTag(null);
        this.textLabelCentre.setTag(null);
        this.textLabelEnd.setTag(null);
        this.textMatchStatus.setTag(null);
        this.textPrizePoolLabel.setTag(null);
        this.textPrizePool.setTag(null);
        this.viewSlugName.setTag(null);
        this.textTourName.setTag(null);
        this.textWinningRank.setTag(null);
        this.textWinningAmount.setTag(null);
        this.layoutWinningView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later. Only
        // after this are all fields wired, so the first rebind is requested after it.
        this.setRootTag(view);
        // Schedules the first full pass. Without it the views would keep their layout defaults
        // until some observed field happened to change.
        this.invalidateAll();
    }

    /**
     * Forces a complete rebind. Bit 31 is part of every mask tested in executeBindings except the
     * derived bit 32, so every value is re-read and every view is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, so any bits pending from field changes are dropped here.
            // Nothing is lost, because bit 31 already covers every one of them.
            this.mDirtyFlags = 1L << 31;
        }
        // Each included shell loader is invalidated as well, so a full refresh also redraws the
        // three loaders and not only this binding's own views.
        this.shellLoaderTop.invalidateAll();
        this.shellLoaderPrizePool.invalidateAll();
        this.shellLoaderBottom.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports outstanding work if this binding has any dirty bit set, or if any of the three
     * included bindings has pending bindings. The checks stop at the first one that answers true.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only the read of this object's mask is done under the lock. The child checks run after
        // the lock is released, so this method never holds this object's monitor while calling
        // into another binding.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.shellLoaderTop.hasPendingBindings()) {
            return true;
        }
        if (this.shellLoaderPrizePool.hasPendingBindings()) {
            return true;
        }
        if (this.shellLoaderBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 16, the id this binding uses for its view model. Any other id
     * leaves the state unchanged and returns false, so the caller can tell the variable was not
     * taken. An object of the wrong type for id 16 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            this.setViewModel((DynamicChatContestCardVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the view model and sets bit 30, which is part of every dirty mask. The next pass
     * therefore re-reads all values from the new model and registers each of its observable fields
     * in place of the old model's fields.
     */
    @Override
    public void setViewModel(DynamicChatContestCardVM viewModel) {
        // The field is written outside the lock. executeBindings copies it into a local once at
        // the start of a pass, so each pass works against a single model from start to end.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L << 30;
        }
        // Notifies anything observing this binding that property 16 changed, then asks for a
        // rebind so the new model reaches the views.
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Forwards the same owner to the three included bindings, so their lifecycle-aware observation
     * follows the owner of this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.shellLoaderTop.setLifecycleOwner(lifecycleOwner);
        this.shellLoaderPrizePool.setLifecycleOwner(lifecycleOwner);
        this.shellLoaderBottom.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the data binding runtime when an observable registered through updateRegistration
     * changes. localFieldId is the slot given at registration, and each slot sets the dirty bit
     * with the same number. Returning true makes the runtime schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onContestEntrySizeIconChanged(fieldId);
            case 1:
                return onTvEndTextValueChanged(fieldId);
            case 2:
                return onDynamicDataLoadingChanged(fieldId);
            case 3:
                return onPrizePoolShellLoadingVisibilityChanged(fieldId);
            case 4:
                return onWinningLayoutVisibilityChanged(fieldId);
            case 5:
                return onCountDownTimerVisibilityChanged(fieldId);
            case 6:
                return onField6Changed(fieldId);
            case 7:
                return onJoinedLayoutVisibilityChanged(fieldId);
            case 8:
                return onPrizePoolTextVisibilityChanged(fieldId);
            case 9:
                return onJoinButtonVisibilityChanged(fieldId);
            case 10:
                return onContestEntryTextChanged(fieldId);
            case 11:
                return onJoinButtonBackgroundResourceChanged(fieldId);
            case 12:
                return onNotJoinedLayoutVisibilityChanged(fieldId);
            case 13:
                return onTourNameChanged(fieldId);
            case 14:
                return onField14Changed(fieldId);
            case 15:
                return onRoundLockTimerDateChanged(fieldId);
            case 16:
                return onJoinButtonTextColorChanged(fieldId);
            case 17:
                return onWinningRankChanged(fieldId);
            case 18:
                return onTvLabelCentreChanged(fieldId);
            case 19:
                return onField19Changed(fieldId);
            case 20:
                return onMatchStatusColorChanged(fieldId);
            case 21:
                return onShowHighestRankLabelChanged(fieldId);
            case 22:
                return onDataLoadedChanged(fieldId);
            case 23:
                return onWinningAmountTextChanged(fieldId);
            case 24:
                return onJoinButtonTextChanged(fieldId);
            case 25:
                return onMatchStatusTextChanged(fieldId);
            case 26:
                return onTvLabelEndChanged(fieldId);
            case 27:
                return onPrizePoolTextChanged(fieldId);
            case 28:
                return onHasUserWonChanged(fieldId);
            case 29:
                return onTvCentreTextValueChanged(fieldId);
            // No observable is registered under any slot outside 0 to 29, so such ids are ignored
            // and no rebind is requested.
            default:
                return false;
        }
    }

    /**
     * Slot 0 holds the contest entry size icon field. Only fieldId 0, the whole-object change that
     * ObservableField reports on set, marks bit 0. Any other fieldId returns false and leaves the
     * mask untouched. Every handler below follows this same pattern for its own slot.
     */
    private boolean onContestEntrySizeIconChanged(int fieldId) {
        boolean contestEntrySizeIcon1 = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return contestEntrySizeIcon1;
            default:
                contestEntrySizeIcon1 = false;
        }
        return contestEntrySizeIcon1;
    }

    /**
     * Slot 1 is the end-text field. It marks bit 1, which the 0xc0000002 test in executeBindings
     * uses to re-read the end text and rewrite textTvEnd.
     */
    private boolean onTvEndTextValueChanged(int fieldId) {
        boolean contestEntrySizeIcon1 = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L << 1;
                }
                return contestEntrySizeIcon1;
            default:
                contestEntrySizeIcon1 = false;
        }
        return contestEntrySizeIcon1;
    }

    /**
     * Slot 2 is the dynamic-data loading flag. Bit 2 is part of the loader mask 0xc0400004, so a
     * change here recomputes the top and bottom loader state.
     */
    private boolean onDynamicDataLoadingChanged(int fieldId) {
        boolean contestEntrySizeIcon1 = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L << 2;
                }
                return contestEntrySizeIcon1;
            default:
                contestEntrySizeIcon1 = false;
        }
        return contestEntrySizeIcon1;
    }

    /**
     * Slot 3 is the prize pool loader visibility. It marks bit 3, and the 0xc0000008 test then
     * passes the new value to shellLoaderPrizePool.
     */
    private boolean onPrizePoolShellLoadingVisibilityChanged(int fieldId) {
        boolean contestEntrySizeIcon1 = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L << 3;
                }
                return contestEntrySizeIcon1;
            default:
                contestEntrySizeIcon1 = false;
        }
        return contestEntrySizeIcon1;
    }

    /**
     * Slot 4 is the winning layout visibility. It marks bit 4, which drives only the
     * layoutWinningView visibility write.
     */
    private boolean onWinningLayoutVisibilityChanged(int fieldId) {
        boolean contestEntrySizeIcon1 = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L << 4;
                }
                return contestEntrySizeIcon1;
            default:
                contestEntrySizeIcon1 = false;
        }
        return contestEntrySizeIcon1;
    }

    /**
     * Slot 5 is the countdown timer visibility. Bit 5 updates both the timer and the match status
     * text, because one is shown exactly when the other is hidden.
     */
    private boolean onCountDownTimerVisibilityChanged(int fieldId) {
        boolean contestEntrySizeIcon1 = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L << 5;
                }
                return contestEntrySizeIcon1;
            default:
                contestEntrySizeIcon1 = false;
        }
        return contestEntrySizeIcon1;
    }

    /**
     * Slot 6 marks bit 6 on a whole-object change and returns true, in the same way as slot 0.
     */
    private boolean onField6Changed(int fieldId) {
        boolean contestEntrySizeIcon1 = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L << 6;
                }
                return contestEntrySizeIcon1;
            default:
                contestEntrySizeIcon1 = false;
        }
        return contestEntrySizeIcon1;
    }

    /**
     * Slot 7 is the joined layout visibility. It marks bit 7, which feeds the viewJoinedLayout
     * visibility write.
     */
    private boolean onJoinedLayoutVisibilityChanged(int fieldId) {
        boolean contestEntrySizeIcon1 = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L << 7;
                }
                return contestEntrySizeIcon1;
            default:
                contestEntrySizeIcon1 = false;
        }
        return contestEntrySizeIcon1;
    }

    /**
     * Slot 8 is the prize pool text visibility. Bit 8 updates both the prize pool label and the
     * prize pool value together.
     */
    private boolean onPrizePoolTextVisibilityChanged(int fieldId) {
        boolean contestEntrySizeIcon1 = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L << 8;
                }
                return contestEntrySizeIcon1;
            default:
                contestEntrySizeIcon1 = false;
        }
        return contestEntrySizeIcon1;
    }

    /**
     * Slot 9 is the join button visibility. Bit 9 updates both the button container and its text
     * view.
     */
    private boolean onJoinButtonVisibilityChanged(int fieldId) {
        boolean contestEntrySizeIcon1 = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L << 9;
                }
                return contestEntrySizeIcon1;
            default:
                contestEntrySizeIcon1 = false;
        }
        return contestEntrySizeIcon1;
    }

    /**
     * Slot 10 is the contest entry text. It marks bit 10, which rewrites textContestEntry.
     */
    private boolean onContestEntryTextChanged(int fieldId) {
        boolean contestEntrySizeIcon1 = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L << 10;
                }
                return contestEntrySizeIcon1;
            default:
                contestEntrySizeIcon1 = false;
        }
        return contestEntrySizeIcon1;
    }

    /**
     * Slot 11 is the join button background resource. It marks bit 11, which resets the background
     * of textJoinButton.
     */
    private boolean onJoinButtonBackgroundResourceChanged(int fieldId) {
        boolean contestEntrySizeIcon1 = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L << 11;
                }
                return contestEntrySizeIcon1;
            default:
                contestEntrySizeIcon1 = false;
        }
        return contestEntrySizeIcon1;
    }

    /**
     * Slot 12 is the not-joined layout visibility. It marks bit 12 for the viewNotJoinedLayout
     * write.
     */
    private boolean onNotJoinedLayoutVisibilityChanged(int fieldId) {
        boolean contestEntrySizeIcon1 = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L << 12;
                }
                return contestEntrySizeIcon1;
            default:
                contestEntrySizeIcon1 = false;
        }
        return contestEntrySizeIcon1;
    }

    /**
     * Slot 13 is the tour name. It marks bit 13, which rewrites textTourName.
     */
    private boolean onTourNameChanged(int fieldId) {
        boolean contestEntrySizeIcon1 = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L << 13;
                }
                return contestEntrySizeIcon1;
            default:
                contestEntrySizeIcon1 = false;
        }
        return contestEntrySizeIcon1;
    }

    /**
     * Slot 14 marks bit 14 on a whole-object change and returns true, in the same way as slot 0.
     */
    private boolean onField14Changed(int fieldId) {
        boolean contestEntrySizeIcon1 = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L << 14;
                }
                return contestEntrySizeIcon1;
            default:
                contestEntrySizeIcon1 = false;
        }
        return contestEntrySizeIcon1;
    }

    /**
     * Slot 15 is the round lock date. Bit 15 restarts the countdown on viewCountDownTimer with the
     * new date.
     */
    private boolean onRoundLockTimerDateChanged(int fieldId) {
        boolean contestEntrySizeIcon1 = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L << 15;
                }
                return contestEntrySizeIcon1;
            default:
                contestEntrySizeIcon1 = false;
        }
        return contestEntrySizeIcon1;
    }

    /**
     * Slot 16 is the join button text colour. It marks bit 16 for the setTextColor call on
     * textJoinButton.
     */
    private boolean onJoinButtonTextColorChanged(int fieldId) {
        boolean contestEntrySizeIcon1 = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L << 16;
                }
                return contestEntrySizeIcon1;
            default:
                contestEntrySizeIcon1 = false;
        }
        return contestEntrySizeIcon1;
    }

    /**
     * Slot 17 is the winning rank text. It marks bit 17, which rewrites textWinningRank.
     */
    private boolean onWinningRankChanged(int fieldId) {
        boolean contestEntrySizeIcon1 = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L << 17;
                }
                return contestEntrySizeIcon1;
            default:
                contestEntrySizeIcon1 = false;
        }
        return contestEntrySizeIcon1;
    }

    /**
     * Slot 18 is the centre label. It marks bit 18, which rewrites textLabelCentre.
     */
    private boolean onTvLabelCentreChanged(int fieldId) {
        boolean contestEntrySizeIcon1 = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L << 18;
                }
                return contestEntrySizeIcon1;
            default:
                contestEntrySizeIcon1 = false;
        }
        return contestEntrySizeIcon1;
    }

    /**
     * Slot 19 marks bit 19 on a whole-object change and returns true, in the same way as slot 0.
     */
    private boolean onField19Changed(int fieldId) {
        boolean contestEntrySizeIcon1 = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L << 19;
                }
                return contestEntrySizeIcon1;
            default:
                contestEntrySizeIcon1 = false;
        }
        return contestEntrySizeIcon1;
    }

    /**
     * Slot 20 is the match status colour. It marks bit 20 for the setTextColor call on
     * textMatchStatus.
     */
    private boolean onMatchStatusColorChanged(int fieldId) {
        boolean contestEntrySizeIcon1 = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L << 20;
                }
                return contestEntrySizeIcon1;
            default:
                contestEntrySizeIcon1 = false;
        }
        return contestEntrySizeIcon1;
    }

    /**
     * Slot 21 controls the highest-rank label. It marks bit 21, which updates the
     * viewHighestRankLabel visibility.
     */
    private boolean onShowHighestRankLabelChanged(int fieldId) {
        boolean contestEntrySizeIcon1 = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L << 21;
                }
                return contestEntrySizeIcon1;
            default:
                contestEntrySizeIcon1 = false;
        }
        return contestEntrySizeIcon1;
    }

    /**
     * Slot 22 is the data-loaded field. Bit 22 belongs to the loader mask 0xc0400004, so a change
     * in loaded state also re-reads the loading flag and recomputes the loader visibility.
     */
    private boolean onDataLoadedChanged(int fieldId) {
        boolean contestEntrySizeIcon1 = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L << 22;
                }
                return contestEntrySizeIcon1;
            default:
                contestEntrySizeIcon1 = false;
        }
        return contestEntrySizeIcon1;
    }

    /**
     * Slot 23 is the winning amount text. It marks bit 23, which rewrites textWinningAmount.
     */
    private boolean onWinningAmountTextChanged(int fieldId) {
        boolean contestEntrySizeIcon1 = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L << 23;
                }
                return contestEntrySizeIcon1;
            default:
                contestEntrySizeIcon1 = false;
        }
        return contestEntrySizeIcon1;
    }

    /**
     * Slot 24 is the join button text. It marks bit 24, which rewrites textJoinButton.
     */
    private boolean onJoinButtonTextChanged(int fieldId) {
        boolean contestEntrySizeIcon1 = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L << 24;
                }
                return contestEntrySizeIcon1;
            default:
                contestEntrySizeIcon1 = false;
        }
        return contestEntrySizeIcon1;
    }

    /**
     * Slot 25 is the match status text. It marks bit 25, which rewrites textMatchStatus.
     */
    private boolean onMatchStatusTextChanged(int fieldId) {
        boolean contestEntrySizeIcon1 = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L << 25;
                }
                return contestEntrySizeIcon1;
            default:
                contestEntrySizeIcon1 = false;
        }
        return contestEntrySizeIcon1;
    }

    /**
     * Slot 26 is the end label. It marks bit 26, which rewrites textLabelEnd.
     */
    private boolean onTvLabelEndChanged(int fieldId) {
        boolean contestEntrySizeIcon1 = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L << 26;
                }
                return contestEntrySizeIcon1;
            default:
                contestEntrySizeIcon1 = false;
        }
        return contestEntrySizeIcon1;
    }

    /**
     * Slot 27 is the prize pool text. It marks bit 27, which rewrites textPrizePool.
     */
    private boolean onPrizePoolTextChanged(int fieldId) {
        boolean contestEntrySizeIcon1 = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L << 27;
                }
                return contestEntrySizeIcon1;
            default:
                contestEntrySizeIcon1 = false;
        }
        return contestEntrySizeIcon1;
    }

    /**
     * Slot 28 is the has-user-won flag. It marks bit 28, which drives the ivHasUserWon visibility.
     */
    private boolean onHasUserWonChanged(int fieldId) {
        boolean contestEntrySizeIcon1 = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L << 28;
                }
                return contestEntrySizeIcon1;
            default:
                contestEntrySizeIcon1 = false;
        }
        return contestEntrySizeIcon1;
    }

    /**
     * Slot 29 is the centre text value. It marks bit 29, which rewrites textTvCentre.
     */
    private boolean onTvCentreTextValueChanged(int fieldId) {
        boolean contestEntrySizeIcon1 = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L << 29;
                }
                return contestEntrySizeIcon1;
            default:
                contestEntrySizeIcon1 = false;
        }
        return contestEntrySizeIcon1;
    }

    /**
     * Applies pending changes in one pass. It takes a snapshot of the mask, re-reads from the
     * current model only the values whose bits are set, writes only the views those values feed,
     * and then runs the included bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a field change that arrives during the pass
        // sets a fresh bit in mDirtyFlags and triggers another pass. Without this, such a change
        // could be lost or applied twice.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Every read below goes through this local. With a null model, each value falls back to
        // null, 0 or false.
        DynamicChatContestCardVM viewModel = this.viewModel;
        ClockListener countDownTimerListener;
        Boolean hasUserWonValue;
        String team2Name;
        IMessageViewTouchListener viewLongPressListener;
        String prizePoolLabel;
        String slugName;
        int contestEntrySizeIconRes;
        kotlin.jvm.functions.Function0<kotlin.Unit> onDynamicJoinButtonClicked;
        String team1Name;
        String contestName;
        boolean matchStatusVisible;
        String tvLabelCentreText;
        int joinButtonTextColorValue;
        CharSequence joinButtonTextValue;
        boolean dynamicDataLoading;
        int joinButtonBackgroundRes;
        Boolean showHighestRankLabelValue;
        String team1Flag;
        String team2Flag;
        String contestEntryTextValue;
        String tvEndText;
        Date roundLockDate;
        Boolean countDownTimerVisible;
        String tvCentreText;
        Boolean prizePoolShellLoading;
        Boolean notJoinedLayoutVisible;
        String tvLabelEndText;
        String matchStatusTextValue;
        int matchStatusColorValue;
        String prizePoolTextValue;
        String tourNameText;
        CharSequence winningRankText;
        CharSequence winningAmount;
        Boolean winningLayoutVisible;
        Boolean joinedLayoutVisible;
        Boolean prizePoolTextVisible;
        Boolean joinButtonVisible;
        // The block runs if any bit tested by a read inside it is set. Every view-write mask
        // further down lies within this mask, so when the else branch runs, none of those writes
        // fire.
        if ((0xfff7bfbfL & dirtyFlags) != 0L) {
            // These ten values come from plain getters, not observable fields, so they are read
            // only when bit 30 or 31 is set. Later changes to them reach the views only through
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc0000000L) != 0L && viewModel != null) {
                team1Flag = viewModel.getTeam1Flag();
                contestName = viewModel.getContestName();
                team2Flag = viewModel.getTeam2Flag();
                slugName = viewModel.getSlugName();
                team1Name = viewModel.getTeam1Name();
                prizePoolLabel = viewModel.getPrizePoolLabel();
                viewLongPressListener = viewModel.getViewLongPressListener();
                countDownTimerListener = viewModel.getCountDowntimerListener();
                onDynamicJoinButtonClicked = viewModel.getOnDynamicJoinButtonClicked();
                team2Name = viewModel.getTeam2Name();
            } else {
                team1Flag = null;
                contestName = null;
                team2Flag = null;
                slugName = null;
                team1Name = null;
                prizePoolLabel = null;
                viewLongPressListener = null;
                countDownTimerListener = null;
                onDynamicJoinButtonClicked = null;
                team2Name = null;
            }
            if ((dirtyFlags & 0xc0000001L) != 0L) {
                ObservableField contestEntrySizeIcon;
                if (viewModel != null) {
                    contestEntrySizeIcon = viewModel.getContestEntrySizeIcon();
                } else {
                    contestEntrySizeIcon = null;
                }
                // updateRegistration ties slot 0 to whichever field the current model returns,
                // which is what makes onFieldChange fire for slot 0. Each later block does the
                // same for its own slot.
                updateRegistration(0, contestEntrySizeIcon);
                // safeUnbox turns a missing field or a null value into 0. A model without an icon
                // therefore passes resource id 0 to setImageResId.
                contestEntrySizeIconRes = ViewDataBinding.safeUnbox(contestEntrySizeIcon != null
                        ? (Integer) contestEntrySizeIcon.get() : null);
            } else {
                contestEntrySizeIconRes = 0;
            }
            if ((dirtyFlags & 0xc0000002L) != 0L) {
                ObservableField tvEndTextValue;
                if (viewModel != null) {
                    tvEndTextValue = viewModel.getTvEndTextValue();
                } else {
                    tvEndTextValue = null;
                }
                updateRegistration(1, tvEndTextValue);
                if (tvEndTextValue != null) {
                    tvEndText = (String) tvEndTextValue.get();
                } else {
                    tvEndText = null;
                }
            } else {
                tvEndText = null;
            }
            // Bit 22 is tested here along with bit 2, so a change to either the loading field or
            // the loaded field, as well as a new model, re-reads the loading flag.
            long dynamicDataLoadingDirty = dirtyFlags & 0xc0400004L;
            if (dynamicDataLoadingDirty != 0L) {
                ObservableField dynamicDataLoadingField;
                if (viewModel != null) {
                    dynamicDataLoadingField = viewModel.getDynamicDataLoading();
                } else {
                    dynamicDataLoadingField = null;
                }
                updateRegistration(2, dynamicDataLoadingField);
                dynamicDataLoading = ViewDataBinding.safeUnbox(dynamicDataLoadingField != null
                        ? (Boolean) dynamicDataLoadingField.get() : null);
                if (dynamicDataLoadingDirty != 0L) {
                    // Only when not loading does the loaded state need to be read below
                    if (dynamicDataLoading) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        // Bit 32 exists only on this local copy. For example, loading false sets
                        // bit 32, so the loaded field is read after this block. Loading true sets
                        // bit 33 instead, and no later test looks at bit 33.
                        dirtyFlags |= 0x100000000L;
                    }
                }
            } else {
                dynamicDataLoading = false;
            }
            if ((dirtyFlags & 0xc0000008L) != 0L) {
                ObservableField prizePoolShellLoadingVisibility;
                if (viewModel != null) {
                    prizePoolShellLoadingVisibility = viewModel.getPrizePoolShellLoadingVisibility();
                } else {
                    prizePoolShellLoadingVisibility = null;
                }
                updateRegistration(3, prizePoolShellLoadingVisibility);
                if (prizePoolShellLoadingVisibility != null) {
                    prizePoolShellLoading = (Boolean) prizePoolShellLoadingVisibility.get();
                } else {
                    prizePoolShellLoading = null;
                }
            } else {
                prizePoolShellLoading = null;
            }
            if ((dirtyFlags & 0xc0000010L) != 0L) {
                ObservableField winningLayoutVisibility;
                if (viewModel != null) {
                    winningLayoutVisibility = viewModel.getWinningLayoutVisibility();
                } else {
                    winningLayoutVisibility = null;
                }
                updateRegistration(4, winningLayoutVisibility);
                if (winningLayoutVisibility != null) {
                    winningLayoutVisible = (Boolean) winningLayoutVisibility.get();
                } else {
                    winningLayoutVisible = null;
                }
            } else {
                winningLayoutVisible = null;
            }
            if ((dirtyFlags & 0xc0000020L) != 0L) {
                ObservableField countDownTimerVisibility;
                if (viewModel != null) {
                    countDownTimerVisibility = viewModel.getCountDownTimerVisibility();
                } else {
                    countDownTimerVisibility = null;
                }
                updateRegistration(5, countDownTimerVisibility);
                if (countDownTimerVisibility != null) {
                    countDownTimerVisible = (Boolean) countDownTimerVisibility.get();
                } else {
                    countDownTimerVisible = null;
                }
                // Match status is shown exactly when the timer is not. A null timer visibility
                // unboxes to false, so with no value the timer receives null while the status text
                // is shown.
                matchStatusVisible = !ViewDataBinding.safeUnbox(countDownTimerVisible);
            } else {
                countDownTimerVisible = null;
                matchStatusVisible = false;
            }
            if ((dirtyFlags & 0xc0000080L) != 0L) {
                ObservableField joinedLayoutVisibility;
                if (viewModel != null) {
                    joinedLayoutVisibility = viewModel.getJoinedLayoutVisibility();
                } else {
                    joinedLayoutVisibility = null;
                }
                updateRegistration(7, joinedLayoutVisibility);
                if (joinedLayoutVisibility != null) {
                    joinedLayoutVisible = (Boolean) joinedLayoutVisibility.get();
                } else {
                    joinedLayoutVisible = null;
                }
            } else {
                joinedLayoutVisible = null;
            }
            if ((dirtyFlags & 0xc0000100L) != 0L) {
                ObservableField prizePoolTextVisibility;
                if (viewModel != null) {
                    prizePoolTextVisibility = viewModel.getPrizePoolTextVisibility();
                } else {
                    prizePoolTextVisibility = null;
                }
                updateRegistration(8, prizePoolTextVisibility);
                if (prizePoolTextVisibility != null) {
                    prizePoolTextVisible = (Boolean) prizePoolTextVisibility.get();
                } else {
                    prizePoolTextVisible = null;
                }
            } else {
                prizePoolTextVisible = null;
            }
            if ((dirtyFlags & 0xc0000200L) != 0L) {
                ObservableField joinButtonVisibility;
                if (viewModel != null) {
                    joinButtonVisibility = viewModel.getJoinButtonVisibility();
                } else {
                    joinButtonVisibility = null;
                }
                updateRegistration(9, joinButtonVisibility);
                if (joinButtonVisibility != null) {
                    joinButtonVisible = (Boolean) joinButtonVisibility.get();
                } else {
                    joinButtonVisible = null;
                }
            } else {
                joinButtonVisible = null;
            }
            if ((dirtyFlags & 0xc0000400L) != 0L) {
                ObservableField contestEntryText;
                if (viewModel != null) {
                    contestEntryText = viewModel.getContestEntryText();
                } else {
                    contestEntryText = null;
                }
                updateRegistration(10, contestEntryText);
                if (contestEntryText != null) {
                    contestEntryTextValue = (String) contestEntryText.get();
                } else {
                    contestEntryTextValue = null;
                }
            } else {
                contestEntryTextValue = null;
            }
            if ((dirtyFlags & 0xc0000800L) != 0L) {
                ObservableField joinButtonBackgroundResource;
                if (viewModel != null) {
                    joinButtonBackgroundResource = viewModel.getJoinButtonBackgroundResource();
                } else {
                    joinButtonBackgroundResource = null;
                }
                updateRegistration(11, joinButtonBackgroundResource);
                joinButtonBackgroundRes = ViewDataBinding.safeUnbox(joinButtonBackgroundResource != null
                        ? (Integer) joinButtonBackgroundResource.get() : null);
            } else {
                joinButtonBackgroundRes = 0;
            }
            if ((dirtyFlags & 0xc0001000L) != 0L) {
                ObservableField notJoinedLayoutVisibility;
                if (viewModel != null) {
                    notJoinedLayoutVisibility = viewModel.getNotJoinedLayoutVisibility();
                } else {
                    notJoinedLayoutVisibility = null;
                }
                updateRegistration(12, notJoinedLayoutVisibility);
                if (notJoinedLayoutVisibility != null) {
                    notJoinedLayoutVisible = (Boolean) notJoinedLayoutVisibility.get();
                } else {
                    notJoinedLayoutVisible = null;
                }
            } else {
                notJoinedLayoutVisible = null;
            }
            if ((dirtyFlags & 0xc0002000L) != 0L) {
                ObservableField tourName;
                if (viewModel != null) {
                    tourName = viewModel.getTourName();
                } else {
                    tourName = null;
                }
                updateRegistration(13, tourName);
                if (tourName != null) {
                    tourNameText = (String) tourName.get();
                } else {
                    tourNameText = null;
                }
            } else {
                tourNameText = null;
            }
            if ((dirtyFlags & 0xc0008000L) != 0L) {
                ObservableField roundLockTimerDate;
                if (viewModel != null) {
                    roundLockTimerDate = viewModel.getRoundLockTimerDate();
                } else {
                    roundLockTimerDate = null;
                }
                updateRegistration(15, roundLockTimerDate);
                if (roundLockTimerDate != null) {
                    roundLockDate = (Date) roundLockTimerDate.get();
                } else {
                    roundLockDate = null;
                }
            } else {
                roundLockDate = null;
            }
            if ((dirtyFlags & 0xc0010000L) != 0L) {
                ObservableField joinButtonTextColor;
                if (viewModel != null) {
                    joinButtonTextColor = viewModel.getJoinButtonTextColor();
                } else {
                    joinButtonTextColor = null;
                }
                updateRegistration(16, joinButtonTextColor);
                joinButtonTextColorValue = ViewDataBinding.safeUnbox(joinButtonTextColor != null
                        ? (Integer) joinButtonTextColor.get() : null);
            } else {
                joinButtonTextColorValue = 0;
            }
            if ((dirtyFlags & 0xc0020000L) != 0L) {
                ObservableField winningRank;
                if (viewModel != null) {
                    winningRank = viewModel.getWinningRank();
                } else {
                    winningRank = null;
                }
                updateRegistration(17, winningRank);
                if (winningRank != null) {
                    winningRankText = (CharSequence) winningRank.get();
                } else {
                    winningRankText = null;
                }
            } else {
                winningRankText = null;
            }
            if ((dirtyFlags & 0xc0040000L) != 0L) {
                ObservableField tvLabelCentre;
                if (viewModel != null) {
                    tvLabelCentre = viewModel.getTvLabelCentre();
                } else {
                    tvLabelCentre = null;
                }
                updateRegistration(18, tvLabelCentre);
                if (tvLabelCentre != null) {
                    tvLabelCentreText = (String) tvLabelCentre.get();
                } else {
                    tvLabelCentreText = null;
                }
            } else {
                tvLabelCentreText = null;
            }
            if ((dirtyFlags & 0xc0100000L) != 0L) {
                ObservableField matchStatusColor;
                if (viewModel != null) {
                    matchStatusColor = viewModel.getMatchStatusColor();
                } else {
                    matchStatusColor = null;
                }
                updateRegistration(20, matchStatusColor);
                matchStatusColorValue = ViewDataBinding.safeUnbox(matchStatusColor != null
                        ? (Integer) matchStatusColor.get() : null);
            } else {
                matchStatusColorValue = 0;
            }
            if ((dirtyFlags & 0xc0200000L) != 0L) {
                ObservableField showHighestRankLabel;
                if (viewModel != null) {
                    showHighestRankLabel = viewModel.getShowHighestRankLabel();
                } else {
                    showHighestRankLabel = null;
                }
                updateRegistration(21, showHighestRankLabel);
                if (showHighestRankLabel != null) {
                    showHighestRankLabelValue = (Boolean) showHighestRankLabel.get();
                } else {
                    showHighestRankLabelValue = null;
                }
            } else {
                showHighestRankLabelValue = null;
            }
            if ((dirtyFlags & 0xc0800000L) != 0L) {
                ObservableField winningAmountText;
                if (viewModel != null) {
                    winningAmountText = viewModel.getWinningAmountText();
                } else {
                    winningAmountText = null;
                }
                updateRegistration(23, winningAmountText);
                if (winningAmountText != null) {
                    winningAmount = (CharSequence) winningAmountText.get();
                } else {
                    winningAmount = null;
                }
            } else {
                winningAmount = null;
            }
            if ((dirtyFlags & 0xc1000000L) != 0L) {
                ObservableField joinButtonText;
                if (viewModel != null) {
                    joinButtonText = viewModel.getJoinButtonText();
                } else {
                    joinButtonText = null;
                }
                updateRegistration(24, joinButtonText);
                if (joinButtonText != null) {
                    joinButtonTextValue = (CharSequence) joinButtonText.get();
                } else {
                    joinButtonTextValue = null;
                }
            } else {
                joinButtonTextValue = null;
            }
            if ((dirtyFlags & 0xc2000000L) != 0L) {
                ObservableField matchStatusText;
                if (viewModel != null) {
                    matchStatusText = viewModel.getMatchStatusText();
                } else {
                    matchStatusText = null;
                }
                updateRegistration(25, matchStatusText);
                if (matchStatusText != null) {
                    matchStatusTextValue = (String) matchStatusText.get();
                } else {
                    matchStatusTextValue = null;
                }
            } else {
                matchStatusTextValue = null;
            }
            if ((dirtyFlags & 0xc4000000L) != 0L) {
                ObservableField tvLabelEnd;
                if (viewModel != null) {
                    tvLabelEnd = viewModel.getTvLabelEnd();
                } else {
                    tvLabelEnd = null;
                }
                updateRegistration(26, tvLabelEnd);
                if (tvLabelEnd != null) {
                    tvLabelEndText = (String) tvLabelEnd.get();
                } else {
                    tvLabelEndText = null;
                }
            } else {
                tvLabelEndText = null;
            }
            if ((dirtyFlags & 0xc8000000L) != 0L) {
                ObservableField prizePoolText;
                if (viewModel != null) {
                    prizePoolText = viewModel.getPrizePoolText();
                } else {
                    prizePoolText = null;
                }
                updateRegistration(27, prizePoolText);
                if (prizePoolText != null) {
                    prizePoolTextValue = (String) prizePoolText.get();
                } else {
                    prizePoolTextValue = null;
                }
            } else {
                prizePoolTextValue = null;
            }
            if ((dirtyFlags & 0xd0000000L) != 0L) {
                ObservableField hasUserWon;
                if (viewModel != null) {
                    hasUserWon = viewModel.getHasUserWon();
                } else {
                    hasUserWon = null;
                }
                updateRegistration(28, hasUserWon);
                if (hasUserWon != null) {
                    hasUserWonValue = (Boolean) hasUserWon.get();
                } else {
                    hasUserWonValue = null;
                }
            } else {
                hasUserWonValue = null;
            }
            if ((dirtyFlags & 0xe0000000L) != 0L) {
                ObservableField tvCentreTextValue;
                if (viewModel != null) {
                    tvCentreTextValue = viewModel.getTvCentreTextValue();
                } else {
                    tvCentreTextValue = null;
                }
                updateRegistration(29, tvCentreTextValue);
                if (tvCentreTextValue != null) {
                    tvCentreText = (String) tvCentreTextValue.get();
                } else {
                    tvCentreText = null;
                }
            } else {
                tvCentreText = null;
            }
        } else {
            countDownTimerListener = null;
            hasUserWonValue = null;
            joinButtonVisible = null;
            team2Name = null;
            viewLongPressListener = null;
            prizePoolLabel = null;
            slugName = null;
            contestEntrySizeIconRes = 0;
            onDynamicJoinButtonClicked = null;
            team1Name = null;
            joinedLayoutVisible = null;
            contestName = null;
            matchStatusVisible = false;
            tvLabelCentreText = null;
            joinButtonTextColorValue = 0;
            joinButtonTextValue = null;
            dynamicDataLoading = false;
            joinButtonBackgroundRes = 0;
            showHighestRankLabelValue = null;
            team1Flag = null;
            team2Flag = null;
            contestEntryTextValue = null;
            tvEndText = null;
            roundLockDate = null;
            countDownTimerVisible = null;
            tvCentreText = null;
            prizePoolShellLoading = null;
            notJoinedLayoutVisible = null;
            tvLabelEndText = null;
            matchStatusTextValue = null;
            matchStatusColorValue = 0;
            prizePoolTextVisible = null;
            prizePoolTextValue = null;
            tourNameText = null;
            winningRankText = null;
            winningAmount = null;
            winningLayoutVisible = null;
        }
        // Shell loaders show while dynamic data is loading or while loaded state is unset
        boolean showLoader;
        // Bit 32 was set above only when the loading flag is false. The loaded field is therefore
        // read and registered on slot 22 only in that case.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            ObservableField dataLoaded;
            if (viewModel != null) {
                dataLoaded = viewModel.isDataLoaded();
            } else {
                dataLoaded = null;
            }
            updateRegistration(22, dataLoaded);
            // Here the loader shows only while the loaded value is null, since both TRUE and FALSE
            // count as decided. For example, loading false with loaded null gives true, and
            // loading false with loaded FALSE gives false.
            if ((dataLoaded != null ? (Boolean) dataLoaded.get() : null) == null) {
                showLoader = true;
            } else {
                showLoader = false;
            }
        } else {
            showLoader = false;
        }
        // Same mask as the loading block above. It is applied again because dirtyFlags may now
        // also carry bit 32 or 33, which this mask ignores.
        long loaderDirty = dirtyFlags & 0xc0400004L;
        if (loaderDirty != 0L) {
            // A true loading flag overrides the loaded check. For example, loading true with
            // loaded TRUE still gives true.
            if (dynamicDataLoading) {
                showLoader = true;
            }
        } else {
            // When neither the loading field, the loaded field, a new model nor a full
            // invalidation is pending, the loaders are not touched below, so this false is never
            // written.
            showLoader = false;
        }
        // Each write is guarded by the same mask as the read that produced its value. A view
        // changes only when one of its own inputs, the model, or a full invalidation is pending.
        if ((dirtyFlags & 0xc0000001L) != 0L) {
            ChatBindingAdapters.setImageResId(ivContestEntrySize, contestEntrySizeIconRes);
        }
        if ((dirtyFlags & 0xc0000000L) != 0L) {
            // The same default flag drawable, resolved from the image view's own context, is
            // passed for both drawable arguments of each flag load.
            ImageBindingAdapters.loadImage(ivTeam1Flag, team1Flag,
                    AppCompatResources.getDrawable(ivTeam1Flag.getContext(), R.drawable.new_flag_default),
                    AppCompatResources.getDrawable(ivTeam1Flag.getContext(), R.drawable.new_flag_default),
                    false, null, null, null);
            ImageBindingAdapters.loadImage(ivTeam2Flag, team2Flag,
                    AppCompatResources.getDrawable(ivTeam2Flag.getContext(), R.drawable.new_flag_default),
                    AppCompatResources.getDrawable(ivTeam2Flag.getContext(), R.drawable.new_flag_default),
                    false, null, null, null);
            // Listeners are set in the same block as the plain getter values, so they are replaced
            // only on a new model or a full invalidation.
            BindingAdapters.setLongPressListener(layoutContest, viewLongPressListener);
            TextViewBindingAdapter.setText(textTeam1Name, team1Name);
            TextViewBindingAdapter.setText(textTeam2Name, team2Name);
            TextViewBindingAdapter.setText(textContestName, contestName);
            TimerBindingAdapters.setTimerListener(viewCountDownTimer, countDownTimerListener);
            // The join click callback is a Kotlin Function0 taken from the model. A null model
            // passes null here.
            ViewBindingAdapters.setOnClick(textJoinButton, onDynamicJoinButtonClicked);
            TextViewBindingAdapter.setText(textPrizePoolLabel, prizePoolLabel);
            ViewBindingAdapters.setSlugName(viewSlugName, slugName);
        }
        // Bit 28, or bit 30 or 31, updates the won marker. A null value is handed to setVisible
        // unchanged.
        if ((dirtyFlags & 0xd0000000L) != 0L) {
            ViewBindingAdapters.setVisible(ivHasUserWon, hasUserWonValue);
        }
        // The top and bottom loaders share one computed state. The prize pool loader is driven
        // separately by its own field at slot 3.
        if (loaderDirty != 0L) {
            shellLoaderBottom.setLoading(showLoader);
            shellLoaderTop.setLoading(showLoader);
        }
        if ((dirtyFlags & 0xc0000200L) != 0L) {
            // One visibility value drives both the join button container and its text, so the two
            // always agree after a pass.
            ViewBindingAdapters.setVisible(viewJoinButton, joinButtonVisible);
            ViewBindingAdapters.setVisible(textJoinButton, joinButtonVisible);
        }
        if ((dirtyFlags & 0xc0000080L) != 0L) {
            ViewBindingAdapters.setVisible(viewJoinedLayout, joinedLayoutVisible);
        }
        if ((dirtyFlags & 0xc0001000L) != 0L) {
            ViewBindingAdapters.setVisible(viewNotJoinedLayout, notJoinedLayoutVisible);
        }
        if ((dirtyFlags & 0xc0000008L) != 0L) {
            shellLoaderPrizePool.setLoading(prizePoolShellLoading);
        }
        if ((dirtyFlags & 0xe0000000L) != 0L) {
            TextViewBindingAdapter.setText(textTvCentre, tvCentreText);
        }
        // The timer and the match status text toggle together from slot 5, one as the inverse of
        // the other.
        if ((dirtyFlags & 0xc0000020L) != 0L) {
            ViewBindingAdapters.setVisible(viewCountDownTimer, countDownTimerVisible);
            ViewBindingAdapters.setVisible(textMatchStatus, Boolean.valueOf(matchStatusVisible));
        }
        // A new round lock date, a new model or a full invalidation restarts the countdown with
        // the current date. A null date is passed through as is.
        if ((0xc0008000L & dirtyFlags) != 0L) {
            TimerBindingAdapters.startCountdown(viewCountDownTimer, roundLockDate, false, null);
        }
        if ((dirtyFlags & 0xc0000002L) != 0L) {
            TextViewBindingAdapter.setText(textTvEnd, tvEndText);
        }
        if ((0xc0000400L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(textContestEntry, contestEntryTextValue);
        }
        if ((0xc0200000L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(viewHighestRankLabel, showHighestRankLabelValue);
        }
        if ((0xc0000800L & dirtyFlags) != 0L) {
            // The background resource id is 0 when the field or its value is null.
            ViewBindingAdapters.setBackgroundResource((View) textJoinButton, joinButtonBackgroundRes);
        }
        if ((0xc1000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(textJoinButton, joinButtonTextValue);
        }
        if ((0xc0010000L & dirtyFlags) != 0L) {
            // The colour is an int colour value. It is 0 when missing, which as an ARGB value is
            // fully transparent.
            textJoinButton.setTextColor(joinButtonTextColorValue);
        }
        if ((0xc0040000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(textLabelCentre, tvLabelCentreText);
        }
        if ((0xc4000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(textLabelEnd, tvLabelEndText);
        }
        if ((0xc2000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(textMatchStatus, matchStatusTextValue);
        }
        if ((0xc0100000L & dirtyFlags) != 0L) {
            // As with the join button, a missing colour unboxes to 0 and is applied as a
            // transparent text colour.
            textMatchStatus.setTextColor(matchStatusColorValue);
        }
        if ((0xc0000100L & dirtyFlags) != 0L) {
            // The prize pool label and value share one visibility from slot 8, while their texts
            // come from the model getter and slot 27.
            ViewBindingAdapters.setVisible(textPrizePoolLabel, prizePoolTextVisible);
            ViewBindingAdapters.setVisible(textPrizePool, prizePoolTextVisible);
        }
        if ((0xc8000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(textPrizePool, prizePoolTextValue);
        }
        if ((0xc0002000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(textTourName, tourNameText);
        }
        if ((0xc0020000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(textWinningRank, winningRankText);
        }
        if ((0xc0800000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(textWinningAmount, winningAmount);
        }
        if ((dirtyFlags & 0xc0000010L) != 0L) {
            ViewBindingAdapters.setVisible(layoutWinningView, winningLayoutVisible);
        }
        // The included bindings run after this binding's own writes. The setLoading values passed
        // just above are therefore applied in the same pass rather than on a later frame.
        executeBindingsOn(shellLoaderTop);
        executeBindingsOn(shellLoaderPrizePool);
        executeBindingsOn(shellLoaderBottom);
    }
}
