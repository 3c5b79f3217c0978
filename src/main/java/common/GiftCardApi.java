package common;

/** A part of the REST API that GoodieService implements: the gift card calls of o.GiftCardApi. */
public interface GiftCardApi extends o.GiftCardApi {
}
