/*
 * Listener that passes the result of each onCommitContent call to a static ContentHost method and
 * keeps the host given at construction in a public field.
 */
package app;

import o.CallbackResult;

public final class OnCommitContentListener implements CallbackDispatcher.Listener {
  public final ContentHost popupWindow;

  public OnCommitContentListener(ContentHost popupWindow) {
    this.popupWindow = popupWindow;
  }

  @Override
  public final void onCommitContent(Object source, CallbackResult result) {
    ContentHost.access$6500(result);
  }
}
