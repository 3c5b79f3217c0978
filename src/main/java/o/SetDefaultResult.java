package o;

/** The outcome of making a shopping list the user's default one (o.ShoppingListViewModel.setDefaultShoppingList). */
public final class SetDefaultResult {
    private final boolean successful;

    public SetDefaultResult(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
