/*
 * Checks that a DelegatingVisitor forwards each visit to the visitor it wraps and returns null
 * when the end of the chain has nothing to return. It also checks that the visitor refuses a type
 * annotation when built with the lower api value, and refuses an api value it does not know.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DelegatingVisitorTest {

    @Test
    public void forwardsVisitsToTheDelegateAndRefusesTypeAnnotationsBelowApi5() {
        StringBuilder seen = new StringBuilder();
        DelegatingVisitor last = new DelegatingVisitor(327680) {
            @Override
            public void visitSource(String source, String debug) {
                seen.append(source);
            }
        };
        DelegatingVisitor first = new DelegatingVisitor(262144, last) { };
        first.visitSource("A.java", null);
        assertEquals("A.java", seen.toString());
        assertNull(first.visitMethod(1, "m", "()V", null, null));
        // The api check runs before delegation. `last` accepts the type annotation and returns
        // null, yet `first`, which the failure message calls an api 4 visitor, throws even though
        // it would only forward the call to `last`.
        assertNull(last.visitTypeAnnotation(0, null, "LA;", true));
        try {
            first.visitTypeAnnotation(0, null, "LA;", true);
            throw new AssertionError("api 4 visitor took a type annotation");
        } catch (RuntimeException expected) {
        }
        try {
            new DelegatingVisitor(1) { };
            throw new AssertionError("unknown api accepted");
        } catch (IllegalArgumentException expected) {
        }
    }
}
