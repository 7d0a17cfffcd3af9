/*
 * Read-only access to the objects a toolbar works with, each returned by its own getter.
 */
package o;

public interface ToolbarHost {
   ContentScrollHider getContentScrollHider();
   Pages getPages();
   HomeAsUpIndicatorHolder getHomeAsUpIndicatorHolder();
   BackgroundDrawable getBackgroundDrawable();
   Tab getTab();
   DrawerArrow getDrawerArrow();
   UiContext getUiContext();
   HomeAsUpDelegate getHomeAsUpDelegate();
   CustomViewHolder getCustomViewHolder();
}
