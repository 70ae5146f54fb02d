package json;

import java.io.IOException;

/**
 * Maps JSON null to Java null in both directions, so the delegate never sees a null token or
 * value.
 */
public final class NullSafeTypeAdapter extends TypeAdapter<Object> {

    public final TypeAdapter delegate;

    public NullSafeTypeAdapter(TypeAdapter delegate){
        super();
        this.delegate = delegate;
    }

    @Override
    public Object read(vb.a reader) throws IOException {
        // 9 is the token of a JSON null
        if (reader.e0() == 9) {
            // The null is consumed first, leaving the reader at the next value.
            reader.N();
            return null;
        }
        return delegate.read(reader);
    }

    @Override
    public void write(vb.b_2 writer, Object value) throws IOException {
        if (value == null) {
            writer.y();
            return;
        }

        delegate.write(writer, value);
    }
}
