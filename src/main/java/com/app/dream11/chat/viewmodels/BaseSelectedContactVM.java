/*
 * Holds one contact row's selection state as an integer code (DEFAULT 1, SELECTED 2, DISABLED 3)
 * and derives a checkbox drawable and an alpha from it. The constructor maps the selection stream
 * into selectionImg and alpha, so both follow every later change. setSelected and setDisabled
 * write the code, and Companion exposes the three codes. ContactSelectionHandler is the callback
 * that receives a clicked row's view model.
 */
package com.app.dream11.chat.viewmodels;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

import com.app.dream11.ui.databinding.RxObservableField;
import com.app.dream11Pro.R;

import o.Checks;
import o.ConstructorMarker;

public class BaseSelectedContactVM extends BaseObservable {
    public static final Companion Companion = new Companion(null);
    private static final int DEFAULT;
    private static final int DISABLED;
    private static final int SELECTED;
    private int userId;

    /**
     * Rows show a separator by default.
     */
    private final ObservableBoolean shouldShowSeperator = new ObservableBoolean(true);
    /**
     * Starts at DEFAULT, so a new row is unchecked and fully opaque.
     */
    private final RxObservableField<Integer> selection = new RxObservableField<>(Integer.valueOf(DEFAULT));
    private final RxObservableField<Integer> selectionImg;
    private final RxObservableField<Float> alpha;

    public int getUserId() {
        return this.userId;
    }

    public final ObservableBoolean getShouldShowSeperator() {
        return this.shouldShowSeperator;
    }

    public final RxObservableField<Integer> getSelection() {
        return this.selection;
    }

    public final RxObservableField<Integer> getSelectionImg() {
        return this.selectionImg;
    }

    /**
     * Only SELECTED gives the checked drawable; DEFAULT and DISABLED both give the unchecked one.
     */
    private static final Integer selectionImage(Integer it) {
        Checks.checkNotNullParameter(it, "it");
        return it.intValue() == SELECTED ? Integer.valueOf(R.drawable.chkbxselcted) : Integer.valueOf(R.drawable.ic_checkbox_unselected);
    }

    public final RxObservableField<Float> getAlpha() {
        return this.alpha;
    }

    /**
     * Only DISABLED fades the row to half opacity; DEFAULT and SELECTED stay at 1.0.
     */
    private static final Float selectionAlpha(Integer it) {
        Checks.checkNotNullParameter(it, "it");
        return it.intValue() == DISABLED ? Float.valueOf(0.5f) : Float.valueOf(1.0f);
    }

    /**
     * Passing false resets to DEFAULT rather than DISABLED, so deselecting also re-enables a
     * disabled row.
     */
    public final void setSelected(boolean z) {
        this.selection.set(z ? Integer.valueOf(SELECTED) : Integer.valueOf(DEFAULT));
    }

    public final void setDisabled() {
        this.selection.set(Integer.valueOf(DISABLED));
    }

    public static interface ContactSelectionHandler {
        public abstract void onItemClicked(BaseSelectedContactVM baseVM);
    }

    public static final class Companion {
        private Companion() {
        }

        public final int getDEFAULT() {
            return BaseSelectedContactVM.DEFAULT;
        }

        public final int getSELECTED() {
            return BaseSelectedContactVM.SELECTED;
        }

        public final int getDISABLED() {
            return BaseSelectedContactVM.DISABLED;
        }

        // Marker-parameter constructor used by the static Companion instance.
        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    static {
        DEFAULT = 1;
        SELECTED = 2;
    }

    static {
        DISABLED = 3;
    }

    public BaseSelectedContactVM() {
        // Field initializers run before this body, so selection already holds DEFAULT when it is
        // mapped here.
        RxObservableField<Integer> rxObservableField = this.selection;
        // For example, setDisabled stores 3, so selectionImg becomes the unchecked drawable and
        // alpha becomes 0.5.
        this.selectionImg = new RxObservableField<>(rxObservableField.asObservable().map(BaseSelectedContactVM::selectionImage), null, 2, null);
        this.alpha = new RxObservableField<>(rxObservableField.asObservable().map(BaseSelectedContactVM::selectionAlpha), null, 2, null);
    }
}
