/*
 * Lists the payment instruments a mock record can name; an unknown name makes valueOf throw.
 */
package unnamed;

/**
 * The payment instruments of the payment mock's records. The names are the values of a record's
 * "instrument" key, read back with valueOf.
 */
public enum Instrument {
    CARD,
    UPI,
    NET_BANKING,
    WALLET,
    PAY_LATER
}
