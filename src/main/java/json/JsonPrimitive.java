/*
 * Wraps one non-null Boolean, Number or String as a Gson JsonElement and converts it on demand.
 * Each getAs method uses the stored value directly when its type fits, and otherwise parses the
 * text from getAsString. equals and hashCode compare integral numbers by long value and other
 * numbers by double value, so values of different Number classes can be equal.
 */
package json;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

import com.google.gson.JsonElement;
import com.google.gson.internal.LazilyParsedNumber;

public final class JsonPrimitive extends JsonElement {

    /**
     * Non-null, because every constructor rejects null with a NullPointerException.
     */
    public final Serializable value;

    public JsonPrimitive(Boolean bool) {
        value = Objects.requireNonNull(bool);
    }

    public JsonPrimitive(Number number) {
        value = Objects.requireNonNull(number);
    }

    public JsonPrimitive(String string) {
        value = Objects.requireNonNull(string);
    }

    @Override
    public boolean getAsBoolean() {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // Any text other than "true" in any letter case gives false. For example, "yes" gives
        // false, and an Integer 1 becomes "1" and also gives false.
        return Boolean.parseBoolean(getAsString());
    }

    @Override
    public double getAsDouble() {
        return value instanceof Number ? getAsNumber().doubleValue()
                : Double.parseDouble(getAsString());
    }

    @Override
	public float getAsFloat() {
        return value instanceof Number ? getAsNumber().floatValue()
                : Float.parseFloat(getAsString());
    }

    @Override
	public int getAsInt() {
        // A Double 3.5 truncates to 3, while a String "3.5" or a Boolean makes Integer.parseInt
        // throw NumberFormatException.
        return value instanceof Number ? getAsNumber().intValue() : Integer.parseInt(getAsString());

    }

    @Override
	public long getAsLong() {
        return value instanceof Number ? getAsNumber().longValue() : Long.parseLong(getAsString());
    }

    @Override
    public String getAsString() {
        if (value instanceof Number) {
            return getAsNumber().toString();
        } else if (value instanceof Boolean) {
            return ((Boolean) value).toString();
        } else {
            // Only a String reaches this branch, since the constructors accept nothing else.
            return (String) value;
        }
    }

    public static boolean isIntegral(JsonPrimitive primitive) {
        if (primitive.value instanceof Number) {
            Number number = (Number) primitive.value;
            // Float, Double and any other Number type count as non-integral, and so does a String
            // made of digits.
            return number instanceof BigInteger || number instanceof Long || number instanceof Integer
                    || number instanceof Short || number instanceof Byte;
        }
        return false;
    }

    @Override
    public JsonElement deepCopy() {
        // Returns itself rather than a copy; the value field is final.
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || JsonPrimitive.class != obj.getClass()) {
            return false;
        }
        JsonPrimitive other = (JsonPrimitive) obj;
        if (value == null) {
            return other.value == null;
        }

        if (isIntegral(this) && isIntegral(other)) {
            // Compared by long value, so Integer 5 equals Long 5.
            return getAsNumber().longValue() == other.getAsNumber().longValue();
        }
        if (value instanceof Number && other.value instanceof Number) {
            double a = getAsNumber().doubleValue();
            // Two NaN values count as equal.
            double b = other.getAsNumber().doubleValue();
            return a == b || (Double.isNaN(a) && Double.isNaN(b));
        }
        // A String never equals a Number here, even with the same text: "1" and 1 differ, as do
        // "true" and true.
        return value.equals(other.value);
    }

    @Override
    public int hashCode() {
        if (value == null) {
            return 31;
        }
        if (isIntegral(this)) {
            // Hashed through its double value, as equals compares it with a floating number, so
            // Integer 1 and Double 1.0 hash alike; the high 32 bits are XORed into the low 32.
            long value = Double.doubleToLongBits(getAsNumber().longValue());
            return (int) (value ^ (value >>> 32));
        }
        if (value instanceof Number) {
            long value = Double.doubleToLongBits(getAsNumber().doubleValue());
            return (int) (value ^ (value >>> 32));
        }
        // Strings and Booleans use their own hashCode, matching the equals call above.
        return value.hashCode();
    }

    public final Number getAsNumber() {
        // A String value is wrapped in a new LazilyParsedNumber on each call; a Boolean value makes the cast
        // throw ClassCastException.
        return value instanceof String ? new LazilyParsedNumber((String) value) : (Number) value;
    }
}
