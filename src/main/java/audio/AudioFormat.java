/*
 * Immutable value object holding a sample rate in hertz, a bit depth per sample and a channel
 * count. Two instances are equal and hash alike exactly when all three numbers match.
 */
package audio;

public final class AudioFormat {
    public final int sampleRateHz;
    public final int bitsPerSample;
    public final int numChannels;

    public AudioFormat(int sampleRateHz, int bitsPerSample, int numChannels) {
        this.sampleRateHz = sampleRateHz;
        this.bitsPerSample = bitsPerSample;
        this.numChannels = numChannels;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test also returns false for null, so no separate null check is needed.
        if (!(o instanceof AudioFormat)) return false;
        AudioFormat other = (AudioFormat) o;
        return sampleRateHz == other.sampleRateHz
                && bitsPerSample == other.bitsPerSample
                && numChannels == other.numChannels;
    }

    @Override
    public final int hashCode() {
        // This is a standard 31-multiplier hash. For 16000 Hz, 16 bits and 1 channel it gives
        // (16000*31+16)*31+1 = 15376497.
        int result = sampleRateHz;
        result = 31 * result + bitsPerSample;
        result = 31 * result + numChannels;
        return result;
    }

    @Override
    public final String toString() {
        return "AudioFormat(sampleRateHz=" + sampleRateHz
                + ", bitsPerSample=" + bitsPerSample
                + ", numChannels=" + numChannels
                + ')';
    }
}
