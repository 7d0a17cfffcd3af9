/*
 * Adds nothing; callers use only the inherited static getReactContext.
 */
package common;

/**
 * ReactContextHolder under the name the video picker calls it by.
 */
public final class ReactContextHelper extends ReactContextHolder {
    private ReactContextHelper() {
    }
}
