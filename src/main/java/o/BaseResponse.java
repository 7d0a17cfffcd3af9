package o;

/**
 * What a BaseHttpRequest's answer is read into.
 */
public abstract class BaseResponse {
}
