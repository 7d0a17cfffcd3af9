/*
 * Puts a WebView with JavaScript on into BaseActivity's container and binds a WebViewJsInterface
 * to it under the name JSInterface. The title and url come from the intent extras, and an opening
 * web view state replaces them. Later web view states load into the same page, and outside-app
 * deep links go to the system.
 */
package com.app.dream11.dream11;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import app.WebViewJsInterface;
import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

/**
 * Shows the page at the "url" extra under the "title" extra, with WebViewJsInterface bound to the
 * page's script, through which the page shares links, closes this screen and opens deep links.
 */
public class WebViewerActivity extends BaseActivity {
    private static final String TAG = "WebViewerActivity";
    static final String JS_INTERFACE_NAME = "JSInterface";

    private WebView webView;

    /** Called for an event that the page fired and that no handler takes. */
    public static void onUnhandledEvent() {
        Log.w(TAG, "Unhandled web view event");
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient, followed links load in this WebView instead of going to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new WebViewJsInterface(this), JS_INTERFACE_NAME);
        // BaseActivity's content is its toolbar above a container; the page goes in the container.
        ViewGroup root = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) root.getChildAt(root.getChildCount() - 1)).addView(webView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // super.onCreate has already passed this state to handleFlowState, when there was no page
        // yet, so its url is loaded here.
        FlowState opening = getFlowState();
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        if (opening != null && opening.getFlowState() == FlowStates.WEBVIEW) {
            // The state's value wins and the extra is only the fallback. For example, extra url A
            // with state url B loads B.
            title = opening.getString("title", title);
            url = opening.getString("url", url);
        }
        if (title != null) {
            setTitle(title);
        }
        if (url != null) {
            // If neither source gives a url, the page stays empty.
            webView.loadUrl(url);
        }
    }

    WebView getWebView() {
        return webView;
    }

    /** Opens web view states in this page and links that name no screen outside the app. */
    @Override
    public boolean handleFlowState(FlowState flowState) {
        // With a null default, a state that has no url is not handled by either branch below.
        String url = flowState.getString("url", null);
        if (flowState.getFlowState() == FlowStates.WEBVIEW && url != null) {
            // While onCreate runs, the page is not there yet and onCreate loads the url itself.
            if (webView != null) {
                webView.loadUrl(url);
            }
            return true;
        }
        if (flowState.getFlowState() == FlowStates.DEEPLINK_OUTSIDE_APP && url != null) {
            // ACTION_VIEW lets the system choose an app for the url; if no app can open it,
            // startActivity throws ActivityNotFoundException.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        }
        // Every other state goes to the base, which handles none and returns false.
        return super.handleFlowState(flowState);
    }
}
