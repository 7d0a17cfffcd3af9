/*
 * A click handler that ignores the clicked view and forwards each click to
 * RetryBottomSheet.onRetryClick for the sheet it was created with.
 */
package o;

import android.view.View;

import com.alralin.ui.onboarding.RetryBottomSheet;

public final class RetryClickListener implements View.OnClickListener {
    public final RetryBottomSheet bottomSheet;

    public RetryClickListener(RetryBottomSheet bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        RetryBottomSheet.onRetryClick(this.bottomSheet);
    }
}
