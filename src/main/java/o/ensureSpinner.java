/*
 * Click listener that holds an item and a footer and, on click, passes both to the static
 * values_2.InstrumentAction; the clicked view is not used.
 */
package o;

import android.view.View;

public final class ensureSpinner implements View.OnClickListener {
    public final com.fentavio.storyly.storylypresenter.storylyfooter.a.values_2 item;
    public final com.fentavio.storyly.storylypresenter.storylyfooter.a footer;

    public ensureSpinner(com.fentavio.storyly.storylypresenter.storylyfooter.a.values_2 item, com.fentavio.storyly.storylypresenter.storylyfooter.a footer) {
        this.item = item;
        this.footer = footer;
    }

    @Override
    public final void onClick(View view) {
        com.fentavio.storyly.storylypresenter.storylyfooter.a.values_2.InstrumentAction(item, footer);
    }
}
