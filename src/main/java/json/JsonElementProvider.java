package json;

import com.google.gson.JsonElement;

/**
 * Supplies a JsonElement; the type parameter T is not used by the method.
 */
public interface JsonElementProvider<T> {
    public JsonElement provideElement();
}
