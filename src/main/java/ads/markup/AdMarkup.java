/*
 * Serializable base for ad markup: impression URLs, with subclasses supplying an event id and a
 * type code.
 */
package ads.markup;

import java.io.Serializable;

public abstract class AdMarkup implements Serializable {
  public String[] impressionUrls = new String[0];

  public abstract String getEventId();

  public abstract int getAdType();
}
