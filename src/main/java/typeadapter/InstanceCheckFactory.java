package typeadapter;

import java.io.IOException;

import json.a0_2;
import json.w_2;
import json.z_2;

/**
 * Serves the wrapped adapter for every requested type assignable to the given class and checks
 * that each non-null value read is an instance of the requested type.
 */
public final class InstanceCheckFactory implements a0_2 {

    public final Class<?> clazz;

    public final z_2 delegate;

    @Override
    public final <T2> z_2<T2> a(ob.j_2 gson, ub.a<T2> typeToken) {
        Class<?> clazz1 = typeToken.a_4;
        // A null return means this factory does not handle the requested type; only subtypes of
        // clazz get the wrapped adapter.
        if (!clazz.isAssignableFrom(clazz1)) {
            return null;
        } else {
            return (z_2<T2>) new z_2<Object>(){

                @Override
                public final Object a(vb.a jsonReader) throws IOException {
                    Object object = delegate.a(jsonReader);
                    // One delegate serves the whole hierarchy, so it can produce a value of
                    // another subtype. That case is rejected here. Null passes through unchecked.
                    if (object != null && !clazz1.isInstance(object)) {
                        throw new w_2("Expected a " + clazz1.getName() + " but was " + object.getClass().getName());
                    } else {
                        return object;
                    }
                }

                @Override
                public final void b(vb.b_2 jsonWriter, Object paramObject) throws IOException {
                    // Writes are passed to the delegate without any type check.
                    delegate.b(jsonWriter, paramObject);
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

    public InstanceCheckFactory(Class<?> clazz, z_2 delegate) {
        this.clazz = clazz;
        this.delegate = delegate;
    }
}
