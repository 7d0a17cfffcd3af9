/*
 * Creates a Thread that runs a NoArgFunction, applying daemon status, priority, name and context
 * class loader only when they are given, and optionally starting it. newThreadWithDefaults first
 * swaps the masked arguments for defaults.
 */
package o;

public final class ThreadStarter {
    // each set bit of mask replaces the matching argument with its default value
    public static Thread newThreadWithDefaults(boolean start, boolean isDaemon, ClassLoader contextClassLoader, String name, int priority, NoArgFunction block, int mask) {
        // Example: mask 24 sets name to null and priority to -1, so the thread keeps its default
        // name and priority.
        if ((mask & 1) != 0) {
            start = true;
        }

        if ((mask & 2) != 0) {
            isDaemon = false;
        }

        if ((mask & 4) != 0) {
            contextClassLoader = (ClassLoader)null;
        }

        if ((mask & 8) != 0) {
            name = (String)null;
        }

        if ((mask & 16) != 0) {
            priority = -1;
        }

        return newThread(start, isDaemon, contextClassLoader, name, priority, block);
    }


    public static final Thread newThread(boolean start, boolean isDaemon, ClassLoader contextClassLoader, String name, int priority, final NoArgFunction<VoidResult> block2) {
        ParameterChecks.checkNotNull((Object)block2, "block");
        Thread thread = (Thread)(new Thread() {
            @Override
            public void run() {
                block2.invoke();
            }
        });
        if (isDaemon) {
            thread.setDaemon(true);
        }

        // Non-positive values, such as the -1 default, are skipped; setPriority throws
        // IllegalArgumentException for values above Thread.MAX_PRIORITY.
        if (priority > 0) {
            thread.setPriority(priority);
        }

        if (name != null) {
            thread.setName(name);
        }

        if (contextClassLoader != null) {
            thread.setContextClassLoader(contextClassLoader);
        }

        // Starting comes last because setDaemon throws IllegalThreadStateException on a thread
        // that has already started.
        if (start) {
            thread.start();
        }

        return thread;
    }
}
