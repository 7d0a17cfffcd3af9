/*
 * BuilderBase subclass constructed with false that exposes a PackageTag through getTag.
 */
package o;

public class PackageBuilder extends BuilderBase {
    private PackageTag tag;

    public PackageTag getTag() {
        return tag;
    }

    protected PackageBuilder() {
        super(false);
    }
}
