package o;

/**
 * The object that updateBounds$default provides and createWithAdaptiveBitmapContentUri hands out.
 * Its users only hand it on, so it declares no members of its own.
 */
public final class toBitmap {
}
