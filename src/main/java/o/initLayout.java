/*
 * Chooses the set of names for a "TLS_"-prefixed cipher-suite string when ExpandButton.values
 * knows it and its minimum protocol version is not TLS 1.3. The two shared instances differ only
 * in which of the entry's two sets they return. Every other string falls through to
 * onBindEditText's Instrument.
 */
package o;

import org.bouncycastle.tls.ProtocolVersion;
import org.bouncycastle.tls.TlsUtils;

import java.util.Set;

class initLayout extends onBindEditText {
    static final initLayout PREFER_FIRST = new initLayout(true);
    static final initLayout PREFER_SECOND = new initLayout(false);
    /**
     * Decides whether Instrument returns the entry's valueOf() set (true) or its values() set
     * (false).
     */
    private final boolean preferFirst;

    private initLayout(boolean preferFirst) {
        this.preferFirst = preferFirst;
    }

    @Override // o.onBindEditText
    public Set<String> Instrument(String str) {
        if (str.startsWith("TLS_")) {
            setDialogIcon icon = ExpandButton.values(str);
            // An unknown name or a TLS 1.3 minimum version both defer to the superclass.
            if (icon == null || ProtocolVersion.TLSv13.equals(TlsUtils.getMinimumVersion(icon.$values()))) {
                return super.Instrument(str);
            }
            return this.preferFirst ? icon.valueOf() : icon.values();
        }
        return super.Instrument(str);
    }
}
