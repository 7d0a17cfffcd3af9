package app;

public final class StringInterleaver {
    // Alternates the characters of s1 and s2; s1 must be as long as s2 or one character longer.
    static String interleave(String s1, String s2) {
        int lengthDifference = s1.length() - s2.length();
        if (lengthDifference < 0 || lengthDifference > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }

        // Sized exactly for the output, which is always s1.length() + s2.length() chars. Example:
        // "ace" and "bd" give "abcde".
        StringBuilder builder = new StringBuilder(s1.length() + s2.length());
        for (int index = 0; index < s1.length(); index++) {
            builder.append(s1.charAt(index));
            if (s2.length() > index) {
                builder.append(s2.charAt(index));
            }
        }

        return builder.toString();
    }
}
