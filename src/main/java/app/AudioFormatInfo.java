/*
 * An immutable holder whose one value, the sample rate, is fixed at construction.
 */
package app;

/**
 * The audio format that a timestamp tracker reads: its sample rate in Hz.
 */
public final class AudioFormatInfo {
    public final int sampleRate;

    public AudioFormatInfo(int sampleRate) {
        this.sampleRate = sampleRate;
    }
}
