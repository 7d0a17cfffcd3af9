/*
 * Passes every click to TokenisationBottomSheet.handleSecondaryClick with the stored sheet,
 * ignoring which view was clicked.
 */
package o

import android.view.View
import com.alralin.ui.TokenisationBottomSheet

class TokenisationSecondaryClickListener(val sheet: TokenisationBottomSheet) : View.OnClickListener {
    override fun onClick(view: View?) {
        TokenisationBottomSheet.handleSecondaryClick(sheet)
    }
}
