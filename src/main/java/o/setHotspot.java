/*
 * Observable view model holding title, subtitle and body strings plus a visibility flag, with a
 * handler fixed at construction. The string setters assign fields without calling
 * notifyPropertyChanged. The visible field is an ObservableField, so it reports its own changes to
 * bound views.
 */
package o;

public final class setHotspot extends androidx.databinding.BaseObservable {
    private final setVisible handler;
    private String title;
    private String subtitle;
    private String text;
    private androidx.databinding.ObservableField<Boolean> visible;

    public setHotspot(setVisible handler) {
        super();
        this.handler = handler;
        // The strings start empty, so their getters return non-null values before any setter runs.
        this.title = "";
        this.subtitle = "";
        this.text = "";
        // Content starts hidden until something sets the visible field to true.
        this.visible = new androidx.databinding.ObservableField<>(Boolean.FALSE);
    }

    public final setVisible getHandler() {
        return this.handler;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String str) {
        addFragmentOnAttachListener.Instrument(str, "<set-?>");
        this.title = str;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setSubtitle(String str) {
        addFragmentOnAttachListener.Instrument(str, "<set-?>");
        this.subtitle = str;
    }

    public final String getText() {
        return this.text;
    }

    public final void setText(String str) {
        addFragmentOnAttachListener.Instrument(str, "<set-?>");
        this.text = str;
    }

    public final androidx.databinding.ObservableField<Boolean> getVisible() {
        return this.visible;
    }
}
