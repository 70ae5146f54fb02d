/*
 * Wraps another TypeAdapter so that JSON null and Java null pass straight through. read consumes a
 * NULL token and returns null, write emits nullValue, and every other value goes to the delegate.
 */
package json;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class NullSafeTypeAdapter extends TypeAdapter<Object> {

    public final TypeAdapter delegate;

    public NullSafeTypeAdapter(TypeAdapter delegate){
        super();
        this.delegate = delegate;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        // peek does not consume the token, so the delegate still sees it.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return delegate.read(reader);
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }

        delegate.write(writer, value);
    }
}
