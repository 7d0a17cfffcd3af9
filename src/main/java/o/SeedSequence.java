package o;

import java.math.BigInteger;

/**
 * A two-element sequence holding a seed and a counter.
 */
public class SeedSequence extends MediaBrowserServiceCompat$MediaBrowserServiceImplApi23$1 {
    private MediaBrowserServiceCompat$ConnectionRecord seed;
    private MediaBrowserServiceCompat$MediaBrowserServiceImplApi26 counter;

    /**
     * Gets counter value.
     *
     * @return the counter value as big integer
     */
    public BigInteger getCounterValue() {
        return counter.InstrumentAction();
    }

    /**
     * Gets seed.
     *
     * @return the seed as byte array
     */
    public byte[] getSeed(){
        return seed.ah$a();
    }

    private SeedSequence(sendProgressUpdate sequence)  {
        // Exactly two elements are accepted: index 0 is the seed and index 1 is the counter. This
        // order must match the order written in HaptikSDK$e.
        if (sequence.ah$a() != 2)
            throw new IllegalArgumentException("Bad sequence size: " + sequence.ah$a());
         seed = MediaBrowserServiceCompat$ConnectionRecord.valueOf(sequence.InstrumentAction(0));
         counter = MediaBrowserServiceCompat$MediaBrowserServiceImplApi26.$values((Object) sequence.InstrumentAction(1));
    }

    /**
     * Instantiates a new seed sequence.
     *
     * @param seed the seed
     * @param counter the counter
     */
    public SeedSequence(byte[] seed, int counter) {
        if (seed == null)
            throw new IllegalArgumentException("'seed' cannot be null");
        this.seed = new MediaSessionManagerImplApi28(seed);
        this.counter = new MediaBrowserServiceCompat$MediaBrowserServiceImplApi26(counter);
    }

    /**
     * Encodes the seed and the counter as a sequence.
     *
     * @return the encoded sequence
     */
    @Override
    public MediaBrowserServiceCompat$MediaBrowserServiceImplBase$2 HaptikSDK$e() {
        // Capacity 2 matches the fixed seed-then-counter layout. Swapping the two adds breaks
        // decoding in the private constructor.
        final notifyChildrenChangedForFramework seedSequence = new notifyChildrenChangedForFramework(2);
        seedSequence.Instrument(seed);
        seedSequence.Instrument(counter);
        return new NotificationCompat$Api21Impl(seedSequence);
    }

    /**
     * Returns a SeedSequence as it is, decodes any other non-null object, and returns null for
     * null. Decoding throws when the element count is not two.
     */
    public static SeedSequence fromObject(Object obj) {
        if (obj instanceof SeedSequence) {
            return (SeedSequence) obj;
        }
        if (obj != null) {
            return new SeedSequence(sendProgressUpdate.Instrument(obj));
        }
        return null;
    }
}
