/*
 * Restyles the inner views of an AppCompat SearchView: its text field, plate, and search and close
 * icons. It looks each view up by androidx.appcompat id on every call instead of caching it. Text
 * color and plate background are undoable overrides: the first non-null value saves the view's own
 * value, and null restores it. Icon and hint colors have no restore.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

public final class SearchViewStyler {
    // Plate background before the first override, restored when the color is cleared.
    private Drawable backgroundDrawable;
    // Text color before the first override, restored when the color is cleared.
    private Integer originalTextColor;
    private SearchView searchView;

    public SearchViewStyler(SearchView searchView) {
        NullChecks.checkParameterNotNull(searchView, "searchView");
        this.searchView = searchView;
    }

    /**
     * Returns null when the text field is missing or is not an EditText, so the text-related
     * setters then do nothing.
     */
    private final EditText findSearchText() {
        View findViewById = this.searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        if (!(findViewById instanceof EditText)) {
            return null;
        }
        return (EditText) findViewById;
    }

    private final View findPlate() {
        return this.searchView.findViewById(androidx.appcompat.R.id.search_plate);
    }

    private final ImageView findSearchButton() {
        return (ImageView) this.searchView.findViewById(androidx.appcompat.R.id.search_button);
    }

    private final ImageView findCloseButton() {
        return (ImageView) this.searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
    }

    /**
     * The original color is captured only once and never cleared, so a restore always returns the
     * pre-override color. Example: a grey field gets setTextColor(red), which saves grey;
     * setTextColor(blue) keeps grey saved; setTextColor(null) puts grey back.
     */
    public final void setTextColor(Integer num) {
        Integer num2 = this.originalTextColor;
        if (num != null) {
            if (num2 == null) {
                TextView findSearchText = findSearchText();
                ColorStateList textColors = findSearchText != null ? findSearchText.getTextColors() : null;
                // If the text field was not found, the saved color stays null, so the next
                // non-null call tries to capture it again.
                this.originalTextColor = textColors != null ? Integer.valueOf(textColors.getDefaultColor()) : null;
            }
            TextView findSearchText2 = findSearchText();
            if (findSearchText2 != null) {
                findSearchText2.setTextColor(num.intValue());
            }
        } else if (num2 != null) {
            TextView findSearchText3 = findSearchText();
            if (findSearchText3 != null) {
                findSearchText3.setTextColor(num2.intValue());
            }
        }
    }

    /**
     * Uses the same save-once, restore-on-null scheme as setTextColor. It keeps the plate's
     * original Drawable because setBackgroundColor replaces it with a plain color.
     */
    public final void setBackgroundColor(Integer num) {
        Drawable drawable = this.backgroundDrawable;
        if (num != null) {
            if (drawable == null) {
                this.backgroundDrawable = findPlate().getBackground();
            }
            findPlate().setBackgroundColor(num.intValue());
        } else if (drawable != null) {
            findPlate().setBackground(drawable);
        }
    }

    /**
     * Tints both icons with the same color filter. Null leaves the current filters unchanged.
     */
    public final void setIconColor(Integer num) {
        if (num != null) {
            int intValue = num.intValue();
            findSearchButton().setColorFilter(intValue);
            findCloseButton().setColorFilter(intValue);
        }
    }

    public final void setHintTextColor(Integer num) {
        if (num != null) {
            int intValue = num.intValue();
            TextView findSearchText = findSearchText();
            if (findSearchText != null) {
                findSearchText.setHintTextColor(intValue);
            }
        }
    }

    public final void setPlaceholder(String str, boolean z) {
        NullChecks.checkParameterNotNull(str, "placeholder");
        // When z is true, the text goes to the SearchView's own query hint; otherwise it is set
        // directly on the inner text field.
        if (z) {
            this.searchView.setQueryHint(str);
            return;
        }
        TextView findSearchText = findSearchText();
        if (findSearchText != null) {
            findSearchText.setHint(str);
        }
    }
}
