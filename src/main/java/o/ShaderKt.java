/*
 * Declares no members; the package-private constructor means only this package can create it.
 */
package o;

/**
 * The component's uploader handle. Uploading stored events is the served transport runtime's own
 * work (its job service runs its Uploader), so this handle holds nothing of its own.
 */
public final class ShaderKt {
    ShaderKt() {
    }
}
