package pk.farimarwat.speedtest;

import pk.farimarwat.speedtest.models.ServersResponse;

/** Stands in for the farimarwat speedtest library (not served by a registry): server-list status. */
public interface ServerStatusListener {
    void onLoading();

    void onSuccess(ServersResponse response);

    void onError(String message);
}
