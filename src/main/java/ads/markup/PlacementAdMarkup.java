package ads.markup;

import androidx.annotation.NonNull;

import json.o_2;
import json.r_2;
import json.t_2;

public final class PlacementAdMarkup extends ads.markup.AdMarkup  {
  @NonNull
  public final cf.c_2 createAd() {
    final r_2 root = t_2.b(json).j();
    final cf.c_2 ad = new cf.c_2(root);
    ad.P = placementReferenceId;
    ad.N = true;
    return ad;
  }

  public final String placementReferenceId;
  public final String json;

  public PlacementAdMarkup(r_2 root, String[] impressionUrls) {
    this.impressionUrls = impressionUrls;
    // Only the first element of "ads" is used. Its placement_reference_id and its JSON text are
    // kept.
    final o_2 uin = root.u("ads").p(0);
    this.placementReferenceId = uin.j().t("placement_reference_id").m();
    this.json = uin.j().toString();
  }

  @Override
  public String getEventId() {
    // Rebuilds an ad from the stored JSON on every call, so each call parses the JSON again.
    return this.createAd().getId();
  }

  @Override
  public int getAdType() {
    return 2;
  }
}
