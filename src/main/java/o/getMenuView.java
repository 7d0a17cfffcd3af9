/*
 * Holds a view; onAccept invalidates it, which asks the framework to redraw it on the next drawing
 * pass.
 */
package o;

import android.view.View;

/**
 * A menu view that is redrawn each time an update for it is accepted.
 */
public class getMenuView {
    public final View view;

    public getMenuView(View view) {
        this.view = view;
    }

    public static void onAccept(getMenuView menuView) {
        menuView.view.invalidate();
    }
}
