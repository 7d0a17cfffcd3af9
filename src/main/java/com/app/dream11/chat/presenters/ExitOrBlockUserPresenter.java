/*
 * Builds the view model for a dialog offering exit, exit-and-block or cancel, and turns each
 * button press into a view event. The presenter passes itself as the dialog's click handler, so
 * clicks from the view model come back to the three handlers here. Each handler posts a view event
 * whose id matches one of the public constants, with no payload. The invitor name is read only
 * when initializeVM runs, so it must be set before then.
 */
package com.app.dream11.chat.presenters;

import com.app.dream11.chat.viewmodels.ExitOrBlockUserVM;

import common.BasePresenter;
import common.DefaultConstructorMarker;
import common.Intrinsics;
import common.ResourceProvider;
import common.SocialFeature;
import common.ViewEvent;

public final class ExitOrBlockUserPresenter extends BasePresenter<ExitOrBlockUserVM>
    implements ExitOrBlockUserVM.ExitOrBlockUserHandler {

  /**
   * Ids of the view events posted by the click handlers below; event observers compare against
   * these values.
   */
  public static final int ON_EXIT_CLICKED = 0;
  public static final int ON_EXIT_BLOCK_CLICKED = 1;
  public static final int ON_CANCEL_CLICKED = 2;
  public static final Companion Companion = new Companion(null);

  private final ResourceProvider resourceProvider;
  private final SocialFeature socialFeature;
  /**
   * Starts as an empty string and the setter rejects null; its current value is handed to the view
   * model only inside initializeVM.
   */
  private String groupInvitorName;

  public ExitOrBlockUserPresenter(ResourceProvider resourceProvider, SocialFeature socialFeature) {
    super();
    Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
    Intrinsics.checkNotNullParameter(socialFeature, "socialFeature");
    this.resourceProvider = resourceProvider;
    this.socialFeature = socialFeature;
    this.groupInvitorName = "";
  }

  public final ResourceProvider getResourceProvider() {
    return this.resourceProvider;
  }

  public final SocialFeature getSocialFeature() {
    return this.socialFeature;
  }

  public final String getGroupInvitorName() {
    return this.groupInvitorName;
  }

  public final void setGroupInvitorName(final String str) {
    Intrinsics.checkNotNullParameter(str, "<set-?>");
    this.groupInvitorName = str;
  }

  @Override
  public ExitOrBlockUserVM initializeVM() {
    // Passing this as the handler is what sends the view model's clicks to onExitClicked,
    // onExitBlockClicked and onCancelClicked.
    return new ExitOrBlockUserVM(this, this.resourceProvider, this.groupInvitorName,
        this.socialFeature.getHaptikSdk());
  }

  @Override
  public void onExitClicked() {
    // Id 0 equals ON_EXIT_CLICKED; ids 1 and 2 in the next handlers match the other two constants.
    postViewEvent(new ViewEvent(0, null));
  }

  @Override
  public void onExitBlockClicked() {
    postViewEvent(new ViewEvent(1, null));
  }

  @Override
  public void onCancelClicked() {
    postViewEvent(new ViewEvent(2, null));
  }

  /**
   * Holds no state; the marker constructor only delegates to the private one.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
