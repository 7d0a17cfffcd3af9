/*
 * The pattern is fixed at construction and read through the public final field.
 */
package o;

/**
 * One host pattern of the certificate transparency check, such as "*.example.com".
 */
public final class CertificateEntry {
    public final String pattern;

    public CertificateEntry(String pattern) {
        this.pattern = pattern;
    }
}
