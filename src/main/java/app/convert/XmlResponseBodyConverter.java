/*
 * Reads a response body as characters and has the k2_2 serializer build an instance of the target
 * class, passing the strict flag along. The reader cached in the body's field a is reused, or
 * built from the body's source and charset and then cached. The body is closed on every way out,
 * on success or failure.
 */
package app.convert;

import dr.j_2;

import java.io.IOException;
import java.nio.charset.Charset;

import lp.i;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import xq.k2_2;

public final class XmlResponseBodyConverter<T> implements j_2<ResponseBody, T> {
    public final Class<T> type;
    public final k2_2 serializer;
    public final boolean strict;

    public XmlResponseBodyConverter(Class<T> type, k2_2 serializer, boolean strict) {
        this.type = type;
        this.serializer = serializer;
        this.strict = strict;
    }

    @Override
    public T convert(ResponseBody responseBody) throws IOException {
        try {
            // Reuse the body's cached reader, creating it on first access
            ResponseBody.BomAwareReader reader = responseBody.a;
            if (reader == null) {
                i source = responseBody.d();
                MediaType contentType = responseBody.c();
                Charset charset;
                if (contentType == null || (charset = MediaType.a(contentType)) == null) {
                    // The fallback uo.a_2.b is used when there is no content type, or when the
                    // content type names no charset.
                    charset = uo.a_2.b;
                }
                reader = new ResponseBody.BomAwareReader(source, charset);
                responseBody.a = reader;
            }
            T t = serializer.a(type, reader, strict);

            // A null result becomes an IllegalStateException, so callers never receive null.
            if (t == null) {
                throw new IllegalStateException("Could not deserialize body as " + type);
            }
            return t;
        } catch (RuntimeException | IOException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            responseBody.close();
        }
    }
}
