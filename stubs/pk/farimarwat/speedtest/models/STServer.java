package pk.farimarwat.speedtest.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands in for the farimarwat speedtest library (not served by a registry): one test server of
 * the server list. distance is in km from the provider, set by {@link pk.farimarwat.speedtest.Servers}.
 */
public class STServer implements Parcelable {
    private final String url;
    private final Double lat;
    private final Double lon;
    private final String name;
    private final String sponsor;
    private double distance;

    public STServer(String url, Double lat, Double lon, String name, String sponsor) {
        this.url = url;
        this.lat = lat;
        this.lon = lon;
        this.name = name;
        this.sponsor = sponsor;
    }

    protected STServer(Parcel in) {
        this(in.readString(), (Double) in.readValue(Double.class.getClassLoader()),
                (Double) in.readValue(Double.class.getClassLoader()), in.readString(), in.readString());
        distance = in.readDouble();
    }

    public String getUrl() { return url; }

    public Double getLat() { return lat; }

    public Double getLon() { return lon; }

    public String getName() { return name; }

    public String getSponsor() { return sponsor; }

    public double getDistance() { return distance; }

    public void setDistance(double distance) { this.distance = distance; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeValue(lat);
        dest.writeValue(lon);
        dest.writeString(name);
        dest.writeString(sponsor);
        dest.writeDouble(distance);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<STServer> CREATOR = new Creator<STServer>() {
        @Override
        public STServer createFromParcel(Parcel in) { return new STServer(in); }

        @Override
        public STServer[] newArray(int size) { return new STServer[size]; }
    };
}
