/*
 * Four banner kinds: one in-app link, one link ad and two ad-server variants.
 */
package pl.ixvenia.datasource.model.response;

public enum PageBannerType {

    InAppLink,

    AdByLink,

    AdServerStandard,

    AdServerNative
}
