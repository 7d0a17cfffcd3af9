/*
 * Gathers typed references to the player control views under a given root, which may be any View
 * since no cast is made. Only bind creates instances. It looks up eight children by id in a fixed
 * order and builds the binding once all are found; otherwise it throws a NullPointerException that
 * names the first missing id. There is no inflate here, so the caller must already hold the
 * inflated view.
 */
package app;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class PlayerControlsBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final ImageButton captionsButton;

  @NonNull
  public final ConstraintLayout controls;

  @NonNull
  public final LottieAnimationView forwardIcon;

  @NonNull
  public final DefaultTimeBar progressBar;

  @NonNull
  public final LottieAnimationView rewindIcon;

  @NonNull
  public final View seekOverlay;

  @NonNull
  public final ImageButton soundButton;

  @NonNull
  public final ImageButton soundButtonOff;

  /**
   * Reached only from bind, after each lookup returned non-null.
   */
  private PlayerControlsBinding(@NonNull View root, @NonNull ImageButton captionsButton,
      @NonNull ConstraintLayout controls, @NonNull LottieAnimationView forwardIcon,
      @NonNull DefaultTimeBar progressBar, @NonNull LottieAnimationView rewindIcon,
      @NonNull View seekOverlay, @NonNull ImageButton soundButton,
      @NonNull ImageButton soundButtonOff) {
    this.root = root;
    this.captionsButton = captionsButton;
    this.controls = controls;
    this.forwardIcon = forwardIcon;
    this.progressBar = progressBar;
    this.rewindIcon = rewindIcon;
    this.seekOverlay = seekOverlay;
    this.soundButton = soundButton;
    this.soundButtonOff = soundButtonOff;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PlayerControlsBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block with the id of the missing view.
    int id;
    // id is reassigned before each lookup so that a break carries the failing id out; with
    // soundButton missing, soundButtonOff is never looked up and the message names soundButton.
    missingId: {
      id = R.id.captionsButton;
      ImageButton captionsButton = rootView.findViewById(id);
      if (captionsButton == null) {
        break missingId;
      }

      id = R.id.controls;
      ConstraintLayout controls = rootView.findViewById(id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.forwardIcon;
      LottieAnimationView forwardIcon = rootView.findViewById(id);
      if (forwardIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      DefaultTimeBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rewindIcon;
      LottieAnimationView rewindIcon = rootView.findViewById(id);
      if (rewindIcon == null) {
        break missingId;
      }

      id = R.id.seekOverlay;
      View seekOverlay = rootView.findViewById(id);
      if (seekOverlay == null) {
        break missingId;
      }

      id = R.id.soundButton;
      ImageButton soundButton = rootView.findViewById(id);
      if (soundButton == null) {
        break missingId;
      }

      id = R.id.soundButtonOff;
      ImageButton soundButtonOff = rootView.findViewById(id);
      if (soundButtonOff == null) {
        break missingId;
      }

      // rootView is stored as is, so getRoot returns the very view that bind was given.
      return new PlayerControlsBinding(rootView, captionsButton, controls, forwardIcon, progressBar,
          rewindIcon, seekOverlay, soundButton, soundButtonOff);
    }
    // The resource name turns the numeric id into a readable package:type/entry string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
