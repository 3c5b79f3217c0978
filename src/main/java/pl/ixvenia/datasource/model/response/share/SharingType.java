/*
 * Lists the sharing channels: Facebook, Twitter, Google and Mail.
 */
package pl.ixvenia.datasource.model.response.share;

public enum SharingType {
    Facebook, Twitter, Google, Mail
}
