/*
 * Pins the contracts of several small value types, each in its own test. Attribute writing skips
 * values that don't match and honours the override name. Bit masks decide which AttributeValidator
 * arguments fall back to defaults. Byte arrays are copied defensively, and value-based equals,
 * hashCode and toString are checked. Atom lookup and header splitting are covered, as are a
 * late-initialized descriptor field, a shared security provider and atomic property delegates.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

/** The rules of the small value classes: Attribute, AttributeValidator, BytesWithCode, AppUpdateOptionsImpl, Atom, AtomicDescriptor. */
public class ValueRulesTest {

    /**
     * The override name is set after construction, so applyTo must read it when called rather than
     * capture it earlier.
     */
    private static Attribute attribute(Object required, String override, String fixed) {
        Attribute attribute = new Attribute() {
            @Override
            public Object getRequiredValue() {
                return required;
            }

            @Override
            public String getValueString() {
                return fixed;
            }
        };
        attribute.setOverrideName(override);
        return attribute;
    }

    @Test
    public void attributeSkipsMismatchesAndWritesUnderTheOverrideName() {
        Map<String, String> written = new HashMap<>();
        // The method reference makes every write land in the written map, so the map records
        // exactly which name/value pairs were emitted.
        AttributeTarget target = written::put;
        // When the required value differs from the given one, applyTo returns true and writes
        // nothing.
        assertTrue(attribute("yes", null, null).applyTo(target, "k", "no"));
        assertTrue(written.isEmpty());
        // A matching value is written under the override name "alias" rather than "k", and the
        // call returns false.
        assertFalse(attribute("yes", "alias", null).applyTo(target, "k", "yes"));
        // The fixed value string replaces the given value 1, and a null required value accepts
        // anything.
        assertFalse(attribute(null, null, "fixed").applyTo(target, "f", 1));
        // A null value with no fixed string is written as the text "null".
        assertFalse(attribute(null, null, null).applyTo(target, "n", null));
        Map<String, String> expected = new HashMap<>();
        expected.put("alias", "yes");
        expected.put("f", "fixed");
        expected.put("n", "null");
        assertEquals(expected, written);
    }

    @Test
    public void validatorDefaultsClearByMaskAndRefuseAHandler() {
        Object[] seen = new Object[3];
        AttributeValidator validator = new AttributeValidator() {
            @Override
            public <T> Map<String, T> validateAttributes(Map<String, ? extends T> map, String first, String second, Set<String> set) {
                seen[0] = first;
                seen[1] = second;
                seen[2] = set;
                return Collections.emptyMap();
            }

            @Override
            public List<String> filterNames(List<String> list) {
                return list;
            }

            @Override
            public Map<String, Long> sanitizeCounts(Map<String, Long> map) {
                return map;
            }
        };
        Set<String> given = Collections.singleton("x");
        // Mask 4 makes only the second string default to null, while the first string and the
        // given set pass through unchanged.
        AttributeValidator.DefaultImpls.validateAttributes(validator, null, "a", "b", given, 4, null);
        assertEquals("a", seen[0]);
        assertNull(seen[1]);
        assertSame(given, seen[2]);
        // Mask 2 | 8 resets the first string to null and the set to an empty set, while the second
        // string stays "b".
        AttributeValidator.DefaultImpls.validateAttributes(validator, null, "a", "b", given, 2 | 8, null);
        assertNull(seen[0]);
        assertEquals("b", seen[1]);
        assertEquals(Collections.emptySet(), seen[2]);
        // A non-null final handler argument is refused even with mask 0.
        assertThrows(UnsupportedOperationException.class,
                () -> AttributeValidator.DefaultImpls.validateAttributes(validator, null, "a", "b", given, 0, new Object()));
    }

    @Test
    public void bytesWithCodeCopiesInAndOutAndComparesCodeAndContent() {
        byte[] data = {1, 2};
        BytesWithCode value = new BytesWithCode(data, 5);
        // Changing the source array after construction leaves the stored bytes unchanged, so the
        // constructor copies its input.
        data[0] = 9;
        assertEquals(1, value.getData()[0]);
        // Each getData call returns a new array.
        assertNotSame(value.getData(), value.getData());
        BytesWithCode same = new BytesWithCode(new byte[] {1, 2}, 5);
        assertEquals(same, value);
        assertEquals(same.hashCode(), value.hashCode());
        // Equality needs both the code and the byte content to match: changing either one alone
        // breaks it.
        assertNotEquals(new BytesWithCode(new byte[] {1, 2}, 6), value);
        assertNotEquals(new BytesWithCode(new byte[] {1, 3}, 5), value);
    }

    @Test
    public void appUpdateOptionsCompareByValue() {
        AppUpdateOptionsImpl options = new AppUpdateOptionsImpl(1, true);
        assertEquals(new AppUpdateOptionsImpl(1, true), options);
        assertNotEquals(new AppUpdateOptionsImpl(1, false), options);
        // Trace: the flag 1 is XORed with 1000003, multiplied by 1000003, then XORed with 1231,
        // which is Boolean.hashCode(true).
        assertEquals(((1 ^ 1000003) * 1000003) ^ 1231, options.hashCode());
        assertEquals("AppUpdateOptions{appUpdateType=1, allowAssetPackDeletion=true}", options.toString());
    }

    @Test
    public void atomsFindTheFirstChildOfATypeAndSplitTheHeader() {
        Atom.Container container = new Atom.Container(0x6d6f6f76, 0);
        Atom.Leaf first = new Atom.Leaf(0x74726166, new AtomData());
        container.addLeaf(first);
        container.addLeaf(new Atom.Leaf(0x74726166, new AtomData()));
        // Two leaves share one type, and the lookup returns the first one added.
        assertSame(first, container.getLeaf(0x74726166));
        // A container lookup ignores leaves of the same type and yields null.
        assertNull(container.getContainer(0x74726166));
        assertEquals("moov", Atom.typeToString(container.type));
        // dataSize keeps the low 24 bits, and topByte yields the high 8 bits as 255 without sign
        // extension.
        assertEquals(0x123456, Atom.dataSize(0xFF123456));
        assertEquals(0xFF, Atom.topByte(0xFF123456));
    }

    @Test
    public void atomicDescriptorRefusesAnUnsetOperation() {
        AtomicDescriptor descriptor = new AtomicDescriptor() {
            @Override
            public Object compute(AtomicOperation<?> operation) {
                return null;
            }

            @Override
            public void setValue(AtomicOperation<?> operation, Object newValue) {
            }
        };
        // Reading the operation before it is set throws Kotlin's uninitialized-property exception
        // instead of returning null.
        assertThrows(kotlin.UninitializedPropertyAccessException.class, descriptor::getAtomicOp);
        AtomicOperation<Object> operation = new AtomicOperation<Object>() { };
        descriptor.setAtomicOp(operation);
        assertSame(operation, descriptor.getAtomicOp());
    }

    @Test
    public void bouncyCastleProviderIsSharedWhenNoneIsRegistered() {
        // Removing any registered "BC" provider first makes the class create its own provider.
        java.security.Security.removeProvider("BC");
        java.security.Provider first = new BouncyCastleNavHostFragment().provider;
        assertEquals("BC", first.getName());
        // Two instances receive the very same provider object.
        assertSame(first, new BouncyCastleNavHostFragment().provider);
        // The shared provider is not added to the global Security list.
        assertNull(java.security.Security.getProvider("BC"));
    }

    @Test
    public void atomicDelegatesReadAndWriteTheAtomicAndRefuseNulls() {
        java.util.concurrent.atomic.AtomicBoolean flag = new java.util.concurrent.atomic.AtomicBoolean();
        // Proxy.newProxyInstance accepts only interfaces, and this proxy answers every method with
        // null. The property argument here only needs to be non-null.
        FragmentManager$11<?> prop = (FragmentManager$11<?>) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {FragmentManager$11.class}, (proxy, m, args) -> null);
        AtomicPropertyDelegates.setValue(flag, prop, true);
        assertTrue(AtomicPropertyDelegates.getValue(flag, prop));
        java.util.concurrent.atomic.AtomicReference<String> ref = new java.util.concurrent.atomic.AtomicReference<>();
        AtomicPropertyDelegates.setValue(ref, prop, "v");
        assertEquals("v", ref.get());
        // A null property makes getValue throw NullPointerException.
        assertThrows(NullPointerException.class, () -> AtomicPropertyDelegates.getValue(flag, null));
    }
}
