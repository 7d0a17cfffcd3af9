/*
 * Re-exports the app's data binding ids as static final ints, so that code in package o can name
 * them without importing the app's BR class. Each id takes the value of the field with the same
 * name there, so a binding compares equal ids on both sides.
 */
package o;

/**
 * The binding ids that the files of package o read, as the app's com.app.dream11.BR gives them.
 */
public final class BR {

    /**
     * Private so the class is never instantiated; it only carries constants.
     */
    private BR() {
    }

    /**
     * _all is the id that makes a binding refresh every bindable property at once, not just one.
     */
    public static final int _all = com.app.dream11.BR._all;
    public static final int choices = com.app.dream11.BR.choices;
    public static final int count = com.app.dream11.BR.count;
    public static final int dataId = com.app.dream11.BR.dataId;
    public static final int expanded = com.app.dream11.BR.expanded;
    public static final int handler = com.app.dream11.BR.handler;
    public static final int item = com.app.dream11.BR.item;
    public static final int labelId = com.app.dream11.BR.labelId;
    public static final int pass = com.app.dream11.BR.pass;
    public static final int presenter = com.app.dream11.BR.presenter;
    public static final int purchaseSectionId = com.app.dream11.BR.purchaseSectionId;
    public static final int source = com.app.dream11.BR.source;
    public static final int sourceState = com.app.dream11.BR.sourceState;
    public static final int viewModelId = com.app.dream11.BR.viewModelId;
    public static final int visible = com.app.dream11.BR.visible;
}
