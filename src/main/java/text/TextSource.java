/*
 * Describes a holder of text that can be replaced and read back.
 */
package text;

public interface TextSource {

    void setText(String text);

    String get();
}
