/*
 * Sides of a card an uploaded image can show.
 */
package pl.ixvenia.datasource.model.response.cardvirtualization;

public enum VirtualizationCardImageType {
    Undefined,
    Front,
    Reverse
}
