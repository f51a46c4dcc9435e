/*
 * Contract for pulling audio bytes into a caller-supplied buffer, with a timestamp; a read may be
 * interrupted.
 */
package audio;

public interface AudioSource {

    int read(int size, byte[] buffer) throws InterruptedException;

    long getTimestamp();
}
