package o;

import android.net.Uri;

import java.util.Map;

public final class updateSubmitButton implements ScrollingTabContainerView$TabAdapter {

  @Override
  public final createTabLayout[] createExtractors() {
    return new createTabLayout[]{new updateSubmitArea()};
  }

  /**
   * Ignores the URI and map and returns the same single extractor as createExtractors.
   */
  @Override
  public createTabLayout[] createExtractorsFor(Uri uri, Map map) {
    return updateTab.getTabs(this);
  }
}
