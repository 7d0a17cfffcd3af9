package com.google.firebase.perf.v1;

/**
 * Stand-in for firebase-perf's NetworkRequestMetric proto (firebase-perf is not served): the
 * network request metric that a metric source hands on.
 */
public final class NetworkRequestMetric {
}
