/*
 * Value key that identifies a media period by its uid, an optional ad position, a window sequence
 * number and a next ad group index, with -1 marking an unset index. Each public constructor fills
 * the fields it omits with -1 and routes through one private constructor. Equality and hashing
 * cover all five fields, so keys work in hash maps.
 */
package o;

public class PeriodKey {

    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final long windowSequenceNumber;
    public final int nextAdGroupIndex;

    public PeriodKey(Object periodUid) {
        // Example: new PeriodKey(uid) gives ad group -1, ad index -1, window sequence -1L and next
        // ad group -1, so isAd() returns false.
        this(periodUid, -1L);
    }

    public PeriodKey(Object periodUid, long windowSequenceNumber) {
        this(periodUid, -1, -1, windowSequenceNumber, -1);
    }

    public PeriodKey(Object periodUid, long windowSequenceNumber, int nextAdGroupIndex) {
        this(periodUid, -1, -1, windowSequenceNumber, nextAdGroupIndex);
    }

    public PeriodKey(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber) {
        this(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, -1);
    }

    protected PeriodKey(PeriodKey source) {
        this.periodUid = source.periodUid;
        this.adGroupIndex = source.adGroupIndex;
        this.adIndexInAdGroup = source.adIndexInAdGroup;
        this.windowSequenceNumber = source.windowSequenceNumber;
        this.nextAdGroupIndex = source.nextAdGroupIndex;
    }

    private PeriodKey(Object periodUid, int adGroupIndex, int adIndexInAdGroup,
      long windowSequenceNumber, int nextAdGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.windowSequenceNumber = windowSequenceNumber;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    public PeriodKey withPeriodUid(Object periodUid) {
        // Returns this unchanged when the uid already equals the given one, which avoids an
        // allocation. periodUid must be non-null, or this throws NullPointerException.
        return this.periodUid.equals(periodUid) ? this
          : new PeriodKey(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber,
            nextAdGroupIndex);
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PeriodKey)) {
            return false;
        }
        PeriodKey periodIndex = (PeriodKey) o;
        return periodUid.equals(periodIndex.periodUid)
          && adGroupIndex == periodIndex.adGroupIndex
          && adIndexInAdGroup == periodIndex.adIndexInAdGroup
          && windowSequenceNumber == periodIndex.windowSequenceNumber
          && nextAdGroupIndex == periodIndex.nextAdGroupIndex;
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + periodUid.hashCode();
        result = 31 * result + adGroupIndex;
        result = 31 * result + adIndexInAdGroup;
        // The cast keeps only the low 32 bits, so keys whose sequence numbers differ only above
        // bit 31 share a hash, though equals still tells them apart.
        result = 31 * result + (int) windowSequenceNumber;
        return 31 * result + nextAdGroupIndex;
    }
}
