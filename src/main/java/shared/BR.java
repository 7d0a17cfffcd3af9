/*
 * IsShowLoader copies the app's constant, so both names carry the same id.
 */
package shared;

/**
 * The binding ids that the files of package shared read, as the app's com.app.dream11.BR gives them.
 */
public final class BR {

    private BR() {
    }

    public static final int isShowLoader = com.app.dream11.BR.isShowLoader;
}
