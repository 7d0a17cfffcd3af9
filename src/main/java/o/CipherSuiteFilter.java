/*
 * Picks, from the requested cipher names or from the defaults when none are requested, those
 * present in the supported set, keeping their input order; one shared instance serves all callers
 * since the class holds no state.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class CipherSuiteFilter implements CipherFilter {
    public static final CipherSuiteFilter INSTANCE = new CipherSuiteFilter();

    private CipherSuiteFilter() {
    }

    @Override
    public String[] filterCipherSuites(Iterable<String> iterable, List<String> list, Set<String> set) {
        ObjectChecks.checkNotNull(list, "defaultCiphers");
        ObjectChecks.checkNotNull(set, "supportedCiphers");
        List arrayList;
        Iterable<String> source = iterable == null ? list : iterable;
        if (iterable == null) {
            arrayList = new ArrayList(list.size());
        } else {
            arrayList = new ArrayList(set.size());
        }
        // Scanning stops at the first null name, so entries after it are dropped even if
        // supported; for example [A, null, B] with both supported yields only [A].
        for (String next : source) {
            if (next == null) {
                break;
            }
            if (set.contains(next)) {
                arrayList.add(next);
            }
        }
        return (String[]) arrayList.toArray(new String[arrayList.size()]);
    }
}
