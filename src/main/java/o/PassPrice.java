/*
 * An immutable price with its currency code and symbol; the amount is an int, so it can hold no
 * fractional part.
 */
package o;

/** A pass's price: the amount in whole units with its currency code and symbol. */
public final class PassPrice {
    private final int price;
    private final String code;
    private final String symbol;

    public PassPrice(int price, String code, String symbol) {
        this.price = price;
        this.code = code;
        this.symbol = symbol;
    }

    public int getPrice() {
        return price;
    }

    public String getCode() {
        return code;
    }

    public String getSymbol() {
        return symbol;
    }
}
