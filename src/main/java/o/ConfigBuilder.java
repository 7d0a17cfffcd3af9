/*
 * Plain mutable holder: twelve public fields, all null until set, with no checks or order between
 * the assignments.
 */
package o;

/**
 * The twelve positional values that ConfigCreator hands to Config.
 */
public final class ConfigBuilder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;
    public Object ninth;
    public Object tenth;
    public Object eleventh;
    public Object twelfth;
}
