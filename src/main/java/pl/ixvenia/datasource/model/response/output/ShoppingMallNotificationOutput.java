/*
 * Read-only response carrying a message, a mall name and logo, an open-now flag and a brand count.
 * Each of these is null, false or 0 until populated.
 */
package pl.ixvenia.datasource.model.response.output;

public class ShoppingMallNotificationOutput extends BaseOutput {

    private String message;
    private String name;
    private String logo;
    private boolean isOpenNow;
    private int brandCount;

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public boolean isOpenNow() {
        return isOpenNow;
    }

    public int getBrandCount() {
        return brandCount;
    }
}
