package o;

/**
 * Keys, flags, counts and base keys are parallel arrays of equal length; one index addresses all
 * four.
 */
final class KeyFlagIndex {

  public final IndexOwner owner;
  public final long[] baseKeys;
  public final int[] counts;
  public final int level;
  public final long[] keys;
  public final int[] flags;
  public final long mask;
  public final int size;

  public KeyFlagIndex(
          IndexOwner owner, long[] baseKeys, int[] counts, int level, long[] keys, int[] flags, long mask) {
    // Mismatched lengths would let a key index fall outside counts, baseKeys or flags.
    ArgumentChecks.checkArgument(counts.length == keys.length);
    ArgumentChecks.checkArgument(baseKeys.length == keys.length);
    ArgumentChecks.checkArgument(flags.length == keys.length);
    this.owner = owner;
    this.baseKeys = baseKeys;
    this.counts = counts;
    this.level = level;
    this.keys = keys;
    this.flags = flags;
    this.mask = mask;
    this.size = baseKeys.length;

    // Tag the flags of the last entry.
    if (flags.length > 0) {
      // Bit 29 marks the final entry; this mutates the caller's flags array in place.
      flags[flags.length - 1] |= 1 << 29;
    }
  }

  /** Returns the nearest index at or before key whose lowest flag bit is set, or -1 if there is none. */
  public int findPrevSet(long key) {
    // Walks back from the floor of key; costs linear time when few entries have bit 0 set.
    int index = LongArraySearch.floorIndex(keys, key, true, false);
    while (index >= 0) {
      if ((flags[index] & (1 << 0)) != 0) {
        return index;
      } else {
        index--;
      }
    }
    return -1;
  }

  /** Returns the nearest index at or after key whose lowest flag bit is set, or -1 if there is none. */
  public int findNextSet(long key) {
    // Walks forward from the ceiling; returns -1 if key is past every key or no later entry has
    // bit 0.
    int index = LongArraySearch.ceilIndex(keys, key, true, false);
    while (index < keys.length) {
      if ((flags[index] & (1 << 0)) != 0) {
        return index;
      } else {
        index++;
      }
    }
    return -1;
  }
}
