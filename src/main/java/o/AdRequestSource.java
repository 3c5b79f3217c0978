package o;

/** Gives the ad request (a Single of AdManagerAdRequest) for a brand name; AdRequestProvider builds it. */
public interface AdRequestSource {
    Object invoke(Object brandName);
}
