/*
 * When an animation ends, clears valueOf on the presenter's ak$a holder if one is set, then
 * invokes what the presenter's HaptikSDK$c returns.
 */
package o;

import android.view.animation.Animation;

import com.fentavio.storyly.storylypresenter.o_2;

public final class ensureMenu extends writeSupportedVersions {
    public final o_2 presenter;

    public ensureMenu(o_2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        o_2 presenter = this.presenter;
        pruneExcessiveHistoricalRecordsIfNeeded holder = presenter.ak$a;
        if (holder != null) {
            holder.valueOf = null;
        }
        presenter.HaptikSDK$c().invoke();
    }
}
