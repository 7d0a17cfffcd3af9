package o;

import kotlin.text.Regex;

public final class QueryNormalizer {
    public static final String normalize(String queryDocument) {
        Preconditions.checkParameterNotNull(queryDocument, "queryDocument");
        // Each whitespace character plus any spaces after it becomes one space, so "a   b" becomes
        // "a b".
        return new Regex("\\s *").replace((CharSequence) queryDocument, " ");
    }
}
