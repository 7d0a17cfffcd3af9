/*
 * Orders tagged record entries by numeric tag, ascending. compare casts both arguments, so a
 * non-entry throws ClassCastException.
 */
package o;

class TimestampComparator implements EntryComparator {
    @Override
    public int compare(Object o1, Object o2) {
        return compareTimestamps((TaggedRecords.Entry) o1, (TaggedRecords.Entry) o2);
    }

    public int compareTimestamps(TaggedRecords.Entry first, TaggedRecords.Entry second) {
        long asn1Tag = first.getTag();
        long asn1Tag2 = second.getTag();

        // Explicit comparisons avoid the overflow that subtracting longs and narrowing to int
        // could cause.
        if (asn1Tag < asn1Tag2) {
            return -1;
        } else {
            return asn1Tag2 == asn1Tag ? 0 : 1;
        }
    }
}
