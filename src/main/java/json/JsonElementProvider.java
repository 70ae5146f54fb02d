package json;

import json.o_2;

/**
 * Supplies an o_2; the type parameter T is not used by the method.
 */
public interface JsonElementProvider<T> {
    public o_2 provideElement();
}
