/*
 * Builds ad markup from a JSON string that carries an event id and an optional list of impression
 * URLs. fromJson returns null for null input, for malformed JSON and for JSON that parses to null.
 * Otherwise it always returns a markup object, even when the event id is absent. Equality and
 * hashing look only at the event id.
 */
package ads.markup;

import androidx.annotation.Nullable;

import cf.n_2;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public final class EventAdMarkup extends ads.markup.AdMarkup {
  public final String eventId;

  @Override
  public final String toString() {
    return "    AdMarkup {" + "eventId='" + this.eventId + '\'' + ", impression=" + Arrays.toString(impressionUrls) + '}';
  }

  public EventAdMarkup(String eventId, String[] impressionUrls) {
    this.eventId = eventId;
    // Replaces the base class's empty-array default, so a null argument leaves impressionUrls
    // null; fromJson passes null when no impression list was read.
    this.impressionUrls = impressionUrls;
  }

  @Nullable
  public static ads.markup.EventAdMarkup fromJson(@Nullable String jsonString) {
    if (jsonString == null) {
      return null;
    }

    JsonObject root;
    try {
      root = new GsonBuilder().create().fromJson(jsonString, JsonObject.class);
    } catch (JsonSyntaxException e) {
      return null;
    }
    if (root == null) {
      return null;
    }

    ArrayList<String> impression = null;
    if (n_2.c(root, "impression")) {
      impression = new ArrayList<>();
      for (JsonElement element : root.getAsJsonArray("impression")) {
        // Each array element must be a JSON primitive; getAsString throws on null or nested
        // elements, and that exception is not caught here.
        impression.add(element.getAsString());
      }
    }

    String eventId = n_2.b(root, "event_id", null);
    // An empty impression array gives an empty String array, which is distinct from the null
    // passed when no list was read.
    return new EventAdMarkup(eventId, impression != null ? impression.toArray(new String[0]) : null);
  }

  @Override
  public String getEventId() {
    return this.eventId;
  }

  @Override
  public int getAdType() {
    // Type code 1 marks event markup; PlacementAdMarkup returns 2.
    return 1;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    } else if (o != null && EventAdMarkup.class == o.getClass()) {
      ads.markup.EventAdMarkup other = (ads.markup.EventAdMarkup) o;
      // Impression URLs are ignored, so two markups with the same id are equal; two null ids also
      // count as equal.
      if (this.eventId != null) {
        if (!this.eventId.equals(other.eventId)) {
          return false;
        }
      } else if (other.eventId != null) {
        return false;
      }
      return true;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Uses the same single field as equals, so equal objects hash alike.
    return this.eventId != null ? this.eventId.hashCode() : 0;
  }


}
