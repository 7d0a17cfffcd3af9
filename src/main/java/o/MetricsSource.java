/*
 * Extends MetricsSourceBase with scroll helper and child accessors, three state flags and a
 * network metric.
 */
package o;

import com.google.firebase.perf.v1.NetworkRequestMetric;

public interface MetricsSource extends MetricsSourceBase {
    NestedScrollingParentHelper getHelper();

    NestedScrollingChild2 getChild();

    boolean isAttached();

    boolean isDetached();

    boolean isReady();

    NetworkRequestMetric getMetric();
}
