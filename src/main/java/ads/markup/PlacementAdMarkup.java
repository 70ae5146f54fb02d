/*
 * Keeps the placement reference id and the serialized JSON of the first entry in a JSON object's
 * "ads" array. createAd parses that stored JSON again on every call, building a new cf.c_2.
 * getEventId calls createAd each time, so it pays that parsing cost on every call.
 */
package ads.markup;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class PlacementAdMarkup extends ads.markup.AdMarkup  {
  @NonNull
  public final cf.c_2 createAd() {
    final JsonObject root = JsonParser.parseString(json).getAsJsonObject();
    final cf.c_2 ad = new cf.c_2(root);
    ad.P = placementReferenceId;
    ad.N = true;
    return ad;
  }

  public final String placementReferenceId;
  public final String json;

  public PlacementAdMarkup(JsonObject root, String[] impressionUrls) {
    this.impressionUrls = impressionUrls;
    // A missing "ads" key or an empty array throws here.
    final JsonElement firstAd = root.getAsJsonArray("ads").get(0);
    this.placementReferenceId = firstAd.getAsJsonObject().get("placement_reference_id").getAsString();
    this.json = firstAd.getAsJsonObject().toString();
  }

  @Override
  public String getEventId() {
    return this.createAd().getId();
  }

  @Override
  public int getAdType() {
    return 2;
  }
}
