package o;

/** A stored payment instrument, as the payment mock answers a delete. */
public final class StoredInstrument extends DMockBoolean {
}
