/*
 * Certificate transparency result for a failure while parsing a certificate's ASN.1 data, carrying
 * the IOException that caused it.
 */
package o;

import com.appmattus.certificatetransparency.SctVerificationResult;
import com.appmattus.certificatetransparency.internal.utils.ExceptionExtKt;
import java.io.IOException;

public final class dismissPopupMenus extends SctVerificationResult.Invalid.FailedWithException
{
    private final IOException exception;
    
    public dismissPopupMenus(final IOException exception) {
        super();
        addFragmentOnAttachListener.checkNotNullParameter((Object)exception, "exception");
        this.exception = exception;
    }
    
    public IOException getException() {
        return this.exception;
    }
    
    @Override
    public String toString() {
        // The text includes the full stack trace from ExceptionExtKt.stringStackTrace, not just
        // the exception message.
        final StringBuilder sb = new StringBuilder();
        sb.append("Error during ASN.1 parsing of certificate with: ");
        sb.append(ExceptionExtKt.stringStackTrace((Exception)this.getException()));
        return sb.toString();
    }
    
    /**
     * Equality and hashCode both come from the wrapped exception. Throwable keeps Object's
     * identity equals, so two results match only when they hold the same exception instance,
     * unless its type overrides equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof dismissPopupMenus)) {
            return false;
        }
        final dismissPopupMenus dismissPopupMenus = (dismissPopupMenus)o;
        return addFragmentOnAttachListener.areEqual((Object)this.getException(), (Object)dismissPopupMenus.getException());
    }
    
    @Override
    public int hashCode() {
        return this.getException().hashCode();
    }
}
