/*
 * Registers a Gson adapter for a whole type hierarchy: create hands out a wrapper around one
 * delegate for every requested type that is a subtype of clazz, and declines all others. The
 * wrapper reads through the delegate and then checks the result against the exact requested type,
 * while writes pass straight through.
 */
package typeadapter;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Serves the wrapped adapter for every requested type assignable to the given class and checks
 * that each non-null value read is an instance of the requested type.
 */
public final class InstanceCheckFactory implements TypeAdapterFactory {

    public final Class<?> clazz;

    public final TypeAdapter delegate;

    @Override
    public final <T2> TypeAdapter<T2> create(Gson gson, TypeToken<T2> typeToken) {
        Class<?> clazz1 = typeToken.getRawType();
        // Returning null tells Gson this factory does not handle the type, so Gson tries its other
        // factories.
        if (!clazz.isAssignableFrom(clazz1)) {
            return null;
        } else {
            return (TypeAdapter<T2>) new TypeAdapter<Object>(){

                @Override
                public final Object read(JsonReader jsonReader) throws IOException {
                    Object object = delegate.read(jsonReader);
                    // A null result passes unchecked; e.g. with clazz Number and requested type
                    // Integer, a delegate that returns a Double throws "Expected a
                    // java.lang.Integer but was java.lang.Double".
                    if (object != null && !clazz1.isInstance(object)) {
                        throw new JsonSyntaxException("Expected a " + clazz1.getName() + " but was " + object.getClass().getName());
                    } else {
                        return object;
                    }
                }

                @Override
                public final void write(JsonWriter jsonWriter, Object paramObject) throws IOException {
                    // No type check on write; the delegate receives the value as given.
                    delegate.write(jsonWriter, paramObject);
                }
            };
        }
    }

    @Override
    public final String toString() {
        return "Factory[typeHierarchy=" +
                clazz.getName() +
                ",adapter=" +
                delegate +
                "]";
    }

    public InstanceCheckFactory(Class<?> clazz, TypeAdapter delegate) {
        this.clazz = clazz;
        this.delegate = delegate;
    }
}
