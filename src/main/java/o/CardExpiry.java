/*
 * Nothing here assigns the fields, so unfilled getters return null.
 */
package o;

/** A saved card's expiry month and year. */
public final class CardExpiry {
    private String month;
    private String year;

    public String getMonth() { return month; }
    public String getYear() { return year; }
}
