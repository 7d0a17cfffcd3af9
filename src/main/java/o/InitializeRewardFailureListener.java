/*
 * Forwards a failure from a Play services task to the held InitializeReward's handleFailure; the
 * exception itself is neither examined nor passed on.
 */
package o;

import com.google.android.gms.tasks.OnFailureListener;

public final class InitializeRewardFailureListener implements OnFailureListener {
    public final InitializeReward initializeReward;

    public InitializeRewardFailureListener(InitializeReward initializeReward) {
        this.initializeReward = initializeReward;
    }

    @Override
    public final void onFailure(Exception e) {
        this.initializeReward.handleFailure();
    }
}
