/*
 * Lists the operations a payment mock record can answer; valueOf is case-sensitive, so records
 * must spell them exactly.
 */
package unnamed;

/**
 * What a payment mock record answers for its instrument. The names are the values of a record's
 * "action" key, read back with valueOf.
 */
public enum InstrumentAction {
    PAY,
    SAVE_AND_PAY,
    FETCH,
    FETCH_BIN_INFO,
    DELETE,
    CHECK_SHOULD_SHOW_SDK,
    PAY_WITH_VPA,
    LINK,
    UNLINK
}
