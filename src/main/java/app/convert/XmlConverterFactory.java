/*
 * Builds XML converters that share the one k2_2 serializer the factory holds: one turns request
 * objects into bodies, the other turns response bodies into instances of a class. Both methods
 * return null for any type that is not a plain Class, such as a parameterized type.
 */
package app.convert;

import dr.j_2;
import dr.q0_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import xq.k2_2;

@Deprecated
public final class XmlConverterFactory extends j_2.a_2 {
    public final k2_2 serializer;
    public final boolean strict;

    public XmlConverterFactory(k2_2 serializer) {
        this.serializer = serializer;
        // This is the only constructor, so every response converter made here gets strict as
        // false.
        this.strict = false;
    }

    @Override
    public j_2<?, RequestBody> a(Type type) {
        if (!(type instanceof Class)) {
            return null;
        }
        return new XmlRequestBodyConverter<>(serializer);
    }

    @Override
    public j_2<ResponseBody, ?> b(Type type, Annotation[] annotations,
        q0_2 builder) {
        if (!(type instanceof Class)) {
            return null;
        }
        Class<?> cls = (Class<?>) type;
        return new XmlResponseBodyConverter<>(cls, serializer, strict);
    }
}
