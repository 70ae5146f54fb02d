package json;

import java.io.IOException;

/**
 *
 * @param <T> The type this adapter is for
 */
public abstract class TypeAdapter<T> {

    /**
     * Reads one T from in; write emits value to out.
     */
    public abstract T read(vb.a in) throws IOException;

    public abstract void write(vb.b_2 out, T value) throws IOException;

}
