package com.google.ads.mediation;

/**
 * Stand-in for the Google Mobile Ads SDK's banner mediation adapter (the ads SDK is not served):
 * the adapter that banner events are reported for; the code calls none of its members.
 */
public abstract class AbstractAdViewAdapter {
}
