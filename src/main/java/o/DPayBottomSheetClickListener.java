/*
 * Forwards each click, whatever view was clicked, to DPayBottomSheet's static handleClick, passing
 * the sheet captured when the listener was built.
 */
package o;

import android.view.View;

import com.alralin.ui.DPayBottomSheet;

public final class DPayBottomSheetClickListener implements View.OnClickListener {
    public final DPayBottomSheet sheet;

    public DPayBottomSheetClickListener(DPayBottomSheet dPayBottomSheet) {
        this.sheet = dPayBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        DPayBottomSheet.handleClick(this.sheet);
    }
}
