/*
 * Play in-app review contract: requestReviewInfo supplies the ReviewInfo that launchReview then
 * needs.
 */
package o;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

public interface InAppReviewClient {
    Task<ReviewInfo> requestReviewInfo();

    Task<Void> launchReview(Activity activity, ReviewInfo reviewInfo);
}
