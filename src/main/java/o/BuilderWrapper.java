/*
 * Thin adapter over PostApi: post rejects a null argument, forwards it to PostApi.post and
 * converts the result with ResponseMapper.map into a getContentPaddingTop of
 * ResponseWrapper<BaseOutput>.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import o.getContentPaddingTop;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

public final class BuilderWrapper {
   private final PostApi builder;

   public BuilderWrapper(PostApi api) {
      Intrinsics.checkNotNullParameter(api, "");
      this.builder = api;
   }

   public final getContentPaddingTop<ResponseWrapper<BaseOutput>> post(String value) {
      Intrinsics.checkNotNullParameter(value, "");
      return ResponseMapper.map(this.builder.post(value));
   }
}
