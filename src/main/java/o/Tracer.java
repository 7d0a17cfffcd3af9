/*
 * Static forwarders to TraceUtil; a private constructor keeps the class from being built.
 */
package o;

/**
 * Named trace sections around component creation; hands on to TraceUtil.
 */
public final class Tracer {
    private Tracer() {
    }

    public static void start(String name) {
        TraceUtil.beginSection(name);
    }

    public static void stop() {
        TraceUtil.endSection();
    }
}
