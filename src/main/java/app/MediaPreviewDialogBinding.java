/*
 * Holds typed references to the views of the gph_media_preview_dialog layout, whose root is a
 * FrameLayout. Callers either let inflate create the layout or pass an existing root to bind; both
 * paths end in bind. bind looks up each required child by id in a fixed order and builds the
 * binding only when every lookup succeeds. The first id not found makes bind throw a
 * NullPointerException naming that resource, so no half-filled binding is ever returned. All
 * fields are final and set once in the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.giphy.sdk.ui.views.GPHMediaView;
import com.giphy.sdk.ui.views.GPHVideoPlayerView;

public final class MediaPreviewDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Found by id actionsContainer; findViewById searches every descendant of rootView, so these
   * views may sit at any depth in the layout.
   */
  @NonNull
  public final ConstraintLayout actionsContainer;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final ConstraintLayout dialogBody;

  @NonNull
  public final ConstraintLayout dialogContainer;

  /**
   * Filled from the view with id gphActionRemove; the three action rows and their texts drop the
   * gph prefix of their ids in the field names.
   */
  @NonNull
  public final LinearLayout actionRemove;

  @NonNull
  public final TextView actionRemoveText;

  @NonNull
  public final LinearLayout actionSelect;

  @NonNull
  public final TextView actionSelectText;

  @NonNull
  public final LinearLayout actionViewGiphy;

  @NonNull
  public final TextView actionViewGiphyText;

  @NonNull
  public final GPHMediaView mainGif;

  @NonNull
  public final ConstraintLayout userAttrContainer;

  @NonNull
  public final GPHMediaView userChannelGifAvatar;

  @NonNull
  public final ImageView verifiedBadge;

  @NonNull
  public final GPHVideoPlayerView videoPlayerView;

  private MediaPreviewDialogBinding(@NonNull FrameLayout root,
      @NonNull ConstraintLayout actionsContainer, @NonNull TextView channelName,
      @NonNull ConstraintLayout dialogBody, @NonNull ConstraintLayout dialogContainer,
      @NonNull LinearLayout actionRemove, @NonNull TextView actionRemoveText,
      @NonNull LinearLayout actionSelect, @NonNull TextView actionSelectText,
      @NonNull LinearLayout actionViewGiphy, @NonNull TextView actionViewGiphyText,
      @NonNull GPHMediaView mainGif, @NonNull ConstraintLayout userAttrContainer,
      @NonNull GPHMediaView userChannelGifAvatar, @NonNull ImageView verifiedBadge,
      @NonNull GPHVideoPlayerView videoPlayerView) {
    this.root = root;
    this.actionsContainer = actionsContainer;
    this.channelName = channelName;
    this.dialogBody = dialogBody;
    this.dialogContainer = dialogContainer;
    this.actionRemove = actionRemove;
    this.actionRemoveText = actionRemoveText;
    this.actionSelect = actionSelect;
    this.actionSelectText = actionSelectText;
    this.actionViewGiphy = actionViewGiphy;
    this.actionViewGiphyText = actionViewGiphyText;
    this.mainGif = mainGif;
    this.userAttrContainer = userAttrContainer;
    this.userChannelGifAvatar = userChannelGifAvatar;
    this.verifiedBadge = verifiedBadge;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Answers the ViewBinding contract with the same FrameLayout that getRootFrame gives typed
    // callers.
    return getRootFrame();
  }

  @NonNull
  public FrameLayout getRootFrame() {
    return root;
  }

  @NonNull
  public static MediaPreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater uses parent only to build layout params and returns
    // the layout's own root, which is what bind needs; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.gph_media_preview_dialog, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if a required child is missing, the exception is
      // thrown with root already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPreviewDialogBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in this fixed order and stop at the first miss; e.g. if dialog_body is absent,
    // actionsContainer and channelName have been found, nothing after it is searched, and the
    // message names dialog_body.
    missingId: {
      id = R.id.actionsContainer;
      ConstraintLayout actionsContainer = rootView.findViewById(id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.channelName;
      TextView channelName = rootView.findViewById(id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.dialog_body;
      ConstraintLayout dialogBody = rootView.findViewById(id);
      if (dialogBody == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      ConstraintLayout dialogContainer = rootView.findViewById(id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.gphActionMore;
      LinearLayout gphActionMore = rootView.findViewById(id);
      if (gphActionMore == null) {
        break missingId;
      }

      id = R.id.gphActionRemove;
      LinearLayout actionRemove = rootView.findViewById(id);
      if (actionRemove == null) {
        break missingId;
      }

      id = R.id.gphActionRemoveText;
      TextView actionRemoveText = rootView.findViewById(id);
      if (actionRemoveText == null) {
        break missingId;
      }

      id = R.id.gphActionSelect;
      LinearLayout actionSelect = rootView.findViewById(id);
      if (actionSelect == null) {
        break missingId;
      }

      id = R.id.gphActionSelectText;
      TextView actionSelectText = rootView.findViewById(id);
      if (actionSelectText == null) {
        break missingId;
      }

      id = R.id.gphActionViewGiphy;
      LinearLayout actionViewGiphy = rootView.findViewById(id);
      if (actionViewGiphy == null) {
        break missingId;
      }

      id = R.id.gphActionViewGiphyText;
      TextView actionViewGiphyText = rootView.findViewById(id);
      if (actionViewGiphyText == null) {
        break missingId;
      }

      id = R.id.mainGif;
      GPHMediaView mainGif = rootView.findViewById(id);
      if (mainGif == null) {
        break missingId;
      }

      id = R.id.userAttrContainer;
      ConstraintLayout userAttrContainer = rootView.findViewById(id);
      if (userAttrContainer == null) {
        break missingId;
      }

      id = R.id.userChannelGifAvatar;
      GPHMediaView userChannelGifAvatar = rootView.findViewById(id);
      if (userChannelGifAvatar == null) {
        break missingId;
      }

      id = R.id.verifiedBadge;
      ImageView verifiedBadge = rootView.findViewById(id);
      if (verifiedBadge == null) {
        break missingId;
      }

      id = R.id.videoPlayerView;
      GPHVideoPlayerView videoPlayerView = rootView.findViewById(id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, and it runs only
      // after all lookups have passed.
      return new MediaPreviewDialogBinding((FrameLayout) rootView, actionsContainer, channelName,
          dialogBody, dialogContainer, actionRemove, actionRemoveText, actionSelect,
          actionSelectText, actionViewGiphy, actionViewGiphyText, mainGif, userAttrContainer,
          userChannelGifAvatar, verifiedBadge, videoPlayerView);
    }
    // getResourceName gives the full package:type/entry name, so the message names the id as it is
    // written in resources rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
