/*
 * Two static hour mappings; each returns zero outside its range.
 */
package o;

final class HourConverter {
    static int hourFirstHalf(int i) {
        return i <= 9 ? i - 1 + 1 : 0;
    }

    static int hourSecondHalf(int i) {
        return i >= 12 ? i - 12 + 1 : 0;
    }
}
