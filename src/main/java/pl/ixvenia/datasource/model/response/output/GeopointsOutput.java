/*
 * Carries a list of Geopoint items, a main circle described by a radius, a latitude and a
 * longitude, and a registration timestamp. The list and the radius are read-only here; the
 * coordinates and the timestamp also have setters.
 */
package pl.ixvenia.datasource.model.response.output;

import java.util.List;

import pl.ixvenia.datasource.model.response.Geopoint;

public class GeopointsOutput extends BaseOutput {

    private List<Geopoint> data;

    /**
     * A boxed Float, so it can be null, unlike the double coordinates, which default to 0.0 when
     * unset.
     */
    private Float mainCircleRadius;

    private double mainCircleLatitude;

    private double mainCircleLongitude;

    private long registrationTimestamp;

    public List<Geopoint> getData() {
        return data;
    }

    public Float getMainCircleRadius() {
        return mainCircleRadius;
    }

    public double getMainCircleLatitude() {
        return mainCircleLatitude;
    }

    public void setMainCircleLatitude(double mainCircleLatitude) {
        this.mainCircleLatitude = mainCircleLatitude;
    }

    public double getMainCircleLongitude() {
        return mainCircleLongitude;
    }

    public void setMainCircleLongitude(double mainCircleLongitude) {
        this.mainCircleLongitude = mainCircleLongitude;
    }

    public long getRegistrationTimestamp() {
        return registrationTimestamp;
    }

    public void setRegistrationTimestamp(long registrationTimestamp) {
        this.registrationTimestamp = registrationTimestamp;
    }
}
