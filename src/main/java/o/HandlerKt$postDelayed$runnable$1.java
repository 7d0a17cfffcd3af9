package o;

/**
 * The base that ObjectUtils extends; it adds nothing of its own.
 */
public class HandlerKt$postDelayed$runnable$1 {
}
