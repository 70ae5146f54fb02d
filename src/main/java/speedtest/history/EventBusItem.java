/*
 * Pairs a key with a value, but the only constructor stores the same key object in both final
 * fields, so every instance holds key == value; equality, hashing and text form all use both
 * fields.
 */
package speedtest.history;

import kotlin.jvm.internal.Intrinsics;

public final class EventBusItem {
    public final String key;
    public final Object value;

    @Override
    public final String toString() {
        return "EventBusItem(key=" + this.key + ", value=" + this.value + ')';
    }

    public EventBusItem(String key) {
        this.key = key;
        this.value = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventBusItem)) {
            return false;
        }
        EventBusItem eventBusItem = (EventBusItem) other;
        if (!Intrinsics.areEqual(this.key, eventBusItem.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, eventBusItem.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Since value is always the key itself, the result is key.hashCode() * 32 in int
        // arithmetic; e.g. key "a" (hash 97) gives 97 * 31 + 97 = 3104.
        int hashCode = this.key.hashCode() * 31;
        Object value = this.value;
        return value.hashCode() + hashCode;
    }
}
