/*
 * Both directions hand straight to ExoPlayer's BundleableUtil: toBundleList asks each item for its
 * Bundle in list order, and fromBundleList rebuilds items with the given Creator, returning an
 * immutable list in the bundles' order.
 */
package o;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts lists of bundleable player objects to and from lists of Bundles, through ExoPlayer's
 * BundleableUtil.
 */
public final class BundleUtil {
    private BundleUtil() {
    }

    public static <T extends Bundleable> ArrayList<Bundle> toBundleList(List<T> items) {
        return BundleableUtil.toBundleArrayList(items);
    }

    public static <T extends Bundleable> ImmutableList<T> fromBundleList(Bundleable.Creator<T> creator, List<Bundle> bundles) {
        return BundleableUtil.fromBundleList(creator, bundles);
    }
}
