/*
 * Callback that ignores the value it accepts and calls getMenuView.onAccept with the menu view it
 * was built with.
 */
package o;

public final class updateMenuView implements getMetadataList {
    public final getMenuView menuView;

    public updateMenuView(getMenuView getmenuview) {
        this.menuView = getmenuview;
    }

    @Override
    public final void accept(Object obj) {
        getMenuView.onAccept(this.menuView);
    }
}
