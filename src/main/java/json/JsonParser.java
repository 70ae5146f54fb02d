package json;

import java.io.IOException;
import java.io.StringReader;

import json.o_2;
import json.p_2;
import json.q_2;
import json.s;

public final class JsonParser {

    /**
     * @param reader The reader from which the JSON should be read
     * @return The parsed JSON
     */
    public static o_2 parseReader(vb.a reader)
            throws p_2, JsonParseException {
        // The reader's d value is saved here and restored in finally, so the reader comes back
        // unchanged even when parsing throws.
        boolean lenient = reader.d;
        reader.d = true;
        try {
            return qb.k.a(reader);
        } catch (StackOverflowError e) {
            throw new s("Failed parsing JSON source: " + reader + " to Json", e);
        } catch (OutOfMemoryError e) {
            throw new s("Failed parsing JSON source: " + reader + " to Json", e);
        } finally {
            reader.d = lenient;
        }
    }

    /**
     * @param json String containing JSON
     * @return The parsed JSON
     */
    public static o_2 parseString(String json)
            throws JsonParseException {
        StringReader reader = new StringReader(json);
        try {
            vb.a reader2 = new vb.a(reader);
            o_2 element = parseReader(reader2);
            // 10 is the end-of-document token; anything left after the element is an error
            if (!(element instanceof q_2) && reader2.e0() != 10) {
                throw new JsonParseException("Did not consume the entire document.");
            }
            return element;
        } catch (vb.c_2 e) {
            throw new JsonParseException(e);
        } catch (IOException e) {
            // I/O failures become p_2, while syntax and number errors become JsonParseException.
            throw new p_2(e);
        } catch (NumberFormatException e) {
            throw new JsonParseException(e);
        }
    }

}
