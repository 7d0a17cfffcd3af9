/*
 * Removes chosen query parameters from logged URLs whose host is one of the given domains.
 * sanitizeItem parses the URL and checks the host case-insensitively against the domain set. It
 * then rebuilds the query without the parameters matched by the keywords. Logs for other hosts are
 * returned unchanged.
 */
package com.instabug.apm.networkinterception.sanitization;

import android.net.Uri;

import com.instabug.apm.model.APMNetworkLog;
import com.instabug.apm.sanitization.Sanitizer;
import com.instabug.library.diagnostics.IBGDiagnostics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;


public final class UrlQuerySanitizer implements Sanitizer {

    private final Set instabugDomains;
    private final Set sanitizationQueries;

    public UrlQuerySanitizer(Set instabugDomains, Set sanitizationQueries) {
        this.instabugDomains = instabugDomains;
        this.sanitizationQueries = sanitizationQueries;
    }

    private final boolean matchesInstabugDomain(Uri uri) {
        for (Object domain : instabugDomains) {
            if (StringsKt.equals(uri.getHost(), (String) domain, true)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Keywords are lowercased with Locale.ROOT before they reach the predicate. Each kept name is
     * re-added through getQueryParameter, which gives only its first value, so "a=1&a=2" becomes
     * "a=1".
     */
    private final Uri stripQueryParameters(Uri uri) {
        Uri.Builder builder = uri.buildUpon().clearQuery();

        ArrayList lowerCaseQueries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sanitizationQueries, 10));
        for (String query : (Iterable<String>) sanitizationQueries) {
            lowerCaseQueries.add(query.toLowerCase(Locale.ROOT));
        }

        Set<String> queryParameterNames = uri.getQueryParameterNames();

        for (Iterator iterator = SequencesKt.filterNot(CollectionsKt.asSequence((Iterable) queryParameterNames),
                new KeywordContainsPredicate(lowerCaseQueries)).iterator(); iterator.hasNext(); ) {
            String it = (String)iterator.next();
            builder.appendQueryParameter(it, uri.getQueryParameter(it));
        }

        return builder.build();
    }

    public APMNetworkLog sanitizeItem(APMNetworkLog item) {
        Uri uri;
        // Any exception while parsing or rebuilding is reported as a non-fatal, and the log is
        // returned as it stands. A null URL skips sanitizing entirely.
        try {
            String string = item.getUrl();
            uri = string != null ? Uri.parse(string) : null;

            if (uri != null && this.matchesInstabugDomain(uri)) {
                item.setUrl(this.stripQueryParameters(uri).toString());
            }
        }
        catch (Exception e) {
            IBGDiagnostics.reportNonFatal(e, Intrinsics.stringPlus("failed to parse string to uri: ", (Object)item.getUrl()));
        }

        return item;
    }

    @Override
    public Object sanitize(Object item) {
        return this.sanitizeItem((APMNetworkLog)item);
    }
}
