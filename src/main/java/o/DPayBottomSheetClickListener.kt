/*
 * Passes every click to DPayBottomSheet.handleClick with the stored sheet, ignoring the clicked
 * view.
 */
package o

import android.view.View
import com.alralin.ui.DPayBottomSheet

class DPayBottomSheetClickListener(val sheet: DPayBottomSheet) : View.OnClickListener {
    override fun onClick(view: View?) {
        DPayBottomSheet.handleClick(sheet)
    }
}
