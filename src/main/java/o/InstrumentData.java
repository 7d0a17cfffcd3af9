package o;

/** The UPI instrument data that the payment mock answers a fetch with. */
public final class InstrumentData extends DMockUpiApps {
}
