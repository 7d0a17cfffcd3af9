/*
 * The label never changes after construction. Each setter stores its value and then calls
 * notifyPropertyChanged with that property's id, which makes data binding read the matching
 * @Bindable getter again.
 */
package o;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * One share option row: its label, how many entries it holds, and whether it is expanded. A change
 * of count or expanded is told to the bound row.
 */
public class ShareOption extends BaseObservable {
    private final String label;
    private int count;
    private boolean expanded;

    public ShareOption(String label, int count) {
        this.label = label;
        this.count = count;
    }

    public String getLabel() {
        return label;
    }

    @Bindable
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        // Notifies even when the count is unchanged, so setting an equal value still rebinds the
        // row.
        notifyPropertyChanged(BR.count);
    }

    @Bindable
    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        notifyPropertyChanged(BR.expanded);
    }
}
