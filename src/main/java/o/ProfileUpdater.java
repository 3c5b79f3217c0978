package o;

/**
 * The request that UserProfileRepository runs after it has loaded the profile and before it stores
 * it.
 */
public interface ProfileUpdater {
    lambda$connect$0 updateRequest();
}
