/*
 * Converts between Long values and decimal text. Non-numeric or out-of-range text, such as "12a",
 * makes Long.valueOf throw NumberFormatException.
 */
package converter;

public final class LongConverter implements Converter {
    @Override
    public final Object deserialize(String str) throws Exception {
        return Long.valueOf(str);
    }

    @Override
    public final String serialize(Object obj) throws Exception {
        return ((Long) obj).toString();
    }
}
