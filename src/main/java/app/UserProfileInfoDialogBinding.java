/*
 * Holds typed references to the views of the gph_user_profile_info_dialog layout, rooted at a
 * FrameLayout. inflate creates the layout, may attach it to the given parent, and then hands the
 * root to bind. bind can also be called alone on a view inflated elsewhere. It checks ten ids in a
 * fixed order and returns a binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.giphy.sdk.ui.views.GifView;

public final class UserProfileInfoDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootFrame;

  @NonNull
  public final NestedScrollView body;

  @NonNull
  public final TextView channelDescription;

  @NonNull
  public final TextView channelName;

  /**
   * Looked up by the id dialog_container; the field name drops the underscore.
   */
  @NonNull
  public final CoordinatorLayout dialogContainer;

  @NonNull
  public final LinearLayout socialContainer;

  @NonNull
  public final GifView userChannelGifAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView verifiedBadge;

  @NonNull
  public final TextView websiteUrl;

  /**
   * Called only by bind, once every lookup has succeeded.
   */
  private UserProfileInfoDialogBinding(@NonNull FrameLayout rootFrame, @NonNull NestedScrollView body,
      @NonNull TextView channelDescription, @NonNull TextView channelName,
      @NonNull CoordinatorLayout dialogContainer, @NonNull LinearLayout socialContainer,
      @NonNull GifView userChannelGifAvatar, @NonNull TextView userName,
      @NonNull ImageView verifiedBadge, @NonNull TextView websiteUrl) {
    this.rootFrame = rootFrame;
    this.body = body;
    this.channelDescription = channelDescription;
    this.channelName = channelName;
    this.dialogContainer = dialogContainer;
    this.socialContainer = socialContainer;
    this.userChannelGifAvatar = userChannelGifAvatar;
    this.userName = userName;
    this.verifiedBadge = verifiedBadge;
    this.websiteUrl = websiteUrl;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object as getRootFrame, typed as View for the ViewBinding interface.
    return getRootFrame();
  }

  @NonNull
  public FrameLayout getRootFrame() {
    return rootFrame;
  }

  @NonNull
  public static UserProfileInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToParent false here makes inflate return the layout root itself rather than parent,
    // which is what bind needs; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.gph_user_profile_info_dialog, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a missing child still leaves the new view inside parent
      // when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileInfoDialogBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block with the id of the missing view.
    int id;
    // Order decides which id is reported; e.g. if websiteUrl is absent, all nine earlier lookups
    // ran and succeeded, and the message names websiteUrl.
    missingId: {
      id = R.id.body;
      NestedScrollView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.channelAvatarContainer;
      FrameLayout channelAvatarContainer = rootView.findViewById(id);
      if (channelAvatarContainer == null) {
        break missingId;
      }

      id = R.id.channelDescription;
      TextView channelDescription = rootView.findViewById(id);
      if (channelDescription == null) {
        break missingId;
      }

      id = R.id.channelName;
      TextView channelName = rootView.findViewById(id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      CoordinatorLayout dialogContainer = rootView.findViewById(id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.socialContainer;
      LinearLayout socialContainer = rootView.findViewById(id);
      if (socialContainer == null) {
        break missingId;
      }

      id = R.id.userChannelGifAvatar;
      GifView userChannelGifAvatar = rootView.findViewById(id);
      if (userChannelGifAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.verifiedBadge;
      ImageView verifiedBadge = rootView.findViewById(id);
      if (verifiedBadge == null) {
        break missingId;
      }

      id = R.id.websiteUrl;
      TextView websiteUrl = rootView.findViewById(id);
      if (websiteUrl == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a missing child is reported before a wrong root type
      // would be.
      return new UserProfileInfoDialogBinding((FrameLayout) rootView, body, channelDescription,
          channelName, dialogContainer, socialContainer, userChannelGifAvatar, userName,
          verifiedBadge, websiteUrl);
    }
    // getResourceName throws Resources.NotFoundException if the id has no entry, and in that case
    // that exception is thrown instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
