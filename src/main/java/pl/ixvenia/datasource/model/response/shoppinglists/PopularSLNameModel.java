package pl.ixvenia.datasource.model.response.shoppinglists;

/**
 * A popular shopping-list name that the new-list screen suggests, read from the realtime database:
 * its Polish and English names and its place among the suggestions.
 */
public class PopularSLNameModel {
    private String name;
    private String nameEn;
    private int order;

    /** For the database's mapper, which fills the fields. */
    public PopularSLNameModel() {
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public int getOrder() {
        return order;
    }
}
