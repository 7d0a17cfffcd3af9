/*
 * Link span that routes clicks by URL: in-app URLs go to the optional listener, while other URLs,
 * or any exception thrown during routing, fall back to the default URLSpan click. It also sets
 * underlining and lets callers report a URL selection to the listener.
 */
package com.app.dream11.ui;

import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import common.NullChecks;
import common.UrlRouter;

public final class DreamUrlSpan extends URLSpan {
  private final boolean underline;
  private final UrlClickListener listener;

  @Override
  public void onClick(View widget) {
    NullChecks.checkParameterNotNull(widget, "widget");

    try {
      // When the URL is in-app but no listener is set, the click does nothing.
      if (UrlRouter.isInAppUrl(this.getURL())) {
        if (null != this.listener) {
          UrlClickListener clickListener = this.listener;
          String url = this.getURL();
          NullChecks.checkValueNotNull((Object)url, "url");
          clickListener.onUrlClicked(url);
        }
      } else {
        super.onClick(widget);
      }
    } catch (Exception e) {
      super.onClick(widget);
    }

  }

  public final void notifyUrlSelected() {
    if (null != this.listener) {
      UrlClickListener clickListener = this.listener;
      String url = this.getURL();
      NullChecks.checkValueNotNull((Object)url, "url");
      clickListener.onUrlSelected(url);
    }

  }

  @Override
  public void updateDrawState(TextPaint ds) {
    NullChecks.checkParameterNotNull(ds, "ds");
    super.updateDrawState(ds);
    // Set after super so it overrides the underline setting the base span applies.
    ds.setUnderlineText(this.underline);
  }

  public DreamUrlSpan(String url, View view, boolean underline, UrlClickListener listener) {
    super(url);
    NullChecks.checkParameterNotNull(url, "url");
    NullChecks.checkParameterNotNull(view, "view");
    this.underline = underline;
    // listener may be null; onClick and notifyUrlSelected then skip the callback.
    this.listener = listener;
  }

  public interface UrlClickListener {
    void onUrlClicked(String url);

    void onUrlSelected(String url);
  }
}
