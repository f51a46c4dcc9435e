/*
 * Serializes an object as UTF-8 XML text into an in-memory buffer through the k2_2 serializer. It
 * then wraps the buffer's content in a request body labelled application/xml with UTF-8.
 */
package app.convert;

import dr.j_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import lp.f_2;
import lp.g_2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import xq.k2_2;

public final class XmlRequestBodyConverter<T> implements j_2<T, RequestBody> {
    public static final MediaType mediaType =
        MediaType.b("application/xml; charset=UTF-8");
    public final k2_2 serializer;

    public XmlRequestBodyConverter(k2_2 serializer) {
        this.serializer = serializer;
    }

    @Override
    public RequestBody convert(T t) throws IOException {
        f_2 buffer = new f_2();
        try {
            Writer writer =
                new OutputStreamWriter(new g_2(buffer), "UTF-8");
            serializer.b(t, writer);
            // Flushing moves characters still held inside the writer into the buffer; without it
            // the body could lose its tail.
            writer.flush();
        } catch (RuntimeException | IOException e) {
            throw e;
        } catch (Exception e) {
            // Other checked exceptions are wrapped, because convert declares only IOException.
            throw new RuntimeException(e);
        }
        return RequestBody.create(mediaType, buffer.s());
    }
}
