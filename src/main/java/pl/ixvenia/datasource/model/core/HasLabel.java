/*
 * Lets implementing types expose a String label through getLabel.
 */
package pl.ixvenia.datasource.model.core;

public interface HasLabel {
    public String getLabel();
}
