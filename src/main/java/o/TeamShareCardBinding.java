/*
 * Keeps a team-share card's views in step with a TeamShareCardVm and a separate preRoundLock
 * binding variable. Setters and observable-field callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, reads the view model and
 * pushes values into the views through binding adapters. Bits 1 through 128 belong to the eight
 * observed fields (slots 0–7), 256 to the preRoundLock variable, 512 to the view model and 1024 to
 * a full invalidation. Every mask in executeBindings includes 1024, so a full invalidation redraws
 * everything.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardModel;
import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardVm;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.teamselection.teampreivew.PreviewPlayerInfo;
import com.app.dream11.ui.CountDownTimerTextView;
import com.garmeza.design.textview.D11TextView;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

public class TeamShareCardBinding extends BaseTeamShareCardBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 19–23 of the 24-slot array from mapBindings, for views found by id
     * rather than by tag. The constructor keeps none of those slots as fields.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363693, 19);
        sViewsWithIds.put(2131362190, 20);
        sViewsWithIds.put(2131362390, 21);
        sViewsWithIds.put(com.instabug.all.R.id.divider, 22);
        sViewsWithIds.put(2131363395, 23);
    }

    private final androidx.cardview.widget.CardView teamOneCard;
    private final androidx.cardview.widget.CardView teamTwoCard;
    private final androidx.constraintlayout.widget.ConstraintLayout leftContainer;
    private final androidx.constraintlayout.widget.ConstraintLayout rightContainer;
    private final LinearLayout containerLayout;
    private final ImageView logoImage;
    private final D11TextView subtitleText;
    private final D11TextView titleText;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-invalidation bit 1024.
     */
    private long mDirtyFlags = -1L;

    public TeamShareCardBinding(DataBindingComponent component, View view) {
        // mapBindings fills a 24-element array with the layout's views, indexed either by their
        // binding tags or by the sViewsWithIds slots.
        this(component, view, mapBindings(component, view, 24, sIncludes, sViewsWithIds));
    }

    private TeamShareCardBinding(DataBindingComponent component, View view, Object[] os) {
        // The 8 is the number of observable fields this binding can watch. It matches the
        // registration slots 0–7 used in executeBindings and the cases of onFieldChange. The other
        // arguments hand the shared views to the base class by array slot.
        super(component, view, 8, (ImageView) os[5], (ImageView) os[10], (D11TextView) os[12], (D11TextView) os[4], (D11TextView) os[8], (D11TextView) os[14], (D11TextView) os[15], (D11TextView) os[16], (D11TextView) os[17], (D11TextView) os[3], (CountDownTimerTextView) os[7]);

        // Clearing each view's tag removes the marker that mapBindings used to locate it.
        this.firstFlagImage.setTag(null);
        this.secondFlagImage.setTag(null);
        this.teamOneCard = (androidx.cardview.widget.CardView) os[0];
        this.teamOneCard.setTag(null);
        this.teamTwoCard = (androidx.cardview.widget.CardView) os[1];
        this.teamTwoCard.setTag(null);
        this.leftContainer = (androidx.constraintlayout.widget.ConstraintLayout) os[11];
        this.leftContainer.setTag(null);
        this.rightContainer = (androidx.constraintlayout.widget.ConstraintLayout) os[13];
        this.rightContainer.setTag(null);
        this.containerLayout = (LinearLayout) os[18];
        this.containerLayout.setTag(null);
        this.logoImage = (ImageView) os[2];
        this.logoImage.setTag(null);
        this.titleText = (D11TextView) os[6];
        this.titleText.setTag(null);
        this.subtitleText = (D11TextView) os[9];
        this.subtitleText.setTag(null);
        this.sharedPointsText.setTag(null);
        this.siteTagText.setTag(null);
        this.matchStatusText.setTag(null);
        this.firstTeamNameText.setTag(null);
        this.firstCountText.setTag(null);
        this.secondTeamNameText.setTag(null);
        this.secondCountText.setTag(null);
        this.tourNameText.setTag(null);
        this.countdownTimer.setTag(null);
        // invalidateAll must come last, because the rebind it schedules touches every view field
        // assigned above.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. Any pending field bits are covered anyway, because every
            // block in executeBindings also tests 1024.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is set, so a single changed field counts the same as a full
            // invalidation.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean resultCard = false;
        // Returns false for unknown ids, which tells the caller this binding has no such variable.
        // Id 39 routes to setPreRoundLock and id 105 to setViewModel; each cast throws
        // ClassCastException if the value has the wrong type.
        if (39 == variableId) {
            this.setPreRoundLock((Boolean) variable);
            resultCard = true;
        } else if (105 == variableId) {
            this.setViewModel((TeamShareCardVm) variable);
            resultCard = true;
        }
        return resultCard;
    }

    @Override
    public void setPreRoundLock(Boolean value) {
        // The value is stored before the dirty bit is set, so the rebind that follows reads the
        // new value. Bit 256 triggers only the card background colour block.
        this.preRoundLock = value;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        this.notifyPropertyChanged(39);
        // Bits accumulate by OR, so several setter calls made before the rebind runs are all
        // handled in one executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setViewModel(TeamShareCardVm value) {
        // Bit 512 appears in every mask of executeBindings except the colour one. A new view model
        // therefore re-reads and re-registers all eight observable fields.
        this.teamShareCardVm = value;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        this.notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean resultCard = true;
        // localFieldId is the slot given to updateRegistration, and slot n sets bit 1 << n. For
        // example, slot 5 (first team short name) sets 32.
        switch (localFieldId) {
            case 0:
                resultCard = this.onChangeTimeUntilRoundLock(fieldId);
                break;
            case 1:
                resultCard = this.onChangeMatchStatusColor(fieldId);
                break;
            case 2:
                resultCard = this.onChangeMatchStatusInText(fieldId);
                break;
            case 3:
                resultCard = this.onChangePreRoundLock(fieldId);
                break;
            case 4:
                resultCard = this.onChangeSharedTeamPoints(fieldId);
                break;
            case 5:
                resultCard = this.onChangeFirstTeamShortName(fieldId);
                break;
            case 6:
                resultCard = this.onChangeSecondTeamShortName(fieldId);
                break;
            case 7:
                resultCard = this.onChangeTourName(fieldId);
                break;
            default:
                // Unknown slots report no change, so no rebind follows.
                resultCard = false;
        }
        return resultCard;
    }

    private boolean onChangeTimeUntilRoundLock(int fieldId) {
        boolean resultCard = false;
        // Only fieldId 0 marks the field dirty; any other id returns false and leaves the flags
        // untouched. The seven handlers below follow the same pattern with their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            resultCard = true;
        }
        return resultCard;
    }

    private boolean onChangeMatchStatusColor(int fieldId) {
        boolean resultCard = false;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            resultCard = true;
        }
        return resultCard;
    }

    private boolean onChangeMatchStatusInText(int fieldId) {
        boolean resultCard = false;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            resultCard = true;
        }
        return resultCard;
    }

    private boolean onChangePreRoundLock(int fieldId) {
        boolean resultCard = false;
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 8 is the view model's observable pre-round-lock field, which drives
                // container visibility. It is separate from the preRoundLock binding variable at
                // bit 256, which drives the card colour.
                mDirtyFlags |= 8L;
            }
            resultCard = true;
        }
        return resultCard;
    }

    private boolean onChangeSharedTeamPoints(int fieldId) {
        boolean resultCard = false;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            resultCard = true;
        }
        return resultCard;
    }

    private boolean onChangeFirstTeamShortName(int fieldId) {
        boolean resultCard = false;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            resultCard = true;
        }
        return resultCard;
    }

    private boolean onChangeSecondTeamShortName(int fieldId) {
        boolean resultCard = false;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            resultCard = true;
        }
        return resultCard;
    }

    private boolean onChangeTourName(int fieldId) {
        boolean resultCard = false;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            resultCard = true;
        }
        return resultCard;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int cardBackgroundColor = 0;
        Date timeUntilRoundLock = null;
        int matchStatusTextColor = 0;
        IMessageViewTouchListener viewLongPressListener = null;
        LinkedHashMap<Integer, PreviewPlayerInfo> specialPlayerListMap = null;
        kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> onDynamicCardAttachedListener = null;
        String siteTag = null;
        String siteImgSrc = null;
        String firstFlagSrc = null;
        String secondFlagSrc = null;
        String firstSelectedPlayersCount = null;
        String secondSelectedPlayersCount = null;
        String matchStatusInText = null;
        Boolean isPreRoundLock = null;
        boolean notPreRoundLock = false;
        String sharedTeamPoints = null;
        String firstTeamShortName = null;
        String secondTeamShortName = null;
        String tourName = null;

        // Flags are copied and cleared under the lock. A change that arrives while views are
        // updating then sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Both inputs are read once into locals, so every block below works from the same values
        // even if a setter runs meanwhile.
        Boolean preRoundLock = this.preRoundLock;

        TeamShareCardVm teamShareCardVm = this.teamShareCardVm;

        // 0x500 is bit 256 (the preRoundLock variable) plus 1024 (full invalidation). safeUnbox
        // turns a null Boolean into false, so an unset lock picks the second colour resource.
        if ((dirtyFlags & 0x500L) != 0) {
            boolean preRoundLockValue = ViewDataBinding.safeUnbox(preRoundLock);

            if ((dirtyFlags & 0x500L) != 0) {

                if (preRoundLockValue) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }

            int cardColorRes;
            if (preRoundLockValue) {
                cardColorRes = 2131099841;
            } else {
                cardColorRes = 2131099826;
            }

            // The colour is resolved against teamOneCard's context and applied further down, under
            // the same 0x500 mask.
            cardBackgroundColor = getColorFromResource(teamOneCard, cardColorRes);
        }

        // 0x6ff covers bits 1–128, 512 and 1024. Each nested block narrows this to one observable
        // bit plus 0x600; for example, 0x601 is the countdown target date.
        if ((dirtyFlags & 0x6ffL) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField timeUntilRoundLockField = null;

                if (teamShareCardVm != null) {
                    // read teamShareCardVm.timeUntilRoundLock
                    timeUntilRoundLockField = teamShareCardVm.getTimeUntilRoundLock();
                }
                // Registering slot 0 makes later changes to this field call onFieldChange case 0.
                // Slots 1–7 below pair with bits 2–128 in the same way.
                updateRegistration(0, timeUntilRoundLockField);

                if (timeUntilRoundLockField != null) {
                    // read teamShareCardVm.timeUntilRoundLock.get()
                    timeUntilRoundLock = (Date) timeUntilRoundLockField.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField matchStatusTextColorField = null;
                Integer matchStatusTextColorValue = null;

                if (teamShareCardVm != null) {
                    // read teamShareCardVm.matchStatusTextColor
                    matchStatusTextColorField = teamShareCardVm.getMatchStatusTextColor();
                }
                updateRegistration(1, matchStatusTextColorField);

                if (matchStatusTextColorField != null) {
                    // read teamShareCardVm.matchStatusTextColor.get()
                    matchStatusTextColorValue = (Integer) matchStatusTextColorField.get();
                }
                // A missing field or a null colour unboxes to 0.
                matchStatusTextColor = ViewDataBinding.safeUnbox(matchStatusTextColorValue);
            }
            // These values come from plain getters, not observables. They refresh only when the
            // view model is replaced or everything is invalidated, never through a field callback.
            if ((dirtyFlags & 0x600L) != 0) {
                TeamShareCardModel teamShareCardModel = null;
                TeamShareCardModel.TeamShareMatchModel match = null;
                List<TeamShareCardModel.TeamShareMatchModel.TeamShareSquadModel> squad = null;
                TeamShareCardModel.TeamShareMatchModel.TeamShareSquadModel firstSquad = null;
                TeamShareCardModel.TeamShareMatchModel.TeamShareSquadModel secondSquad = null;
                int firstSelectedCount = 0;
                int secondSelectedCount = 0;

                if (teamShareCardVm != null) {
                    viewLongPressListener = teamShareCardVm.getViewLongPressListener();
                    specialPlayerListMap = teamShareCardVm.getSpecialPlayerListMap();
                    teamShareCardModel = teamShareCardVm.getTeamShareCardModel();
                    onDynamicCardAttachedListener = teamShareCardVm.getOnDynamicCardAttachedListener();
                }

                // Each link in the model chain tolerates null, and a null link leaves every value
                // after it null.
                if (teamShareCardModel != null) {
                    match = teamShareCardModel.getMatch();
                }

                if (match != null) {
                    squad = match.getSquad();
                    siteTag = match.getSiteTag();
                    siteImgSrc = match.getSiteImgSrc();
                }

                if (squad != null) {
                    // When squad is present it must hold at least two entries, or get throws
                    // IndexOutOfBoundsException. Entry 0 feeds the first team's views and entry 1
                    // the second's.
                    secondSquad = squad.get(1);
                    firstSquad = squad.get(0);
                }

                if (secondSquad != null) {
                    secondFlagSrc = secondSquad.getFlagSrc();
                    secondSelectedCount = secondSquad.getSelectedPlayersCount();
                }

                if (firstSquad != null) {
                    firstSelectedCount = firstSquad.getSelectedPlayersCount();
                    firstFlagSrc = firstSquad.getFlagSrc();
                }

                // A missing squad leaves the count at 0, so the text shows "0"; a count of 11
                // becomes "11".
                secondSelectedPlayersCount = String.valueOf(secondSelectedCount);
                firstSelectedPlayersCount = String.valueOf(firstSelectedCount);
            }

            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField matchStatusInTextField = null;

                if (teamShareCardVm != null) {
                    // read teamShareCardVm.matchStatusInText
                    matchStatusInTextField = teamShareCardVm.getMatchStatusInText();
                }
                updateRegistration(2, matchStatusInTextField);

                if (matchStatusInTextField != null) {
                    // read teamShareCardVm.matchStatusInText.get()
                    matchStatusInText = (String) matchStatusInTextField.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField preRoundLockField = null;

                if (teamShareCardVm != null) {
                    // read teamShareCardVm.isPreRoundLock
                    preRoundLockField = teamShareCardVm.isPreRoundLock();
                }
                updateRegistration(3, preRoundLockField);

                if (preRoundLockField != null) {
                    // read teamShareCardVm.isPreRoundLock.get()
                    isPreRoundLock = (Boolean) preRoundLockField.get();
                }

                // A null or false value gives notPreRoundLock true, which shows the left container
                // and match status. A true value hides them and shows the right container and
                // countdown instead.
                notPreRoundLock = !ViewDataBinding.safeUnbox(isPreRoundLock);
            }

            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField sharedTeamPointsField = null;

                if (teamShareCardVm != null) {
                    // read teamShareCardVm.sharedTeamPoints
                    sharedTeamPointsField = teamShareCardVm.getSharedTeamPoints();
                }
                updateRegistration(4, sharedTeamPointsField);

                if (sharedTeamPointsField != null) {
                    // read teamShareCardVm.sharedTeamPoints.get()
                    sharedTeamPoints = (String) sharedTeamPointsField.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField firstTeamShortNameField = null;

                if (teamShareCardVm != null) {
                    // read teamShareCardVm.firstTeamShortName
                    firstTeamShortNameField = teamShareCardVm.getFirstTeamShortName();
                }
                updateRegistration(5, firstTeamShortNameField);

                if (firstTeamShortNameField != null) {
                    // read teamShareCardVm.firstTeamShortName.get()
                    firstTeamShortName = (String) firstTeamShortNameField.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField secondTeamShortNameField = null;

                if (teamShareCardVm != null) {
                    // read teamShareCardVm.secondTeamShortName
                    secondTeamShortNameField = teamShareCardVm.getSecondTeamShortName();
                }
                updateRegistration(6, secondTeamShortNameField);

                if (secondTeamShortNameField != null) {
                    // read teamShareCardVm.secondTeamShortName.get()
                    secondTeamShortName = (String) secondTeamShortNameField.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField tourNameField = null;

                if (teamShareCardVm != null) {
                    // read teamShareCardVm.tourName
                    tourNameField = teamShareCardVm.getTourName();
                }
                updateRegistration(7, tourNameField);
                if (tourNameField != null) {
                    // read teamShareCardVm.tourName.get()
                    tourName = (String) tourNameField.get();
                }
            }
        }

        if ((dirtyFlags & 0x600L) != 0) {
            // Each flag passes the same default drawable as both of its drawable arguments; the
            // logo below does the same with its own placeholder drawable.
            ImageBindingAdapters.loadImage(firstFlagImage, firstFlagSrc, AppCompatResources.getDrawable(firstFlagImage.getContext(), com.app.dream11Pro.R.drawable.new_flag_default),
                    AppCompatResources.getDrawable(firstFlagImage.getContext(), com.app.dream11Pro.R.drawable.new_flag_default), false,
                    null, null, null);

            ImageBindingAdapters.loadImage(secondFlagImage, secondFlagSrc, AppCompatResources.getDrawable(secondFlagImage.getContext(), com.app.dream11Pro.R.drawable.new_flag_default),
                    AppCompatResources.getDrawable(secondFlagImage.getContext(),
                            com.app.dream11Pro.R.drawable.new_flag_default), false, null, null, null);
            // The long-press listener goes on teamOneCard, while the attach listener goes on
            // teamTwoCard.
            CardBindingAdapters.setLongPressListener(teamOneCard, viewLongPressListener);
            CardBindingAdapters.setOnAttachedListener(teamTwoCard, onDynamicCardAttachedListener, null);
            CardBindingAdapters.setSpecialPlayers(containerLayout, specialPlayerListMap);
            ImageBindingAdapters.loadImageWithPlaceholder(logoImage, siteImgSrc,
                    AppCompatResources.getDrawable(logoImage.getContext(), com.app.dream11Pro.R.drawable.ic_team_preview_place_holder),
                    AppCompatResources.getDrawable(logoImage.getContext(), com.app.dream11Pro.R.drawable.ic_team_preview_place_holder));
            CardBindingAdapters.setSiteTag(siteTagText, siteTag);
            TextViewBindingAdapter.setText(firstCountText, firstSelectedPlayersCount);
            TextViewBindingAdapter.setText(secondCountText, secondSelectedPlayersCount);
        }

        if ((0x500L & dirtyFlags) != 0) {
            // Runs only when the preRoundLock variable changes or on full invalidation; a
            // view-model change alone never recolours the card.
            teamOneCard.setCardBackgroundColor(cardBackgroundColor);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            CardBindingAdapters.setVisible(leftContainer, Boolean.valueOf(notPreRoundLock));
            // isPreRoundLock is passed as the raw Boolean and may be null, whereas the negated
            // value is always a non-null Boolean.
            CardBindingAdapters.setVisible(rightContainer, isPreRoundLock);
            CardBindingAdapters.setVisible(matchStatusText, Boolean.valueOf(notPreRoundLock));
            CardBindingAdapters.setVisible(countdownTimer, isPreRoundLock);
        }

        if ((dirtyFlags & 0x620L) != 0) {
            // The first team's short name fills both the title and the first-team label; the
            // second team's name likewise fills the subtitle and second-team label below.
            TextViewBindingAdapter.setText(titleText, firstTeamShortName);
            TextViewBindingAdapter.setText(firstTeamNameText, firstTeamShortName);
        }

        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(subtitleText, secondTeamShortName);
            TextViewBindingAdapter.setText(secondTeamNameText, secondTeamShortName);
        }

        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(sharedPointsText, sharedTeamPoints);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // The colour and the text of matchStatusText update independently under bits 2 and 4,
            // so a colour change does not reset the text.
            matchStatusText.setTextColor(matchStatusTextColor);
        }
        if ((0x604L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(matchStatusText, matchStatusInText);
        }
        if ((0x680L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(tourNameText, tourName);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // Restarts the countdown whenever the target date or the view model changes. A null
            // date is passed through when there is no view model or no value.
            TimerBindingAdapters.startCountdown(countdownTimer, timeUntilRoundLock, false, null);
        }
    }
}
