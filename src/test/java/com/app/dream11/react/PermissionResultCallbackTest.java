/*
 * Checks that the permission result callback always settles its promise by resolving it, never by
 * rejecting it, with a word that names the outcome. settle builds a PromiseImpl whose resolve and
 * reject lambdas record their first argument. It then runs one outcome method, asserts exactly one
 * resolve and no reject, and returns the resolved value.
 */
package com.app.dream11.react;

import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.PromiseImpl;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PermissionResultCallbackTest {
    private static String settle(java.util.function.Consumer<PermissionResultCallback> outcome) {
        List<Object> resolved = new ArrayList<>();
        List<Object> rejected = new ArrayList<>();
        PermissionResultCallback callback = new PermissionResultCallback(
                new PromiseImpl(args -> resolved.add(args[0]), args -> rejected.add(args[0])));
        outcome.accept(callback);
        assertEquals(0, rejected.size());
        assertEquals(1, resolved.size());
        // The cast throws ClassCastException if the callback resolves with anything other than a
        // String.
        return (String) resolved.get(0);
    }

    @Test
    public void eachOutcomeResolvesThePromiseWithItsOwnWord() {
        assertEquals("granted", settle(PermissionResultCallback::onGranted));
        assertEquals("denied", settle(PermissionResultCallback::onDenied));
        assertEquals("blocked", settle(PermissionResultCallback::onBlocked));
    }
}
