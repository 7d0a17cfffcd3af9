/*
 * Declares thirteen abstract int getters and nothing else, so each concrete subclass must supply
 * every value and the class itself holds no state.
 */
package app;

public abstract class ViewValues {

    public abstract int getValue1();
    public abstract int getValue2();
    public abstract int getValue3();
    public abstract int getValue4();
    public abstract int getValue5();
    public abstract int getValue6();
    public abstract int getValue7();
    public abstract int getValue8();
    public abstract int getValue9();
    public abstract int getValue10();
    public abstract int getValue11();
    public abstract int getValue12();
    public abstract int getValue13();
}
