package app;

/** A row of a withdrawal's transactions list: the leading header row, then the transactions. */
public interface TransactionListItem {
}
