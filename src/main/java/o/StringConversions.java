/*
 * Parses strings to Int or Long in a given radix, returning null on empty text, a bad sign, a
 * non-digit or overflow instead of throwing; a separate helper throws NumberFormatException. Both
 * parsers build the value as a negative number and negate it at the end unless there was a minus
 * sign.
 */
package o;

public class StringConversions extends StringConversionsJvm {

    public static final Integer toIntOrNull(String string) {
        KotlinIntrinsics.checkNotNullParameter(string, "<this>");
        return toIntOrNull(string, 10);
    }

    public static final Integer toIntOrNull(String string, int radix) {
        KotlinIntrinsics.checkNotNullParameter(string, "<this>");
        RadixDigits.checkRadix(radix);
        int length = string.length();
        if (length == 0) {
            return null;
        } else {
            int start;
            int limit;
            int result = 0;
            boolean negative;
            char firstChar = string.charAt(0);
            // A first character below '0' must be a sign: '-' allows values down to
            // Integer.MIN_VALUE, '+' caps them at -Integer.MAX_VALUE, anything else gives null,
            // and so does a lone sign.
            if (KotlinIntrinsics.compare(firstChar, 48) < 0) {
                if (length == 1) {
                    return null;
                }

                start = 1;
                if (firstChar == 45) {
                    negative = true;
                    limit = Integer.MIN_VALUE;
                } else {
                    if (firstChar != 43) {
                        return null;
                    }

                    negative = false;
                    limit = -2147483647;
                }
            } else {
                start = 0;
                limit = -2147483647;
                negative = false;
            }

            // Starts at Integer.MIN_VALUE / 36, which lies at or above limit / radix for any radix
            // up to 36; only when result falls below it is the exact limit / radix computed, and
            // falling below that as well means overflow.
            int limitForMaxRadix = -59652323;

            for (int i = start; i < length; ++i) {
                int digit = RadixDigits.digitOf(string.charAt(i), radix);
                if (digit < 0) {
                    return null;
                }

                if (result < limitForMaxRadix) {
                    if (limitForMaxRadix != -59652323) {
                        return null;
                    }

                    limitForMaxRadix = limit / radix;
                    if (result < limitForMaxRadix) {
                        return null;
                    }
                }

                result *= radix;
                // Rejects a digit whose subtraction would pass limit. For "2147483648" the result
                // is -2147483640 before the last digit, and -2147483640 < limit + 8 = -2147483639
                // gives null; with a leading '-' the limit is Integer.MIN_VALUE, the check passes
                // and -2147483648 is returned.
                if (result < limit + digit) {
                    return null;
                }

                result -= digit;
            }

            // The value is accumulated as a negative number.
            return negative ? Integer.valueOf(result) : Integer.valueOf(-result);
        }
    }

    public static final Long toLongOrNull(String string) {
        KotlinIntrinsics.checkNotNullParameter(string, "<this>");
        return toLongOrNull(string, 10);
    }

    public static final Long toLongOrNull(String string, int radix) {
        KotlinIntrinsics.checkNotNullParameter(string, "<this>");
        RadixDigits.checkRadix(radix);
        int length = string.length();
        if (length == 0) {
            return null;
        } else {
            int start;
            // Same scheme as the Int parser, with Long bounds: the limit starts at -Long.MAX_VALUE
            // and a '-' sign lowers it to Long.MIN_VALUE.
            long limit = -9223372036854775807L;
            boolean negative = false;
            char firstChar = string.charAt(0);
            if (KotlinIntrinsics.compare(firstChar, 48) < 0) {
                if (length == 1) {
                    return null;
                }

                start = 1;
                if (firstChar == 45) {
                    negative = true;
                    limit = Long.MIN_VALUE;
                } else if (firstChar != 43) {
                    return null;
                }
            } else {
                start = 0;
            }

            long result = 0L;
            // Long.MIN_VALUE / 36, used the same way as the early bound in the Int parser.
            long limitForMaxRadix = -256204778801521550L;

            for (int i = start; i < length; ++i) {
                int digit = RadixDigits.digitOf(string.charAt(i), radix);
                if (digit < 0) {
                    return null;
                }

                if (result < limitForMaxRadix) {
                    if (limitForMaxRadix != -256204778801521550L) {
                        return null;
                    }

                    limitForMaxRadix = limit / radix;
                    if (result < limitForMaxRadix) {
                        return null;
                    }
                }

                result *= radix;
                if (result < limit + (long) digit) {
                    return null;
                }

                result -= (long) digit;
            }

            // The value is accumulated as a negative number.
            return negative ? Long.valueOf(result) : Long.valueOf(-result);
        }
    }

    /**
     * Never returns normally: it always throws a NumberFormatException that quotes the input, e.g.
     * Invalid number format: 'abc'.
     */
    public static final Void invalidNumberFormat(String input) {
        KotlinIntrinsics.checkNotNullParameter(input, "input");
        String message = "Invalid number format: '" + input + '\'';
        throw new NumberFormatException(message);
    }
}
