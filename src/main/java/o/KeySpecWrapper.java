/*
 * KeySpec that carries one KeyMaterial value, exposed through a getter and no setter.
 */
package o;

import java.security.spec.KeySpec;

public class KeySpecWrapper implements KeySpec {

    private KeyMaterial key;

    public KeyMaterial getKey() {
        return key;
    }

}
