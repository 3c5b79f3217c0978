package o;

/**
 * What a ShareTargetProvider provides to ShoppingMallRepository.
 */
public interface ShareTarget {
}
