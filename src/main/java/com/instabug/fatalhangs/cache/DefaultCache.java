package com.instabug.fatalhangs.cache;

/**
 * The fatal hangs store the locator hands out.
 */
public final class DefaultCache implements Cache {
}
