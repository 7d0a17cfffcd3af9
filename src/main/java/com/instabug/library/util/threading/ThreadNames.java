/*
 * Builds thread names; for example, threadName("abc", 3) gives "IBG-abc-3".
 */
package com.instabug.library.util.threading;

public abstract class ThreadNames {

    public static final String threadName(String uuid, int counter) {
        return "IBG-" + uuid + '-' + counter;
    }
}
