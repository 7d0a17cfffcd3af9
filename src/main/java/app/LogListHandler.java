package app;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import o.LogListJsonLoadFailed;
import o.LogListLoadException;
import o.LogListResult;
import o.LogListSignatureLoadFailed;
import o.RawLogListResult;
import o.TextCharsets;

public final class LogListHandler {
    private final LogListVerifier verifier;
    private final LogListJsonParser parser;

    public LogListHandler(LogListVerifier verifier, LogListJsonParser parser) {
        super();
        this.verifier = verifier;
        this.parser = parser;
        Intrinsics.checkNotNullParameter(verifier, "logListVerifier");
        Intrinsics.checkNotNullParameter(parser, "logListJsonParser");
    }

    // Bit 1 of mask selects the default verifier, bit 2 the default parser.
    public LogListHandler(LogListVerifier verifier, LogListJsonParser parser, int mask) {
        this((mask & 1) != 0 ? new LogListVerifier(null, 1) : verifier,
                (mask & 2) != 0 ? (LogListJsonParser) new DefaultLogListJsonParser() : parser);
    }

    public final LogListResult parse(RawLogListResult rawLogListResult) {
        Intrinsics.checkNotNullParameter(rawLogListResult, "rawLogListResult");
        LogListResult parsed;
        if (rawLogListResult instanceof RawLogListResult.Success) {
            parsed = this.parseResult((RawLogListResult.Success)rawLogListResult);
        } else {
            if (!(rawLogListResult instanceof RawLogListResult.Failure)) {
                throw new NoWhenBranchMatchedException();
            }

            parsed = (LogListResult)convertValues((RawLogListResult.Failure)rawLogListResult);
        }

        return parsed;
    }

    private static LogListResult.Invalid convertValues(RawLogListResult.Failure upstreamErrorResponse) {
        LogListResult.Invalid invalid;
        if (upstreamErrorResponse instanceof LogListJsonLoadFailed) {
            invalid = (LogListResult.Invalid)(new LogListLoadException(((LogListJsonLoadFailed)upstreamErrorResponse).getException()));
        } else if (upstreamErrorResponse instanceof LogListSignatureLoadFailed) {
            invalid = (LogListResult.Invalid)(new LogListReadFailure(((LogListSignatureLoadFailed)upstreamErrorResponse).getException()));
        } else {
            invalid = (LogListResult.Invalid)LogListOtherFailure.INSTANCE;
        }

        return invalid;
    }

    private final LogListResult parseResult(RawLogListResult.Success upstreamSuccessResponse) {
        LogListResult result;
        byte[] packedPayload = upstreamSuccessResponse.getLogList();
        byte[] nonce = upstreamSuccessResponse.getSignature();
        VerificationResult verifierResult = verifier.verify(packedPayload, nonce);
        if (verifierResult instanceof VerificationResult.Success) {
            result = parser.parse(new String(packedPayload, TextCharsets.UTF_8));
        } else {
            if (!(verifierResult instanceof VerificationResult.Failure)) {
                throw new NoWhenBranchMatchedException();
            }

            result = (LogListResult)(new LogListVerificationFailed((VerificationResult.Failure)verifierResult));
        }

        return result;
    }

    public LogListHandler() {
        this((LogListVerifier)null, (LogListJsonParser)null, 3);
    }
}
