package o;

import com.google.gson.internal.LazilyParsedNumber;

import java.math.BigInteger;

/**
 * A class representing a json primitive value. A primitive value
 * is either a String, a Number or a Boolean.
 */

public final class PrimitiveValue extends JsonTreeElement implements JsonPrimitiveElement {
    /**
     * Holds a Boolean, Number or String; each constructor accepts exactly one of these.
     */
    private final Object value;

    /**
     * Creates a primitive wrapper from the given boolean value.
     *
     * @param booleanValue the value to create the primitive with.
     */
    public PrimitiveValue(Boolean booleanValue) {
        value = NullChecks.checkNotNull(booleanValue);
    }

    /**
     * Creates a primitive wrapper from the given Number value.
     *
     * @param number the value to create the primitive with.
     */
    public PrimitiveValue(Number number) {
        value = NullChecks.checkNotNull(number);
    }

    /**
     * Creates a primitive wrapper from the given String value.
     *
     * @param stringValue the value to create the primitive with.
     */
    public PrimitiveValue(String stringValue) {
        value = NullChecks.checkNotNull(stringValue);
    }

    /**
     * Check whether this primitive contains a boolean value.
     *
     * @return true if this primitive contains a boolean value, false otherwise.
     */
    public boolean isBoolean() {
        return value instanceof Boolean;
    }

    /**
     * convenience method to get this element as a boolean value.
     *
     * @return get this element as a primitive boolean value.
     */
    @Override
    public boolean getAsBoolean() {
        if (isBoolean()) {
            return ((Boolean) value).booleanValue();
        } else {
            // Check to see if the value as a String is "true" in any case.
            return Boolean.parseBoolean(getAsString());
        }
    }

    /**
     * Checks whether the primitive value is a number.
     *
     * @return true if this element is of type number, false otherwise.
     */
    public boolean isNumber() {
        return value instanceof Number;
    }

    /**
     * convenience method to get this element as a Number.
     *
     * @return get this element as a Number.
     */
    @Override
    public Number getAsNumber() {
        // A String comes back as a LazilyParsedNumber that parses only when read; a Boolean fails
        // the cast.
        return value instanceof String ? new LazilyParsedNumber((String) value) : (Number) value;
    }

    /**
     * Check whether this is a string value.
     *
     * @return true if this element is of type String, false otherwise.
     */
    public boolean isString() {
        return value instanceof String;
    }

    /**
     * convenience method to get this element as a String.
     *
     * @return get the String value of this element.
     */
    @Override
    public String getAsString() {
        if (isNumber()) {
            // Numbers are formatted by their own toString, so Long 5 gives "5" and Double 5.0
            // gives "5.0".
            return getAsNumber().toString();
        } else if (isBoolean()) {
            return ((Boolean) value).toString();
        } else {
            return (String) value;
        }
    }

    /**
     * convenience method to get this element as a primitive double.
     *
     * @return get this element as a primitive double.
     * @throws NumberFormatException if the value contained is not a valid double.
     */
    @Override
    public double getAsDouble() {
        // Strings are parsed; a boolean goes through "true" or "false" and fails to parse.
        return isNumber() ? getAsNumber().doubleValue() : Double.parseDouble(getAsString());
    }

    /**
     * convenience method to get this element as a primitive long.
     *
     * @return get this element as a primitive long.
     * @throws NumberFormatException if the value contained is not a valid long.
     */
    @Override
    public long getAsLong() {
        return isNumber() ? getAsNumber().longValue() : Long.parseLong(getAsString());
    }

    /**
     * convenience method to get this element as a primitive integer.
     *
     * @return get this element as a primitive integer.
     * @throws NumberFormatException if the value contained is not a valid integer.
     */
    @Override
    public int getAsInt() {
        // A Number is narrowed, so Double 3.9 gives 3, while the string "3.9" throws.
        return isNumber() ? getAsNumber().intValue() : Integer.parseInt(getAsString());
    }

    @Override
    public int hashCode() {
        if (value == null) {
            return 31;
        }

        // All integral types hash by long value, so Integer 5 and Long 5 share a hash, as they
        // compare equal.
        if (isIntegral(this)) {
            long value = getAsNumber().longValue();
            // Folds the long's high and low halves together; 5 stays 5.
            return (int) (value ^ (value >>> 32));
        }
        if (value instanceof Number) {
            // Other numbers hash by their double bits.
            long value = Double.doubleToLongBits(getAsNumber().doubleValue());
            return (int) (value ^ (value >>> 32));
        }
        return value.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PrimitiveValue otherPrimitive = (PrimitiveValue) obj;
        if (value == null) {
            return otherPrimitive.value == null;
        }

        // Integral types of any width compare through longValue, so Integer 5 equals Long 5.
        if (isIntegral(this) && isIntegral(otherPrimitive)) {
            return getAsNumber().longValue() == otherPrimitive.getAsNumber().longValue();
        }
        // Any other pair of numbers compares as doubles.
        if (value instanceof Number && otherPrimitive.value instanceof Number) {
            double a = getAsNumber().doubleValue();
            // Two NaN values are treated as equal here.
            double b = otherPrimitive.getAsNumber().doubleValue();
            return (a == b) || (Double.isNaN(a) && Double.isNaN(b));
        }
        // Strings and booleans compare by exact value, so the string "5" never equals the number
        // 5.
        return value.equals(otherPrimitive.value);
    }

    /**
     * LazilyParsedNumber, Float, Double and BigDecimal are not integral here.
     */
    private static boolean isIntegral(PrimitiveValue primitive) {
        if (!(primitive.value instanceof Number)) {
            return false;
        }
        Number number = (Number) primitive.value;
        return number instanceof BigInteger
                || number instanceof Long
                || number instanceof Integer
                || number instanceof Short
                || number instanceof Byte;
    }
}
