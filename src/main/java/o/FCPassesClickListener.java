/*
 * Click listener that passes every click to FCPassesBottomSheetDialog.values with the dialog given
 * at construction; the clicked view itself is ignored.
 */
package o;

import android.view.View;

import com.alneren.payment.components.fcPasses.FCPassesBottomSheetDialog;

public final class FCPassesClickListener implements View.OnClickListener {
    public final FCPassesBottomSheetDialog dialog;

    public FCPassesClickListener(FCPassesBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        FCPassesBottomSheetDialog.values(this.dialog);
    }
}
