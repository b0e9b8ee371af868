/*
 * Stand-in for the billing plug-in's callback API: a is its messenger, b its lazily made codec,
 * which writes messages as JSON text.
 */
package ba;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class f_2 {
    public interface Lazy {
        Object getValue();
    }

    private static q9.m_2 codec;

    public static final Lazy b = () -> {
        synchronized (f_2.class) {
            if (codec == null) {
                // This stub encodes and decodes messages as JSON text, unlike the engine's
                // standard message codec, which uses its own binary format.
                codec = new q9.m_2() {
                    @Override
                    public ByteBuffer a(Object message) {
                        byte[] bytes = String.valueOf(JSONObject.wrap(message)).getBytes(StandardCharsets.UTF_8);
                        return ByteBuffer.wrap(bytes);
                    }

                    @Override
                    public Object b(ByteBuffer message) {
                        if (message == null) {
                            return null;
                        }
                        byte[] bytes = new byte[message.remaining()];
                        message.get(bytes);
                        try {
                            return new JSONArray(new String(bytes, StandardCharsets.UTF_8));
                        } catch (JSONException e) {
                            throw new IllegalArgumentException(e);
                        }
                    }
                };
            }
            return codec;
        }
    };

    public final q9.f_2 a;

    public f_2(q9.f_2 messenger) {
        this.a = messenger;
    }
}
