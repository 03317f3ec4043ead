package com.velletor.recorder.library.app;

/**
 * Levels of 16-bit PCM frames.
 */
public class SoundMath {

    /**
     * The root mean square of len samples from pos: 0 for silence, 32767 at full scale.
     */
    public static double getAmplitude(short[] buffer, int pos, int len) {
        double sum = 0;
        // pos + len must stay within the buffer.
        for (int i = pos; i < pos + len; i++) {
            sum += (double) buffer[i] * buffer[i];
        }
        // len must be positive; 0 gives NaN.
        return Math.sqrt(sum / len);
    }

    /**
     * The amplitude in decibels relative to full scale: 0 dB at 32767, negative below it.
     */
    public static double getDb(double amplitude) {
        // Silence gives negative infinity. Half scale gives about -6 dB.
        return 20 * Math.log10(amplitude / Short.MAX_VALUE);
    }
}
