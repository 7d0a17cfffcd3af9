/*
 * Collects typed references to the video player views under an existing root, with no inflate step
 * and no cast of the root. bind looks up eleven ids in a fixed order, from bufferingAnimation to
 * videoControls, and returns a binding only when each is found. The first missing id ends the
 * search and is reported in a NullPointerException. Fields are final and set once in the private
 * constructor, so a binding never changes which views it points to.
 */
package app;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.giphy.sdk.ui.views.GPHVideoControls;
import com.giphy.sdk.ui.views.VideoBufferingIndicator;

public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final VideoBufferingIndicator bufferingAnimation;

  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final SimpleDraweeView initialImage;

  @NonNull
  public final TextView subtitles;

  @NonNull
  public final ConstraintLayout subtitlesView;

  /**
   * Found by id surfaceView and typed as SurfaceView, so a layout that puts another view type
   * under this id fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleView;

  @NonNull
  public final GPHVideoControls videoControls;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private VideoPlayerBinding(@NonNull View rootView,
      @NonNull VideoBufferingIndicator bufferingAnimation, @NonNull ConstraintLayout errorView,
      @NonNull SimpleDraweeView initialImage, @NonNull TextView subtitles,
      @NonNull ConstraintLayout subtitlesView, @NonNull SurfaceView surfaceView,
      @NonNull TextView title, @NonNull ConstraintLayout titleView,
      @NonNull GPHVideoControls videoControls) {
    this.rootView = rootView;
    this.bufferingAnimation = bufferingAnimation;
    this.errorView = errorView;
    this.initialImage = initialImage;
    this.subtitles = subtitles;
    this.subtitlesView = subtitlesView;
    this.surfaceView = surfaceView;
    this.title = title;
    this.titleView = titleView;
    this.videoControls = videoControls;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups stop at the first miss; e.g. with titleView absent, nine lookups have succeeded,
    // videoControls is never searched, and the message names titleView.
    missingId: {
      id = R.id.bufferingAnimation;
      VideoBufferingIndicator bufferingAnimation = rootView.findViewById(id);
      if (bufferingAnimation == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.errorView;
      ConstraintLayout errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.initialImage;
      SimpleDraweeView initialImage = rootView.findViewById(id);
      if (initialImage == null) {
        break missingId;
      }

      id = R.id.simpleProgressBar;
      ProgressBar simpleProgressBar = rootView.findViewById(id);
      if (simpleProgressBar == null) {
        break missingId;
      }

      id = R.id.subtitles;
      TextView subtitles = rootView.findViewById(id);
      if (subtitles == null) {
        break missingId;
      }

      id = R.id.subtitlesView;
      ConstraintLayout subtitlesView = rootView.findViewById(id);
      if (subtitlesView == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleView;
      ConstraintLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.videoControls;
      GPHVideoControls videoControls = rootView.findViewById(id);
      if (videoControls == null) {
        break missingId;
      }

      // All eleven lookups have passed by this point; rootView is stored unchanged as the root.
      return new VideoPlayerBinding(rootView, bufferingAnimation, errorView, initialImage, subtitles,
          subtitlesView, surfaceView, title, titleView, videoControls);
    }
    // The numeric id is turned into its resource name, so the message reads as the layout's id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
