/*
 * get may find the activity gone, so callers check its result.
 */
package com.instabug.library.instacapture;

import android.app.Activity;

/**
 * An activity that may be gone by the time it is read.
 */
public interface ActivityReference {

    Activity get();
}
