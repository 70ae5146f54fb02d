package pk.farimarwat.speedtest;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import pk.farimarwat.speedtest.models.STProvider;
import pk.farimarwat.speedtest.models.STServer;
import pk.farimarwat.speedtest.models.ServersResponse;

/**
 * Stands in for the farimarwat speedtest library (not served by a registry): fetches the provider
 * and the server list as XML ({@code <settings><client .../><servers><server .../></servers></settings>})
 * from the base URL in the system property {@code speedtest.baseUrl} (default
 * {@code http://localhost:8088/}, the loopback SpeedTestServer). The listener hears onLoading at
 * once and the result on the main thread.
 */
public class Servers {
    private static final int TIMEOUT_MS = 10_000;
    private final String serverType;

    private Servers(String serverType) {
        this.serverType = serverType;
    }

    public static class Builder {
        private String serverType = "premium";

        /** "premium" (the default) or "public": which list is asked for. */
        public Builder setServerType(String serverType) {
            this.serverType = serverType;
            return this;
        }

        public Servers build() {
            return new Servers(serverType);
        }
    }

    public void listServers(ServerStatusListener listener) {
        listener.onLoading();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                ServersResponse response = fetch();
                main.post(() -> listener.onSuccess(response));
            } catch (Exception e) {
                main.post(() -> listener.onError(String.valueOf(e.getMessage())));
            }
        }, "servers-fetch").start();
    }

    private ServersResponse fetch() throws Exception {
        String base = System.getProperty("speedtest.baseUrl", "http://localhost:8088/");
        String path = "public".equals(serverType) ? "speedtest-servers-static.php" : "api/android/config.php";
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException(connection.getResponseCode() + " " + connection.getResponseMessage());
            }
            try (InputStream in = connection.getInputStream()) {
                return parse(in);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static ServersResponse parse(InputStream in) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, null);
        STProvider provider = null;
        ArrayList<STServer> servers = new ArrayList<>();
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) continue;
            if ("client".equals(parser.getName())) {
                provider = new STProvider(parser.getAttributeValue(null, "isp"),
                        parser.getAttributeValue(null, "providerName"),
                        number(parser.getAttributeValue(null, "lat")), number(parser.getAttributeValue(null, "lon")));
            } else if ("server".equals(parser.getName())) {
                servers.add(new STServer(parser.getAttributeValue(null, "url"),
                        number(parser.getAttributeValue(null, "lat")), number(parser.getAttributeValue(null, "lon")),
                        parser.getAttributeValue(null, "name"), parser.getAttributeValue(null, "sponsor")));
            }
        }
        if (provider != null && provider.getLat() != null && provider.getLon() != null) {
            float[] metres = new float[1];
            for (STServer server : servers) {
                if (server.getLat() == null || server.getLon() == null) continue;
                Location.distanceBetween(provider.getLat(), provider.getLon(), server.getLat(), server.getLon(), metres);
                server.setDistance(metres[0] / 1000.0);
            }
        }
        return new ServersResponse(provider, servers);
    }

    private static Double number(String value) {
        try {
            return value == null ? null : Double.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
