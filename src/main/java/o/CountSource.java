/*
 * Single-method interface whose getCount hands its caller an int count.
 */
package o;

public interface CountSource {
    /**
     * 获取计数
     */
    int getCount();
}
