/*
 * Contract for hit-testing a point, implemented by ViewFinder.
 */
package com.instabug.library.visualusersteps.inspector;

import o.performPause;

public interface ViewHitTester {
    performPause hitTest(float pointX, float pointY);
}
