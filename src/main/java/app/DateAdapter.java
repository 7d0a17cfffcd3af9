/*
 * Converts between Date and a CustomValue that holds the date as text in the server date format,
 * using TimeUtil for both formatting and parsing.
 */
package app;

import java.util.Date;

public final class DateAdapter implements ValueAdapter {
    @Override
    public final CustomValue convert(Object value) {
        return fromDate((Date) value);
    }

    @Override
    public final Object convertBack(CustomValue value) {
        return toDate(value);
    }

    public static Date toDate(CustomValue<?> value) {
        NullChecks.checkParameter((Object) value, "value");
        // String.valueOf lets a raw value of any type reach the parser; a null raw value becomes
        // the text "null".
        return new Date(TimeUtil.getTimeInMillis(TimeUtil.SERVER_DATE_FORMAT, String.valueOf(value.rawValue)));
    }

    public static CustomValue<?> fromDate(Date date) {
        NullChecks.checkParameter((Object) date, "value");
        CustomValue.Factory factory = CustomValue.FACTORY;
        String dateString = TimeUtil.getDateInString(TimeUtil.SERVER_DATE_FORMAT, date.getTime());
        // Fails here if the formatter returned null, before any CustomValue is built.
        NullChecks.checkExpression((Object) dateString, "getDateInString(TimeUtil\u2026_DATE_FORMAT, value.time)");
        return CustomValue.Factory.fromString(dateString);
    }
}
