// Stands in for the app's Glide options class under the callers' other name o.ImageOptions: the same class as common.ImageOptions.
package o;

public class ImageOptions extends common.ImageOptions {
}
