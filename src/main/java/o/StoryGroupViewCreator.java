package o;

import android.content.Context;

import com.fentavio.storyly.config.styling.group.StoryGroupView;

/**
 * Builds story group views from the context and config given at construction. Both are checked for
 * null up front, and each createView call returns a new view.
 */
public final class StoryGroupViewCreator extends GroupViewFactory {
  public final Context context;
  public final GroupViewConfig config;

  public StoryGroupViewCreator(Context context, GroupViewConfig config) {
    super();
    NullChecks.checkNotNullParameter(context, "context");
    NullChecks.checkNotNullParameter(config, "config");
    this.context = context;
    this.config = config;
  }

  @Override  // o.GroupViewFactory
  public StoryGroupView createView() {
    return new com.fentavio.storyly.storylylist.a(this.context, this.config);
  }
}
