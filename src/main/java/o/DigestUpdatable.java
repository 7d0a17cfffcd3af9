package o;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface DigestUpdatable {
    /**
     * Function to identify if two objects instantiated separately are the
     * same. Each implementing class shall define this based on its fields.
     */
    @Override
    boolean equals(Object obj);

    /**
     * Function that returns hashcode. Each implementing class shall define this
     * based on its fields.
     */
    @Override
    int hashCode();

    /**
     * Adds this object's identifying data to the given digest.
     */
    void update(MessageDigest message);

    Charset UTF8 = Charset.forName("UTF-8");
}
