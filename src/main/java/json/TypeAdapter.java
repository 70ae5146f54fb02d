package json;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 *
 * @param <T> The type this adapter is for
 */
public abstract class TypeAdapter<T> {

    /**
     * Reads one T from in; write emits value to out.
     */
    public abstract T read(JsonReader in) throws IOException;

    public abstract void write(JsonWriter out, T value) throws IOException;

}
