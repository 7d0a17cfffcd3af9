package com.instabug.library.sessionV3.ratingDialogDetection;

import android.app.Activity;

/**
 * Stands in for the store's rating dialog activity, which the detector knows by this name.
 */
public class PlayCoreDialogWrapperActivity extends Activity {
}
