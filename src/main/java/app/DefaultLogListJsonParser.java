/*
 * Converts the certificate-transparency library's v3 log-list result into the app's result types.
 * parse hands the JSON to the one library parser this object holds, then checks the kind of result
 * in turn: success becomes a Valid holding the server list, and each known failure becomes its own
 * app result.
 */
package app;

import com.appmattus.certificatetransparency.internal.loglist.parser.LogListJsonParserV3;

import o.LogListLoader;
import o.LogListResult;

/**
 * Reads log-list.json in its v3 format through the served certificate-transparency parser and
 * hands back its log servers, or the app's result for why there are none.
 */
public final class DefaultLogListJsonParser implements LogListJsonParser {
    /**
     * Made once per object and reused for every parse.
     */
    private final LogListJsonParserV3 parser = new LogListJsonParserV3();

    @Override
    public LogListResult parse(String json) {
        // The library's LogListResult and the app's share a name, so the library's type is written
        // out in full.
        com.appmattus.certificatetransparency.loglist.LogListResult result = parser.parseJson(json);
        if (result instanceof com.appmattus.certificatetransparency.loglist.LogListResult.Valid.Success) {
            return new LogListResult.Valid(((com.appmattus.certificatetransparency.loglist.LogListResult.Valid.Success) result).getServers());
        }
        if (result instanceof com.appmattus.certificatetransparency.loglist.LogListResult.Invalid.LogListJsonBadFormat) {
            // The parse exception is passed along, so callers can see why the JSON was rejected.
            return new LogListLoader.BadlyFormattedJson(((com.appmattus.certificatetransparency.loglist.LogListResult.Invalid.LogListJsonBadFormat) result).getException());
        }
        if (result instanceof com.appmattus.certificatetransparency.loglist.LogListResult.Invalid.LogServerInvalidKey) {
            com.appmattus.certificatetransparency.loglist.LogListResult.Invalid.LogServerInvalidKey invalidKey = (com.appmattus.certificatetransparency.loglist.LogListResult.Invalid.LogServerInvalidKey) result;
            // Both the exception and the offending key are passed on.
            return new LogListLoader.InvalidServerKey(invalidKey.getException(), invalidKey.getKey());
        }
        if (result instanceof com.appmattus.certificatetransparency.loglist.LogListResult.Invalid.NoLogServers) {
            // A single shared instance stands for this failure.
            return NoLogServersFailure.INSTANCE;
        }
        // Every other kind of library result ends up here.
        return LogListOtherFailure.INSTANCE;
    }
}
