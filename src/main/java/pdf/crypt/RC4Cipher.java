/*
 * Implements the RC4 stream cipher. setKey runs the key schedule over a 256-entry permutation and
 * resets both indices. processByte then advances the generator one step and writes the input byte
 * XORed with the next keystream byte. setKey must run before any processByte call. Each byte
 * consumes keystream, so decrypting the same data again needs a fresh setKey.
 */
package pdf.crypt;

import java.io.IOException;
import java.io.OutputStream;

public final class RC4Cipher {
    private final int[] state = new int[256];
    private int pos;
    private int acc;

    public RC4Cipher() {
    }

    public final void setKey(byte[] key) {
        this.pos = this.acc = 0;

        // Only keys of 1 to 32 bytes are accepted; anything else throws.
        if (key.length < 1 || key.length > 32) {
            throw new IllegalArgumentException("number of bytes must be between 1 and 32");
        }

        int c;
        for (int x = 0; x < this.state.length; ++x)
            this.state[x] = x;
        int keyPos = 0;
        int accum = 0;

        for (c = 0; c < this.state.length; ++c) {
            // Maps a signed byte to 0..255, so -1 becomes 255.
            accum += this.state[c] + (key[keyPos] < 0 ? 256 + key[keyPos] : key[keyPos]);
            accum %= 256;
            int temp = this.state[c];
            this.state[c] = this.state[accum];
            this.state[accum] = temp;
            ++keyPos;
            keyPos %= key.length;
        }
    }

    public final void processByte(byte data, OutputStream out) throws IOException {
        this.pos = (this.pos + 1) % 256;
        this.acc = (this.acc + this.state[this.pos]) % 256;
        int temp = this.state[this.pos];
        this.state[this.pos] = this.state[this.acc];
        this.state[this.acc] = temp;
        byte[] xorIndex = new byte[1];
        xorIndex[0] = (byte) this.state[(this.state[this.pos] + this.state[this.acc]) % 256];
        for (byte anXorIndex : xorIndex) {
            out.write(data ^ anXorIndex);
        }
    }
}
