package pl.ixvenia.datasource.model.response;

/** A city found by name (api city info): its id, name and position. */
public class CityInfoDetails {
    private String id;
    private String city;
    private double latitude;
    private double longitude;

    public String getId() {
        return id;
    }

    public String getCity() {
        return city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
