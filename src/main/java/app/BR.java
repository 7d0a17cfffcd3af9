/*
 * Copies selected binding ids from the app's generated com.app.dream11.BR, so that package app can
 * refer to them by short names.
 */
package app;

/**
 * The binding ids that the files of package app read, as the app's com.app.dream11.BR gives them.
 */
public final class BR {

    private BR() {
    }

    /**
     * _all is the id that data binding treats as a change to every bound property.
     */
    public static final int _all = com.app.dream11.BR._all;
    public static final int clickListener = com.app.dream11.BR.clickListener;
    public static final int data = com.app.dream11.BR.data;
    public static final int item = com.app.dream11.BR.item;
    public static final int label = com.app.dream11.BR.label;
    public static final int passViewModel = com.app.dream11.BR.passViewModel;
    public static final int position = com.app.dream11.BR.position;
    public static final int productId = com.app.dream11.BR.productId;
    public static final int productViewModel = com.app.dream11.BR.productViewModel;
    public static final int value = com.app.dream11.BR.value;
}
