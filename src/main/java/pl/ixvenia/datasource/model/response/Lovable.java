/*
 * Items that carry an identifier and a loved flag that can be read and set.
 */
package pl.ixvenia.datasource.model.response;

public interface Lovable {
    String getIdentifier();

    boolean isLoved();

    void setLoved(boolean loved);
}
