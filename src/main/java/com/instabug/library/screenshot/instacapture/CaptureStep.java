/*
 * A single masking rule: matches decides whether a view falls under it, and every step can reach
 * the shared mapper constant.
 */
package com.instabug.library.screenshot.instacapture;

import android.view.View;

/**
 * Tells whether a view is to be masked in a screenshot.
 */
public interface CaptureStep {

    CaptureStepMapper mapper = CaptureStepMapper.instance;

    boolean matches(View view);
}
