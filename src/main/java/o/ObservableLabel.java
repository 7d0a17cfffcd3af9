/*
 * A data-binding observable holding one text property. It starts as the empty string, so a new
 * label never reads as null.
 */
package o;

import androidx.databinding.Bindable;

public final class ObservableLabel extends androidx.databinding.BaseObservable
{
    @Bindable
    private String text;
    
    public ObservableLabel() {
        this.text = "";
    }
    
    public final String getText() {
        return this.text;
    }
    
    public final void setText(final String text) {
        addFragmentOnAttachListener.Instrument(text, "<set-?>");
        this.text = text;
    }
}
