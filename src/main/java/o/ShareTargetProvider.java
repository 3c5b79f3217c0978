package o;

/**
 * Hands ShoppingMallRepository the share target that it takes up after marking a mall as visited.
 */
public interface ShareTargetProvider {

    ShareTarget provide();
}
