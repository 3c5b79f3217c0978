/*
 * Plain holder for a geographic point linked to another object by objectId and objectType, with a
 * radius and a duration. The fields are set only through the full constructor, and the no-argument
 * constructor leaves them null or zero. isShoppingMall is the only derived value.
 */
package pl.ixvenia.datasource.model.response;

public class Geopoint {

    private String id;

    private String objectId;

    private String objectType;

    private double latitude;

    private double longitude;

    private float radius;

    private int duration;

    /**
     * Create a new instance of Geopoint.
     */
    public Geopoint() {
    }

    public Geopoint(String id,
                    String objectId,
                    String objectType,
                    double latitude,
                    double longitude,
                    float radius,
                    int duration) {
        this.id = id;
        this.objectId = objectId;
        this.objectType = objectType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.duration = duration;
    }

    public String getId() {
        return id;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public int getDuration() {
        return duration;
    }

    private static final String TYPE_SHOPPING_MALL = "ShoppingMall";

    /**
     * The comparison is exact and case-sensitive against "ShoppingMall". objectType must be
     * non-null, since calling equals on null throws NullPointerException, and an instance from the
     * empty constructor has it null.
     */
    public boolean isShoppingMall() {
        return objectType.equals(TYPE_SHOPPING_MALL);
    }
}
