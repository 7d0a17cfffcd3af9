/*
 * Checks capitalizeWords, which trims the ends and keeps the inner spaces, and toTitleCase, which
 * lowercases the text and capitalizes each sentence start.
 */
package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringCaseExtensionsTest {
    @Test
    public void wordsAreCapitalizedAndSentencesStartUpperCase() {
        assertEquals("Mumbai  Indians", StringCaseExtensionsKt.capitalizeWords("  mUMBAI  INDIANS "));
        assertEquals("Hello world. Next", StringCaseExtensionsKt.toTitleCase("hELLO wORLD. nEXT"));
    }
}
