/*
 * Handles a review flow result. After the base class processes the bundle, it reads the
 * confirmation PendingIntent and the no-op flag and completes the shared task with them.
 */
package o;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.zza;

/**
 * Completes the task with the confirmation intent and no-op flag from the result bundle.
 */
final class ReviewFlowCallback extends ReviewCallbackBase {

  ReviewFlowCallback(ReviewClient client, TaskCompletionSource taskSource) {
    super(
        client,
        new PlayLogger("OnRequestInstallCallback"),
        taskSource);
  }

  @Override
  public final void onResult(Bundle bundle) throws RemoteException {
    super.onResult(bundle);
    PendingIntent pendingIntent = (PendingIntent) bundle.get("confirmation_intent");

    boolean isReviewNoOp = bundle.getBoolean("is_review_no_op");

    // trySetResult leaves a task that is already completed unchanged instead of throwing.
    taskSource.trySetResult(new zza(pendingIntent, isReviewNoOp));
  }
}
