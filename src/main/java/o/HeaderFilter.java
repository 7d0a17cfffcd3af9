package o;

import com.nimbusds.jose.Header;
import com.nimbusds.jose.crypto.impl.CriticalHeaderParamsDeferral;

import java.util.Set;

/**
 * Checks a JWS header's critical ("crit") parameters: a header passes when each one is understood
 * or is among the names that the application accepts to handle itself.
 */
public class HeaderFilter extends CriticalHeaderParamsDeferral {
    /**
     * Stores the names of crit parameters that the application handles itself; call it before
     * accepts.
     */
    public void configure(Set<String> acceptedCritHeaders) {
        setDeferredCriticalHeaderParams(acceptedCritHeaders);
    }

    /**
     * Runs the deferral check of the superclass against the names given to configure.
     */
    public boolean accepts(Header header) {
        return headerPasses(header);
    }
}
