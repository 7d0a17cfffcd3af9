/*
 * Immutable group of subtitle cues that can be stored in an Android Bundle and read back.
 * Serialising keeps only the cues without a bitmap, so a round trip drops bitmap cues. Reading a
 * Bundle that has no cue list yields an empty group.
 */
package o;

import android.os.Bundle;

import com.google.android.exoplayer2.text.Cue;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class CueGroup implements Bundleable {

    /** An empty {@code CueGroup}. */
    public static final CueGroup EMPTY = new CueGroup(ImmutableList.of());

    /** The cues in the group. */
    public final ImmutableList<Cue> cues;

    /** Creates a new {@code CueGroup} containing the given {@link Cue cues}. */
    public CueGroup(List<Cue> cues) {
        // copyOf takes a snapshot, so later changes to the caller's list do not reach this group.
        this.cues = ImmutableList.copyOf(cues);
    }

    // Bundleable implementation.

    private static final int FIELD_CUES = 0;

    private static final String fieldKey(int field) {
        // Base-36 keeps bundle keys short; field 0 gives the key "0".
        return Integer.toString(field, Character.MAX_RADIX);
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(fieldKey(FIELD_CUES), BundleUtil.toBundleList(cuesWithoutBitmap(cues)));
        return bundle;
    }

    private static final Bundleable.Creator CREATOR = CueGroup::fromBundle;

    private static CueGroup fromBundle(Bundle bundle) {
        ArrayList<Bundle> cueBundles = bundle.getParcelableArrayList(fieldKey(FIELD_CUES));
        ImmutableList<Cue> cues =
          cueBundles == null
            ? ImmutableList.of()
            : BundleUtil.fromBundleList(Cue.CREATOR, cueBundles);
        return new CueGroup(cues);
    }

    private static ImmutableList<Cue> cuesWithoutBitmap(List<Cue> cues) {
        ImmutableList.Builder<Cue> result = ImmutableList.builder();
        for (int i = 0; i < cues.size(); i++) {
            // Example: three cues where the second has a bitmap yield a two-cue list in the
            // original order.
            if (cues.get(i).bitmap == null) {
                result.add(cues.get(i));
            }
        }
        return result.build();
    }

}
