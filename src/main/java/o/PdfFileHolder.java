/*
 * Wraps one File as an immutable value whose equality, hash code and text form all come from that
 * file, so holders of equal files compare equal.
 */
package o;

import java.io.File;

public final class PdfFileHolder {
    private final File file;

    public PdfFileHolder(File file) {
        this.file = file;
    }

    public final File getFile() {
        return this.file;
    }


    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PdfFileHolder)) {
            return false;
        }
        PdfFileHolder other = (PdfFileHolder) object;
        if (!RuntimeChecks.areEqual(this.file, other.file)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        File file2 = this.file;
        // A null file hashes to 0 instead of throwing.
        if (file2 == null) {
            return 0;
        }
        return file2.hashCode();
    }

    @Override
    public String toString() {
        File file2 = this.file;
        // String concatenation prints a null file as "null".
        return "PDF(file=" + file2 + ")";
    }
}
