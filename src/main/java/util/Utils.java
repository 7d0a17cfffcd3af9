/*
 * Static helpers shared across screens: top snackbars, number and text formatting, keyboard
 * control, network and permission checks, web-viewer URLs and intents, conversion between maps and
 * Bundles, upload request bodies built from files or content URIs, and routing of overlay flow
 * states to snackbars. Most methods stand alone. The web-viewer path runs openWebViewer, then
 * putWebViewerExtras, then buildUrl, then getBaseUrl, which reads the sport slug and game config
 * from AppPreferences and builds a suffix with decodeBase from the static byte table. Many helpers
 * catch exceptions and print or report them instead of propagating them.
 */
package util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.ExpandableListView;

import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardModel;
import com.app.dream11.core.ErrorActionEnum;
import com.app.dream11.core.service.cache.CacheController;
import com.app.dream11.dream11.AppConstants;
import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.WebViewerActivity;
import com.app.dream11.integration.ProductAnalyticsObject;
import com.app.dream11.model.ErrorMessage;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.GameConfig;
import com.app.dream11.model.LineupStatus;
import com.app.dream11.model.PlayerRole;
import com.app.dream11.teamselection.teampreivew.PreviewPlayerInfo;
import com.app.dream11.topsnackbar.TSnackbar;
import com.app.dream11.utils.FlowStateType;
import com.app.dream11.utils.FlowStates;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.net.URL;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import o.ActivityResultContracts$GetContent;
import o.AnimatedStateListDrawableCompat$1;
import o.BoolRes;
import o.StreamUtils;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Utils {
  public static final int mask = 255;
  
  /**
   * Read only by getBaseUrl and decodeBase. getBaseUrl takes its two seed arguments from fixed
   * indices of this table, and decodeBase walks it from an offset, so editing any entry changes
   * the built base URL.
   */
  public static final byte[] encodedBytes;
  
  public static final boolean isDebug = false;
  
  public static final boolean isEnabled = true;
  
  private static int cursor = 1;
  
  private static int index = 0;
  
  static {
    encodedBytes = new byte[] { 29, 13, -81, 14, -56, -16, 11, 2, -14, 58, -2, 1, -55, -14, 0, 60, -60, -7, 61 };
  }
  
  /**
   * The title and message each pass through AnimatedStateListDrawableCompat$1.valueOf with the
   * context before display. The background is the second color resource when wasSelected is true
   * and the first otherwise. handleFlowState passes true for INVITE_SUCCESS and SUCCESS_MSG and
   * false for ERROR_MSG. Any exception, such as a missing resource or an unusable root view, is
   * printed, and no snackbar appears.
   */
  public static void showSnackbar(Context context, View rootView, String title, String message, boolean wasSelected) {
    try {
      int i = context.getResources().getColor(2131100806);
      int j = i;
      if (wasSelected)
        j = context.getResources().getColor(2131100815); 
      TSnackbar.make(rootView, AnimatedStateListDrawableCompat$1.valueOf(context, title), AnimatedStateListDrawableCompat$1.valueOf(context, message), 0).setBackgroundColor(j).applyStyle().setIcon(0).show();
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
  }
  
  /**
   * Same display path as showSnackbar, but with one fixed background color resource and no
   * selection flag.
   */
  public static void showNeutralSnackbar(Context context, View view, String title, String message) {
    try {
      int i = context.getResources().getColor(2131099677);
      TSnackbar.make(view, AnimatedStateListDrawableCompat$1.valueOf(context, title), AnimatedStateListDrawableCompat$1.valueOf(context, message), 0).setBackgroundColor(i).applyStyle().setIcon(0).show();
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
  }
  
  public static boolean isNullOrEmpty(String text) {
    return (text == null || text.isEmpty());
  }
  
  /**
   * Reads a whole asset as UTF-8 text. The asset is opened by a reflectively invoked method that
   * takes the AssetManager and the file name. The buffer is sized from available() and filled by a
   * single read. An IOException returns null. Any other throwable leaves through rethrow
   * unchanged.
   */
  public static String readAssetFile(Context context, String fileName) {
    try {
      String content;
      try {
        AssetManager assets = context.getAssets();
        InputStream stream;
        try {
          // the asset is opened through a class that is resolved at runtime
          Object[] args = new Object[2];
          args[1] = fileName;
          args[0] = assets;
          int i = ViewConfiguration.getFadingEdgeLength() >> 16;
          float scrollFriction = ViewConfiguration.getScrollFriction();
          stream = (InputStream) ((Class) ClassRegistry.lookup(i, 15 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), (char) (ExpandableListView.getPackedPositionChild(0L) + 1))).getMethod("InstrumentAction", AssetManager.class, String.class).invoke(null, args);
        } catch (Throwable throwable) {
          // Reflection wraps failures of the invoked method. Rethrowing the cause lets an
          // IOException from opening the asset reach the IOException handler below, so the method
          // returns null instead of throwing.
          Throwable cause = throwable.getCause();
          if (cause != null)
            throw cause; 
          throw throwable;
        } 
        byte[] bytes = new byte[stream.available()];
        stream.read(bytes);
        stream.close();
        content = new String(bytes, "UTF-8");
      } catch (IOException exception) {
        exception.printStackTrace();
        return null;
      } 
      int i = index + 25;
      cursor = i % 128;
      int parity = i % 2;
      return content;
    } catch (Throwable throwable) {
      // rethrow throws the original throwable without wrapping it, so checked exceptions escape
      // this method even though it declares none.
      throw rethrow(throwable);
    } 
  }
  
  /**
   * Digits are grouped with the en-IN locale, which uses lakh grouping, so 1234567.5 becomes
   * "12,34,567.5". A default NumberFormat keeps at most three fraction digits. If formatting
   * throws, the plain Double.toString form is returned.
   */
  public static String formatAmount(double amount) {
    try {
      return NumberFormat.getNumberInstance(new Locale("en", "IN")).format(amount);
    } catch (Exception exception) {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append(amount);
      stringBuilder.append("");
      return stringBuilder.toString();
    } 
  }
  
  /**
   * Any zero, including -0.0, returns "0" before BigDecimal is used. Other values are parsed from
   * toString() and trailing zeros are stripped. For example, 1000.0 becomes BigDecimal 1000.0,
   * then 1E+3, and toPlainString gives "1000", while 12.50 gives "12.5". NaN or infinite doubles
   * cannot be parsed into a BigDecimal, so they throw NumberFormatException.
   */
  public static String formatNumber(Number number) {
    return (number.doubleValue() == 0.0D) ? Integer.toString(0) : (new BigDecimal(number.toString())).stripTrailingZeros().toPlainString();
  }
  
  /**
   * Uses the same en-IN grouping as formatAmount. For example, 100000 becomes "1,00,000".
   */
  public static String formatInt(int value) {
    try {
      return NumberFormat.getNumberInstance(new Locale("en", "IN")).format(value);
    } catch (Exception exception) {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append(value);
      stringBuilder.append("");
      return stringBuilder.toString();
    } 
  }
  
  /**
   * Null or empty text returns "". Other text is parsed as a double and grouped with en-IN, so
   * "250000" becomes "2,50,000". Unparsable text such as "abc" throws NumberFormatException, which
   * is reported to ErrorReporter, and the text is returned unchanged.
   */
  public static String formatNumericString(String text) {
    try {
      if (text != null && !text.isEmpty())
        return NumberFormat.getNumberInstance(new Locale("en", "IN")).format(Double.valueOf(text)); 
      return "";
    } catch (Exception exception) {
      ErrorReporter.report(exception);
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append(text);
      stringBuilder.append("");
      return stringBuilder.toString();
    } 
  }
  
  /**
   * Creates a fresh AppPreferences on each call and capitalizes the stored slug, so "cricket"
   * becomes "Cricket". A null or empty slug yields "".
   */
  public static String getSportName() {
    AppPreferences preferences = new AppPreferences();
    return capitalize(preferences.getSportSlug());
  }
  
  /**
   * Falls back to "Cricket" only when gameConfig is null. A config with a null or empty slug
   * yields "" through capitalize.
   */
  public static String getSportName(GameConfig gameConfig) {
    return (gameConfig != null) ? capitalize(gameConfig.getWLSSlug()) : "Cricket";
  }
  
  /**
   * The keyboard is hidden through the given view's window token. A null view, or a view not yet
   * attached, makes this a no-op or an exception that is printed.
   */
  public static void hideKeyboard(Context context, View view) {
    try {
      InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService("input_method");
      inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
  }
  
  /**
   * Reports offline only when it can actually check the network. That requires a context, the
   * ACCESS_NETWORK_STATE permission and a ConnectivityManager. It then returns false when there is
   * no active network or that network is neither connected nor connecting. A null context, a
   * missing permission or a missing manager all return true.
   */
  public static boolean isNetworkAvailable(Context context) {
    if (context != null) {
      boolean bool = hasPermission(context, "android.permission.ACCESS_NETWORK_STATE");
      if (bool) {
        NetworkInfo networkInfo;
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
        if (connectivityManager != null) {
          networkInfo = connectivityManager.getActiveNetworkInfo();
          if (networkInfo == null || !networkInfo.isConnectedOrConnecting())
            return false; 
        } 
      } 
    } 
    return true;
  }
  
  /**
   * A result of 0 is PERMISSION_GRANTED. The check covers both the calling process and this app.
   */
  public static boolean hasPermission(Context context, String permission) {
    return (context.checkCallingOrSelfPermission(permission) == 0);
  }
  
  /**
   * The url is stored exactly as given. Unlike openWebViewer, this path does not prefix the base
   * URL and does not append query params.
   */
  public static FlowState createWebViewState(String url, String title) {
    FlowState flowState = new FlowState(FlowStates.WEBVIEW);
    flowState.putExtra("title", title);
    flowState.putExtra("url", url);
    return flowState;
  }
  
  /**
   * Adds the cross-icon flag on top of the url and title extras set by the two-argument form.
   */
  public static FlowState createWebViewState(String url, String title, Boolean showCrossIcon) {
    FlowState flowState = createWebViewState(url, title);
    flowState.putExtra("shouldShowCrossIconOnWebview", showCrossIcon);
    return flowState;
  }
  
  public static void openWebViewer(Activity activity, String title, String path) {
    openWebViewer(activity, title, path, "");
  }
  
  /**
   * Starts WebViewerActivity with a url expanded by buildUrl. The three-argument overload passes
   * an empty query, so only the stored params follow the "?".
   */
  public static void openWebViewer(Activity activity, String title, String path, String query) {
    Intent intent = new Intent((Context)activity, WebViewerActivity.class);
    putWebViewerExtras(title, path, query, intent);
    activity.startActivity(intent);
  }
  
  /**
   * Reads the URL params from a new AppPreferences on every call and adds them to each
   * non-absolute path.
   */
  public static void putWebViewerExtras(String title, String path, String query, Intent intent) {
    intent.putExtra("url", buildUrl(path, query, new AppPreferences().getUrlParams()));
    intent.putExtra("title", title);
  }
  
  public static String buildUrl(String path, String query, String params) {
    if (path.contains("https://") || path.contains("http://"))
      return path; 
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(getBaseUrl());
    stringBuilder.append(path);
    stringBuilder.append("?");
    stringBuilder.append(params);
    stringBuilder.append(query);
    return stringBuilder.toString();
  }
  
  private static String getBaseUrl() {
    String str = getSportName().toLowerCase();
    GameConfig gameConfig = new AppPreferences().getGameConfig();
    StringBuilder urlBuilder = new StringBuilder();
    urlBuilder.append("https://fantasy");
    urlBuilder.append(str.toLowerCase());
    byte[] table = encodedBytes;
    // The seeds come from fixed indices of encodedBytes: index 11 negated, and index 14 passed
    // twice, once as an int and once as the length factor.
    byte b1 = (byte)-table[11];
    byte b2 = (byte)table[14];
    byte b3 = (byte)b2;
    urlBuilder.append(decodeBase(b1, b2, b3));
    str = urlBuilder.toString();
    if (gameConfig != null && gameConfig.getWLSUrl() != null && !gameConfig.getWLSUrl().isEmpty()) {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("https://");
      stringBuilder.append(gameConfig.getWLSUrl());
      return stringBuilder.toString();
    } 
    return str;
  }
  
  /**
   * Tries the market: scheme first. If no activity handles it, the fallback opens the Play Store
   * web page for the same package id. An exception from that second startActivity propagates to
   * the caller.
   */
  public static void openPlayStore(Activity activity) {
    String str = activity.getPackageName();
    try {
      StringBuilder marketUrl = new StringBuilder();
      marketUrl.append("market://details?id=");
      marketUrl.append(str);
      activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(marketUrl.toString())));
    } catch (ActivityNotFoundException activityNotFoundException) {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("https://play.google.com/store/apps/details?id=");
      stringBuilder.append(str);
      String webUrl = stringBuilder.toString();
      activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(webUrl)));
    } 
  }
  
  /**
   * Each entry is copied with the typed put that matches the value's runtime class. The checks run
   * in order and the first match wins. ArrayLists are stored as parcelable lists, and if that put
   * throws, the entry is silently dropped. Nested Maps become nested Bundles through recursion.
   * Values of any other type, including null, Short, Character and other Serializable objects, are
   * skipped.
   */
  public static Bundle toBundle(Map<String, Serializable> map) {
    Bundle bundle = new Bundle();
    for (String str : map.keySet()) {
      Object object = map.get(str);
      if (object instanceof Integer) {
        bundle.putInt(str, ((Integer)object).intValue());
        continue;
      } 
      if (object instanceof String) {
        bundle.putString(str, (String)object);
        continue;
      } 
      if (object instanceof Byte) {
        bundle.putByte(str, ((Byte)object).byteValue());
        continue;
      } 
      if (object instanceof Double) {
        bundle.putDouble(str, ((Double)object).doubleValue());
        continue;
      } 
      if (object instanceof Long) {
        bundle.putLong(str, ((Long)object).longValue());
        continue;
      } 
      if (object instanceof byte[]) {
        bundle.putByteArray(str, (byte[])object);
        continue;
      } 
      if (object instanceof String[]) {
        bundle.putStringArray(str, (String[])object);
        continue;
      } 
      if (object instanceof int[]) {
        bundle.putIntArray(str, (int[])object);
        continue;
      } 
      if (object instanceof short[]) {
        bundle.putShortArray(str, (short[])object);
        continue;
      } 
      if (object instanceof float[]) {
        bundle.putFloatArray(str, (float[])object);
        continue;
      } 
      if (object instanceof char[]) {
        bundle.putCharArray(str, (char[])object);
        continue;
      } 
      if (object instanceof Boolean) {
        bundle.putBoolean(str, ((Boolean)object).booleanValue());
        continue;
      } 
      if (object instanceof Float) {
        bundle.putFloat(str, ((Float)object).floatValue());
        continue;
      } 
      if (object instanceof ArrayList) {
        try {
          bundle.putParcelableArrayList(str, (ArrayList)object);
        } catch (Exception exception) {}
        continue;
      } 
      if (object instanceof Map)
        bundle.putBundle(str, toBundle((Map<String, Serializable>)object)); 
    } 
    return bundle;
  }
  
  /**
   * A null bundle yields an empty map. Otherwise every key is kept, with the value that
   * getSerializable returns for it.
   */
  public static Map<String, Serializable> toMap(Bundle bundle) {
    Map<String, Serializable> map = new HashMap<>();
    if (bundle == null)
      return map; 
    for (String str : bundle.keySet())
      map.put(str, bundle.getSerializable(str)); 
    return map;
  }
  
  /**
   * Goes through toBundle, so entries whose values toBundle does not handle never reach the
   * intent.
   */
  public static void putMapExtras(Map<String, Serializable> map, Intent intent) {
    intent.putExtras(toBundle(map));
  }
  
  /**
   * Writes into the caller's bundle and returns it, overwriting existing keys of the same name.
   * Unlike toBundle, it has no Float, ArrayList or Map branches. Such values are serializable, so
   * the last branch stores them whole with putSerializable. Null and non-serializable values are
   * skipped.
   */
  public static Bundle fillBundle(Map<String, ? extends Object> map, Bundle bundle) {
    for (String str : map.keySet()) {
      Object object = map.get(str);
      if (object instanceof Integer) {
        bundle.putInt(str, ((Integer)object).intValue());
        continue;
      } 
      if (object instanceof String) {
        bundle.putString(str, (String)object);
        continue;
      } 
      if (object instanceof Byte) {
        bundle.putByte(str, ((Byte)object).byteValue());
        continue;
      } 
      if (object instanceof Double) {
        bundle.putDouble(str, ((Double)object).doubleValue());
        continue;
      } 
      if (object instanceof Long) {
        bundle.putLong(str, ((Long)object).longValue());
        continue;
      } 
      if (object instanceof byte[]) {
        bundle.putByteArray(str, (byte[])object);
        continue;
      } 
      if (object instanceof String[]) {
        bundle.putStringArray(str, (String[])object);
        continue;
      } 
      if (object instanceof int[]) {
        bundle.putIntArray(str, (int[])object);
        continue;
      } 
      if (object instanceof short[]) {
        bundle.putShortArray(str, (short[])object);
        continue;
      } 
      if (object instanceof float[]) {
        bundle.putFloatArray(str, (float[])object);
        continue;
      } 
      if (object instanceof char[]) {
        bundle.putCharArray(str, (char[])object);
        continue;
      } 
      if (object instanceof Boolean) {
        bundle.putBoolean(str, ((Boolean)object).booleanValue());
        continue;
      } 
      // This check comes before the generic Serializable branch. A ProductAnalyticsObject is
      // therefore either flattened into a nested bundle from its product data map or, if
      // flattening throws, dropped. It is never stored as a single serializable value.
      if (object instanceof ProductAnalyticsObject) {
        try {
          bundle.putBundle(str, fillBundle(((ProductAnalyticsObject)object).getProductDataMap(), new Bundle()));
        } catch (Exception exception) {}
        continue;
      } 
      if (object instanceof Serializable) {
        bundle.putSerializable(str, (Serializable)object);
        continue;
      } 
    } 
    return bundle;
  }
  
  /**
   * Both strings are trimmed and compared ignoring case, so " Abc" and "abc " are not different. A
   * null argument throws NullPointerException.
   */
  public static boolean isDifferent(String first, String second) {
    return !first.trim().equalsIgnoreCase(second.trim());
  }
  
  public static boolean isEmptyText(CharSequence text) {
    return (text == null || text.length() == 0);
  }
  
  public static boolean isNotEmpty(Collection collection) {
    return (collection != null && collection.size() > 0);
  }
  
  public static boolean isContentUri(String uri) {
    return uri.startsWith("content://");
  }
  
  /**
   * Returns the display width in pixels as a float, or 0 when the context is null.
   */
  public static float getScreenWidth(Context context) {
    float f = 0.0F;
    if (context != null)
      f = context.getResources().getDisplayMetrics().widthPixels; 
    return f;
  }
  
  /**
   * The context must be an Activity. Any other context throws ClassCastException inside the try,
   * which is printed. When no view has focus, nothing happens.
   */
  public static void hideKeyboardFromActivity(Context context) {
    try {
      InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService("input_method");
      View view = ((Activity)context).getCurrentFocus();
      if (view == null)
        return; 
      inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
  }
  
  /**
   * The expected prefix is two string resources joined by "://". An intent without data is never
   * treated as a deep link, and a data URI that only contains the prefix further in does not
   * match.
   */
  public static boolean isDeepLink(Intent intent) {
    if (intent.getData() != null) {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append(DreamApplication.getInstance().getString(2131887549));
      stringBuilder.append("://");
      stringBuilder.append(DreamApplication.getInstance().getString(2131886841));
      String str = stringBuilder.toString();
      return intent.getData().toString().startsWith(str);
    } 
    return false;
  }
  
  /**
   * A null intent gives "". A non-null intent must carry data, and the result is null when that
   * data has no url parameter.
   */
  public static String getUrlFromIntent(Intent intent) {
    return (intent != null) ? intent.getData().getQueryParameter("url") : "";
  }
  
  /**
   * Returns "" for a null or empty url, but null when the url exists and lacks the named
   * parameter.
   */
  public static String getQueryParam(String url, String name) {
    if (!isNullOrEmpty(url)) {
      Uri uri = Uri.parse(url);
      if (uri != null)
        return uri.getQueryParameter(name); 
    } 
    return "";
  }
  
  /**
   * Grants read and write access (flag 3 is FLAG_GRANT_READ plus FLAG_GRANT_WRITE) to each package
   * that has an activity resolving the intent under MATCH_DEFAULT_ONLY (65536). It then sets the
   * URI as the "output" extra that capture apps write to. Call this before starting the intent.
   * revokeUriPermission removes the same flags afterwards.
   */
  public static void putOutputUri(Context context, Intent intent, Uri uri) {
    if (context == null)
      return; 
    for (ResolveInfo resolveInfo : context.getPackageManager().queryIntentActivities(intent, 65536))
      context.grantUriPermission(resolveInfo.activityInfo.packageName, uri, 3); 
    intent.putExtra("output", uri);
  }
  
  public static void revokeUriPermission(Context context, Uri uri) {
    try {
      context.revokeUriPermission(uri, 3);
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
  }
  
  /**
   * Loads the whole file into memory and wraps it in an okhttp RequestBody. The media type comes
   * from MimeTypeResolver for the same path. The byte count goes to the debug log, so a logged
   * length of 0 signals a failed read.
   */
  public static RequestBody getFileRequestBody(String path) {
    TraceLog trace = new TraceLog("Utils#getImageResponseBody");
    File file = new File(path);
    byte[] bytes = new byte[0];
    try {
      FileInputStream fileInputStream = new FileInputStream(file);
      // The file is read to its end. If opening or reading fails, the request is built with an
      // empty body.
      bytes = StreamUtils.toByteArray(fileInputStream);
    } catch (Exception exception) {
      trace.recordError(exception);
      exception.printStackTrace();
    } 
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("Buffer length");
    stringBuilder.append(bytes.length);
    TraceLog.debug(stringBuilder.toString());
    return RequestBody.create(MediaType.parse(MimeTypeResolver.fromFile(new File(path))), bytes);
  }
  
  /**
   * Same as getFileRequestBody, but reads through the ContentResolver and resolves the media type
   * from the URI.
   */
  public static RequestBody getUriRequestBody(Context context, Uri uri) {
    TraceLog trace = new TraceLog("Utils#getImageResponseBody");
    byte[] bytes = new byte[0];
    try {
      InputStream inputStream = context.getContentResolver().openInputStream(uri);
      // Read to its end as for files. A failure leaves a zero-length body, not an
      // exception.
      bytes = StreamUtils.toByteArray(inputStream);
    } catch (Exception exception) {
      trace.recordError(exception);
      exception.printStackTrace();
    } 
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("Buffer length");
    stringBuilder.append(bytes.length);
    TraceLog.debug(stringBuilder.toString());
    return RequestBody.create(MediaType.parse(MimeTypeResolver.fromUri(context, uri)), bytes);
  }
  
  public static void toggleKeyboard(Activity activity) {
    try {
      InputMethodManager inputMethodManager = (InputMethodManager)activity.getSystemService("input_method");
      // showFlags 2 is SHOW_FORCED and hideFlags is 0. The keyboard is shown when hidden and
      // hidden when shown.
      inputMethodManager.toggleSoftInput(2, 0);
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
  }
  
  public static void setInputError(TextInputLayout inputLayout, String error) {
    if (inputLayout != null) {
      inputLayout.setError(error);
      // Error display is enabled only for non-empty text. Passing null or "" clears the message
      // and turns the error state off.
      inputLayout.setErrorEnabled(isNullOrEmpty(error) ^ true);
    } 
  }
  
  /**
   * Only the first character is uppercased, using the default locale. The rest is kept as is, so
   * "fOOTBALL" becomes "FOOTBALL". Null or empty input gives "".
   */
  public static String capitalize(String text) {
    if (!isNullOrEmpty(text)) {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append(Character.toString(text.charAt(0)).toUpperCase());
      stringBuilder.append(text.substring(1));
      return stringBuilder.toString();
    } 
    return "";
  }
  
  /**
   * The result is not rounded. For example, 16 dp at density 2.75 gives 44.0 px, and callers that
   * need whole pixels must round it themselves.
   */
  public static float dpToPx(Context context, float dp) {
    return dp * context.getResources().getDisplayMetrics().density;
  }
  
  public static boolean isOverlayState(FlowState flowState) {
    return (flowState != null && flowState
      .getFlowState() != null && flowState
      .getFlowState().getStateType() == FlowStateType.OVERLAY_STATE);
  }
  
  /**
   * Handles only overlay flow states, and only when an activity is given. The "msg" extra is shown
   * by a snackbar posted to the root view 100 ms later. INVITE_SUCCESS and SUCCESS_MSG use the
   * selected color and ERROR_MSG the other one. Any other overlay state does nothing. A non-String
   * msg or a null root view throws inside the try and is ignored.
   */
  public static void handleFlowState(final BaseActivity activity, FlowState flowState) {
    if (isOverlayState(flowState) && activity != null) {
      switch (flowState.getFlowState()) {
        case INVITE_SUCCESS:
          try {
            final String inviteMessage = (String)flowState.getExtra("msg");
            activity.getRootView().postDelayed(new Runnable() {
                  @Override
                  public void run() {
                    showSnackbar(activity, activity.getRootView(), "", inviteMessage, true);
                  }
                }, 100L);
          } catch (Exception exception) {}
          break;
        case SUCCESS_MSG:
          try {
            final String successMessage = (String)flowState.getExtra("msg");
            activity.getRootView().postDelayed(new Runnable() {
                  @Override
                  public void run() {
                    showSnackbar(activity, activity.getRootView(), "", successMessage, true);
                  }
                }, 100L);
          } catch (Exception exception) {}
          break;
        case ERROR_MSG:
          try {
            final String errorMessage = (String)flowState.getExtra("msg");
            activity.getRootView().postDelayed(new Runnable() {
                  @Override
                  public void run() {
                    showSnackbar(activity, activity.getRootView(), "", errorMessage, false);
                  }
                }, 100L);
          } catch (Exception exception) {}
          break;
        default:
          break;
      } 
    } 
  }
  
  public static ActivityResultContracts$GetContent createErrorContentFor(String message) {
    return createErrorContent("", message);
  }
  
  /**
   * Returns a new content object tagged with SHOW_ERROR_MESSAGE that carries an ErrorMessage built
   * from the title and message. createErrorContentFor uses an empty title.
   */
  public static ActivityResultContracts$GetContent createErrorContent(String title, String message) {
    ActivityResultContracts$GetContent content = new ActivityResultContracts$GetContent();
    content.valueOf(ErrorActionEnum.SHOW_ERROR_MESSAGE);
    content.InstrumentAction(new ErrorMessage(title, message));
    return content;
  }
  
  /**
   * A null list or null value returns false. Matching uses a case-sensitive equals, and null
   * entries in the list never match.
   */
  public static boolean containsString(List<String> list, String value) {
    if (list != null && value != null)
      for (String str : list) {
        if (value.equals(str))
          return true; 
      }  
    return false;
  }
  
  /**
   * For a repeated name, only the first value is kept, because getQueryParameter returns the first
   * one. For example, "?a=1&a=2&b=3" gives {a=1, b=3}. A non-hierarchical URI makes
   * getQueryParameterNames throw.
   */
  public static HashMap<String, String> parseQueryParams(String url) {
    Uri uri = Uri.parse(url);
    Set<String> set = uri.getQueryParameterNames();
    HashMap<String, String> hashMap = new HashMap<>();
    for (String str : set)
      hashMap.put(str, uri.getQueryParameter(str)); 
    return hashMap;
  }
  
  /**
   * Maps a shared-team role entry onto the preview model. The title comes from PlayerNameFormatter
   * using the name and initial name. homeTeam is true only when the entry's squad id equals
   * homeSquadId. The remaining fields get fixed values: an empty subtitle, fantasy points of -1.0,
   * an image flag of true and a null lineup status.
   */
  public static PreviewPlayerInfo toPreviewPlayerInfo(TeamShareCardModel.TeamShareRoleModel roleModel, int homeSquadId) {
    PreviewPlayerInfo previewPlayerInfo = new PreviewPlayerInfo();
    previewPlayerInfo.setTitle(PlayerNameFormatter.format(roleModel.getName(), roleModel.getInitialName()));
    previewPlayerInfo.setPlayerId(roleModel.getPlayerId());
    previewPlayerInfo.setSubTitle("");
    previewPlayerInfo.setFantasyPoints(-1.0D);
    previewPlayerInfo.setGettyImageAvailable(true);
    previewPlayerInfo.setHighlight(toPlayerRole(roleModel));
    boolean bool;
    if (roleModel.getSquadId() == homeSquadId) {
      bool = true;
    } else {
      bool = false;
    } 
    previewPlayerInfo.setHomeTeam(bool);
    previewPlayerInfo.setSquadPlayerImage(roleModel.getImgSrc());
    previewPlayerInfo.setLineupStatus(null);
    return previewPlayerInfo;
  }
  
  /**
   * Only the role id and short name come from the entry. The name is empty and the point
   * multiplier is fixed at -1.0.
   */
  private static PlayerRole toPlayerRole(TeamShareCardModel.TeamShareRoleModel roleModel) {
    PlayerRole playerRole = new PlayerRole();
    playerRole.setName("");
    playerRole.setShortName(roleModel.getShortenedRoleName());
    playerRole.setId(roleModel.getRoleId());
    playerRole.setPointMultiplier(-1.0F);
    return playerRole;
  }
  
  /**
   * Requests a relative string with second resolution. Times older than 31449600000 ms (364 days)
   * become absolute dates. Flag 262144 is FORMAT_ABBREV_RELATIVE. Only the part before the first
   * comma is kept, so "2 hours ago, 3:15 PM" becomes "2 hours ago". A result without a comma
   * returns "" rather than the whole string, and a formatting failure also returns "".
   */
  public static String getRelativeTime(long time, Context context) {
    String str;
    try {
      str = DateUtils.getRelativeDateTimeString(context, time, DateUtils.SECOND_IN_MILLIS, 31449600000L, 262144).toString();
    } catch (Exception exception) {
      return "";
    } 
    try {
      String[] parts = str.split(",");
      if (parts.length <= 1)
        return ""; 
      str = parts[0];
    } catch (Exception exception) {}
    return str;
  }
  
  public static boolean isNotPlaying(LineupStatus lineupStatus) {
    return (lineupStatus != null && lineupStatus
      .getStatus() != null && lineupStatus
      .getStatus() == LineupStatus.Status.NOT_PLAYING);
  }
  
  public static boolean isXFactorSubstitute(LineupStatus lineupStatus) {
    return (lineupStatus != null && lineupStatus
      .getStatus() != null && lineupStatus
      .getStatus() == LineupStatus.Status.X_FACTOR_SUBSTITUTE);
  }
  
  /**
   * Valid only if java.net.URL accepts the string, so it needs a known protocol. Text without a
   * scheme, or null, returns false.
   */
  public static boolean isValidUrl(String url) {
    try {
      new URL(url);
    } catch (Exception exception) {
      return false;
    } 
    return true;
  }
  
  // -1 means that bound is not set
  public static boolean inRange(int value, int min, int max) {
    // Both bounds are inclusive. inRange(5, -1, 10) takes the max-only branch, and 5 <= 10 gives
    // true. inRange(5, 6, -1) takes the min-only branch, and 5 >= 6 gives false. When both bounds
    // are -1, any value passes.
    return (min == -1 || max == -1) ? ((min != -1) ? ((value >= min)) : ((max == -1 || value <= max))) : ((value <= max && value >= min));
  }
  
  /**
   * Reads the config store with "1" as the default. A stored value that isNumeric rejects also
   * falls back to "1".
   */
  public static String getValidatedValue(BoolRes boolRes) {
    String str = boolRes.HaptikSDK$b().getConfigStore().getString(ConfigKeys.VALIDATED_VALUE, "1");
    return isNumeric(str) ? str : "1";
  }
  
  /**
   * A string counts as numeric only when the default-locale NumberFormat consumes all of it.
   * "12.5" stops at index 4, which equals its length, so it is true. "12a" stops at 2, so it is
   * false. "" stays at index 0, which equals length 0, so empty text counts as numeric. Any
   * throwable during parsing is reported and yields false.
   */
  public static boolean isNumeric(String text) {
    ParsePosition parsePosition = new ParsePosition(0);
    try {
      NumberFormat.getInstance().parse(text, parsePosition);
    } catch (Throwable throwable) {
      ErrorReporter.report(throwable);
      return false;
    } 
    return !(text.length() != parsePosition.getIndex());
  }
  
  // messages that look like URLs are not logged
  public static void logMessage(String message, String detail) {
    try {
      // A message is skipped only when it contains both ":" and "http". A message with just one of
      // them is still logged. Null messages are skipped. Message and detail are joined with a
      // space before going to RemoteLogger.
      if (message != null && (!message.contains(":") || !message.contains("http"))) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(message);
        stringBuilder.append(" ");
        stringBuilder.append(detail);
        String str = stringBuilder.toString();
        RemoteLogger.getInstance().log(str);
      } 
      return;
    } catch (Exception exception) {
      exception.printStackTrace();
      return;
    } 
  }
  
  /**
   * Returns "true" or "false" as text. It checks Build fields against known emulator markers, and
   * any single match is enough, except BRAND and DEVICE, which must both start with "generic". Any
   * exception while reading the fields returns "N/A".
   */
  public static String getEmulatorStatus() {
    boolean bool;
    try {
      if ((Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) || Build.FINGERPRINT
        .startsWith("generic") || Build.FINGERPRINT
        .startsWith("unknown") || Build.HARDWARE
        .contains("goldfish") || Build.HARDWARE
        .contains("ranchu") || Build.MODEL
        .contains("google_sdk") || Build.MODEL
        .contains("Emulator") || Build.MODEL
        .contains("Android SDK built for x86") || Build.MANUFACTURER
        .contains("Genymotion") || Build.PRODUCT
        .contains("sdk_google") || Build.PRODUCT
        .contains("google_sdk") || Build.PRODUCT
        .contains("sdk") || Build.PRODUCT
        .contains("sdk_x86") || Build.PRODUCT
        .contains("sdk_gphone64_arm64") || Build.PRODUCT
        .contains("vbox86p") || Build.PRODUCT
        .contains("emulator") || Build.PRODUCT
        .contains("simulator")) {
        bool = true;
      } else {
        bool = false;
      } 
    } catch (Exception exception) {
      return "N/A";
    } 
    return String.valueOf(bool);
  }
  
  /**
   * A case-insensitive "paid" league type clears the cache controller and records the paid_league
   * trigger. Anything else, including null, records free_league. A positive amount then refreshes
   * remote config and invalidates the stored account state. amount must be non-null, because it is
   * unboxed.
   */
  public static void trackLeagueJoin(String leagueType, Double amount) {
    AppPreferences preferences = new AppPreferences();
    if ("paid".equalsIgnoreCase(leagueType)) {
      CacheController cacheController = new CacheController();
      CacheController.CACHE_ACTION cacheAction = CacheController.CACHE_ACTION.LEAGUE_JOIN;
      cacheController.clear();
      String str = AppConstants.EVENT_TRIGGER.paid_league.name();
      preferences.setEventTrigger(str);
    } else {
      preferences.setEventTrigger(AppConstants.EVENT_TRIGGER.free_league.name());
    } 
    if (amount.doubleValue() > 0.0D) {
      DreamApplication.getAppComponent().getRemoteConfig().refresh("");
      new AppPreferences().getAccountState().invalidate();
    } 
  }
  
  public static boolean isFeatureEnabled() {
    return false;
  }
  
  public static boolean isReceiveSmsPermission(String permission) {
    return "android.permission.RECEIVE_SMS".equals(permission);
  }
  
  public static int toInt(boolean value) {
    return value ? 1 : 0;
  }
  
  // builds a string from the encodedBytes table
  private static String decodeBase(int offset, int seed, byte lengthFactor) {
    // The output length grows with the length factor: each unit adds 3 bytes to a base of 16.
    // Reading starts at table index offset + 5, because position begins at offset + 4 and is
    // incremented before the first table access.
    int length = lengthFactor * 3 + 16;
    int position = offset + 4;
    byte[] table = encodedBytes;
    // The first output byte is 46 minus twice the seed. Each following byte is the previous value
    // minus the current table entry minus 2, truncated to a byte.
    int value = 46 - seed * 2;
    byte[] out = new byte[length];
    int written = -1;
    int last = length - 1;
    if (table == null) {
      value = last + -position - 2;
      written = -1;
    } 
    while (true) {
      written++;
      out[written] = (byte)value;
      position++;
      if (written == last)
        return new String(out, 0); 
      value = value + -table[position] - 2;
    } 
  }
  
  /**
   * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown unchanged. The
   * RuntimeException return type only lets callers write "throw rethrow(t)" so the compiler sees
   * that the path ends.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
