/*
 * A single shared provider whose no-argument method builds extractors from ExtractorArrays; the
 * Uri and Map overload defers to ExtractorProviderDefaults, passing this instance.
 */
package o;

import android.net.Uri;

import java.util.Map;

public final class DefaultExtractors implements ExtractorProvider {

  public static final DefaultExtractors INSTANCE = new DefaultExtractors();

  private DefaultExtractors() {}

  @Override
  public final StreamExtractor[] createExtractors() {
    return ExtractorArrays.create();
  }

  @Override
  public StreamExtractor[] createExtractors(Uri uri, Map map) {
    return ExtractorProviderDefaults.createExtractors(this, uri, map);
  }
}
