/*
 * Abstract PackageInfoCompat subtype that adds only a protected no-argument constructor.
 */
package o;

public abstract class disconnectFromService extends PackageInfoCompat
{
    protected disconnectFromService() {
    }
}
