/*
 * Holds only the Type enum, whose single constant is First3Transactions.
 */
package pl.ixvenia.datasource.model.core.vas;

public final class Bonus {
    public enum Type {
        First3Transactions
    }
}
