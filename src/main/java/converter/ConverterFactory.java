/*
 * Maps a class to the Converter that reads and writes its values. A lookup may throw.
 */
package converter;

public interface ConverterFactory {
    Converter getConverter(Class type) throws Exception;
}
