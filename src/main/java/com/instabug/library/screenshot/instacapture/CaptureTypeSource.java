/*
 * Holds the chosen masking step types, set as int codes and read back as an untyped list.
 */
package com.instabug.library.screenshot.instacapture;

import java.util.List;

/**
 * The masking steps chosen for screenshots.
 */
public interface CaptureTypeSource {

    List getTypes();

    void setTypes(int... types);
}
