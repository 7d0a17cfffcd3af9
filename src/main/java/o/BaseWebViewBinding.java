/*
 * Holds typed references to the progress bar and web view inside the inflated base web view
 * layout, whose root is a ConstraintLayout. Callers either inflate the layout and bind it, or bind
 * a root that is already inflated. Binding fails at once if a required child view is absent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alralin.webview.AlraLinWebView;

public final class BaseWebViewBinding
  implements ViewBinding
{
  private final ConstraintLayout rootView;
  public final ProgressBar progressBar;
  public final AlraLinWebView webView;
  
  @Override
  public View getRoot()
  {
    return getRootLayout();
  }
  
  private BaseWebViewBinding(ConstraintLayout rootView, ProgressBar progressBar, AlraLinWebView webView)
  {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
  }
  
  public ConstraintLayout getRootLayout()
  {
    return this.rootView;
  }
  
  public static BaseWebViewBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  public static BaseWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    // Inflates without attaching and adds the root afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static BaseWebViewBinding bind(View rootView)
  {
    // id always holds the id looked up last, so the exception names the first missing view; e.g.
    // when only the progress bar is found, the message names the web view id.
    int id = R.id.progressBar;
    ProgressBar progressBar = (ProgressBar)rootView.findViewById(id);
    if (progressBar != null)
    {
      id = R.id.webView;
      AlraLinWebView webView = (AlraLinWebView)rootView.findViewById(id);
      if (webView != null) {
        return new BaseWebViewBinding((ConstraintLayout)rootView, progressBar, webView);
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
