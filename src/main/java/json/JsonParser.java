package json;

import java.io.IOException;
import java.io.StringReader;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

public final class JsonParser {

    /**
     * @param reader The reader from which the JSON should be read
     * @return The parsed JSON
     */
    public static JsonElement parseReader(JsonReader reader)
            throws JsonIOException, JsonParseException {
        // The reader's lenient flag is saved here and restored in finally, so the reader comes back
        // unchanged even when parsing throws.
        boolean lenient = reader.isLenient();
        reader.setLenient(true);
        try {
            return Streams.parse(reader);
        } catch (StackOverflowError e) {
            throw new com.google.gson.JsonParseException("Failed parsing JSON source: " + reader + " to Json", e);
        } catch (OutOfMemoryError e) {
            throw new com.google.gson.JsonParseException("Failed parsing JSON source: " + reader + " to Json", e);
        } finally {
            reader.setLenient(lenient);
        }
    }

    /**
     * @param json String containing JSON
     * @return The parsed JSON
     */
    public static JsonElement parseString(String json)
            throws JsonParseException {
        StringReader reader = new StringReader(json);
        try {
            JsonReader reader2 = new JsonReader(reader);
            JsonElement element = parseReader(reader2);
            // Anything left after the element is an error
            if (!(element instanceof JsonNull) && reader2.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonParseException("Did not consume the entire document.");
            }
            return element;
        } catch (MalformedJsonException e) {
            throw new JsonParseException(e);
        } catch (IOException e) {
            // I/O failures become JsonIOException, while syntax and number errors become JsonParseException.
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonParseException(e);
        }
    }

}
