/*
 * Normalizes a composable screen trace name before it is used. The name is trimmed; a result of
 * length zero is logged as an error and replaced by null, and a result longer than the configured
 * maximum is logged at info level and cut to exactly that many characters. map casts its argument
 * to String and delegates to normalizeName.
 */
package com.instabug.apm.compose.compose_spans.model.transform;

import com.instabug.apm.logger.internal.ApmLogger;
import com.instabug.library.map.Mapper;

import runtime.NullChecks;
import kotlin.text.StringsKt;

public final class ComposeSpanLimitingMapper implements Mapper {
    /**
     * Upper bound on the trimmed name length; longer names keep only their first maxLength
     * characters.
     */
    private final int maxLength;
    private final ApmLogger logger;

    public ComposeSpanLimitingMapper(int i, ApmLogger apmLogger) {
        NullChecks.checkParameter(apmLogger, "logger");
        this.maxLength = i;
        this.logger = apmLogger;
    }

    public String normalizeName(String str) {
        NullChecks.checkParameter(str, "from");
        String obj = StringsKt.trim((CharSequence) str).toString();
        // A name made only of whitespace also trims to length zero, so it is rejected the same way
        // as an empty one.
        if (obj.length() == 0) {
            this.logger.e("Composable screen trace wasn't created. Composable screen trace name can't be empty or null.");
            obj = null;
        } else if (obj.length() > this.maxLength) {
            // The message shows the original untrimmed name and the limit. Example: with maxLength
            // 5, "  HomeScreen " trims to "HomeScreen" (10 characters), is logged, and comes back
            // as "HomeS".
            this.logger.i(StringsKt.replace(StringsKt.replace("Composable screen trace name \"$s\" was truncated as it was too long. Please limit composable names to $L characters.", "$s", str, false), "$L", String.valueOf(this.maxLength), false));
            obj = obj.substring(0, this.maxLength);
            NullChecks.checkExpressionValue((Object) obj, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        }
        return obj;
    }

    @Override
    public Object map(Object obj) {
        return normalizeName((String) obj);
    }
}
