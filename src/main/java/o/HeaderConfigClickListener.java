/*
 * Click listener that holds one ScreenStackHeaderConfig. On each click, it passes that config to
 * the static ScreenStackHeaderConfig.$values and ignores the clicked view.
 */
package o;

import android.view.View;

import com.swmansion.rnscreens.ScreenStackHeaderConfig;

public final class HeaderConfigClickListener implements View.OnClickListener {
    public final ScreenStackHeaderConfig config;

    public HeaderConfigClickListener(ScreenStackHeaderConfig screenStackHeaderConfig) {
        this.config = screenStackHeaderConfig;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ScreenStackHeaderConfig.$values(this.config);
    }
}
