/*
 * Converts between Locale objects and underscore-separated text such as "en_US". Up to three parts
 * fill language, country and variant.
 */
package converter;

import java.util.Locale;
import java.util.regex.Pattern;

public final class LocaleConverter implements Converter {
    public final Pattern pattern = Pattern.compile("_");

    @Override
    public final Object deserialize(String text) throws Exception {
        String[] split = this.pattern.split(text);
        // Pattern.split drops trailing empty strings, so input made only of underscores, such as
        // "_", yields no parts and is rejected.
        if (split.length < 1) {
            throw new ConversionException("Invalid locale %s", text);
        }
        String[] strArr = new String[]{"", "", ""};
        // Missing parts stay empty and parts past the third are ignored. For example, "en" gives
        // Locale("en","",""), and "a_b_c_d" drops "d".
        for (int i = 0; i < 3; i++) {
            if (i < split.length) {
                strArr[i] = split[i];
            }
        }
        return new Locale(strArr[0], strArr[1], strArr[2]);
    }

    @Override
    public final String serialize(Object value) throws Exception {
        return ((Locale) value).toString();
    }
}
