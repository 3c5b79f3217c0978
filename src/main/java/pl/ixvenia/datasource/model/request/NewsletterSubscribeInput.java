/*
 * Holds a newsletter sign-up: an email, plus a place description and its coordinates.
 */
package pl.ixvenia.datasource.model.request;

public class NewsletterSubscribeInput {
    private String email;
    private String placeDescription;
    /**
     * Coordinates are kept as strings, in whatever format the caller gives them.
     */
    private String latitude;
    private String longitude;

    public NewsletterSubscribeInput(String email, String placeDescription, String latitude, String longitude) {
        this.email = email;
        this.placeDescription = placeDescription;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
