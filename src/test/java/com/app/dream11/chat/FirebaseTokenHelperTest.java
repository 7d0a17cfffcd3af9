/*
 * Checks that FirebaseTokenHelper.getToken emits no token and fails with IllegalStateException
 * when Firebase has not been set up.
 */
package com.app.dream11.chat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirebaseTokenHelperTest {

    @Test
    public void tokenStreamEndsInAnErrorWhenFirebaseIsNotSetUp() {
        FirebaseTokenHelper.getToken().test().assertNoValues().assertError(IllegalStateException.class);
    }
}
