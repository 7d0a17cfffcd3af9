/*
 * Hands the stored session tokens and profile fields to another app as a one-row, read-only
 * cursor. onCreate loads the expected authority string and the preference store. query answers
 * only when the URI string equals that authority. queryTokens then requires the SSO flag, a caller
 * whose first signing signature equals a configured string, and a non-empty refresh token before
 * it reads the requested columns from the store. Insert, delete, update and getType do nothing and
 * return null or zero.
 */
package com.app.dream11.core.service;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;

import o.AppComponentProvider;
import o.PackageSignatures;
import o.PreferenceStore;
import o.StringChecks;

public class DataShareService extends ContentProvider {

    /**
     * Compared against the whole string form of the incoming URI, not just its authority part, so
     * any path or query suffix makes query return null.
     */
    private String authority = "";

    private PreferenceStore store = null;

    @Override
    public boolean onCreate() {
        // A failure while reading the resource or obtaining the store is swallowed, leaving
        // authority and store at their initial values.
        try {
            authority = getContext().getResources().getString(2131886425);
            store = AppComponentProvider.get(getContext()).storageModule().preferenceStore();
        } catch (Exception e) {
            //ignore
        }
        return false;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        Cursor cursor = null;
        // A null URI or projection, or a URI whose full string differs from authority, returns
        // null rather than an empty cursor.
        if (uri != null && projection != null && authority.equals(uri.toString())) {
            cursor = queryTokens(projection);
        }
        return cursor;
    }

    private Cursor queryTokens(String[] projection) {
        if (isSsoEnabled() && isCallerAllowed()) {
            if (store != null) {
                final String refreshToken = store.getString("refresh_token", "");
                if (!StringChecks.isEmpty(refreshToken)) {
                    // Columns follow the caller's projection order; a projection of {"user_id",
                    // "mobile"} yields one row holding the stored int id as text, then the mobile
                    // string.
                    MatrixCursor cursor = new MatrixCursor(projection);
                    String[] values = new String[projection.length];
                    for (int i = 0; i < values.length; i++) {
                        try {
                            // A column name not listed here leaves its slot null in the row. A
                            // null name makes the switch throw, and the catch below absorbs that
                            // for this column only.
                            switch (projection[i]) {
                                case "access_token":
                                    values[i] = store.getString("access_token", "");
                                    break;
                                case "refresh_token":
                                    values[i] = store.getString("refresh_token", "");
                                    break;
                                case "user_id":
                                    // Stored as an int and turned into text, so a missing id
                                    // appears as "0".
                                    values[i] = store.getInt("user_id", 0) + "";
                                    break;
                                case "email_id":
                                    values[i] = store.getString("email_id", "");
                                    break;
                                case "user_full_name":
                                    values[i] = store.getString("user_full_name", "");
                                    break;
                                case "mobile":
                                    values[i] = store.getString("mobile", "");
                                    break;
                                case "team_name":
                                    values[i] = store.getString("team_name", "");
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            e.getMessage();
                        }
                    }
                    cursor.addRow(values);
                    return cursor;
                }
            }
        }
        return null;
    }

    /**
     * Only the first signature returned by PackageSignatures is compared, and it must equal the
     * resource string; a null calling package or any exception yields false.
     */
    private boolean isCallerAllowed() {
        boolean isAllowed = false;
        try {
            String authorisedPackage = getContext().getString(2131886649);
            if (getCallingPackage() != null) {
                ArrayList<String> signatures = PackageSignatures.getSignatures(getContext(), getCallingPackage());
                if (signatures.size() > 0 && authorisedPackage.equals(signatures.get(0))) {
                    isAllowed = true;
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return isAllowed;
    }

    /**
     * Defaults to false, so no tokens are returned until the flag has been stored as true.
     */
    private boolean isSsoEnabled() {
        return store.getBoolean("is_sso_enabled", false);
    }
}
