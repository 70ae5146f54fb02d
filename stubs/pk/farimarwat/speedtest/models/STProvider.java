package pk.farimarwat.speedtest.models;

/** Stands in for the farimarwat speedtest library (not served by a registry): the client's provider. */
public class STProvider {
    private final String isp;
    private final String providername;
    private final Double lat;
    private final Double lon;

    public STProvider(String isp, String providername, Double lat, Double lon) {
        this.isp = isp;
        this.providername = providername;
        this.lat = lat;
        this.lon = lon;
    }

    public String getIsp() { return isp; }

    public String getProvidername() { return providername; }

    public Double getLat() { return lat; }

    public Double getLon() { return lon; }
}
