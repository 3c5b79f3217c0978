package o;

/**
 * The request that UserProfileRepository runs after it has loaded the profile and before it stores
 * it: o.AppInfoRepository sends this installation's device facts for the signed-in user.
 */
public interface ProfileUpdater {
    lambda$connect$0 updateRequest();
}
