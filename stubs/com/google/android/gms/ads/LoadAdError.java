package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's load error (the ads SDK is not served): the failure a
 * banner hands on; the code reads none of its members.
 */
public class LoadAdError {
}
