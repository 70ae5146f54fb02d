package json;

import java.text.ParseException;

/**
 * Raised by JsonParser on bad input; handlers for Gson's JsonParseException catch it as well.
 */
public final class JsonParseException extends com.google.gson.JsonParseException {
    private static final long serialVersionUID = 1L;

    public JsonParseException(final String msg) {
		super(msg);
	}

	public JsonParseException(final String msg, final ParseException ex) {
        super(msg, ex);
	}

	public JsonParseException(final Exception ex) {
		super(ex);
	}
}
