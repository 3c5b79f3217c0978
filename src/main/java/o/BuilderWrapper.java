package o;

import o.getContentPaddingTop;
import o.setPoint;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

/**
 * Forwards a post to PostApi and maps the raw result into a ResponseWrapper of BaseOutput.
 */
public final class BuilderWrapper {
   private final PostApi builder;

   public BuilderWrapper(PostApi api) {
      setPoint.onMessageChannelReady(api, "");
      this.builder = api;
   }

   public final getContentPaddingTop<ResponseWrapper<BaseOutput>> post(String value) {
      setPoint.onMessageChannelReady(value, "");
      return ResponseMapper.map(this.builder.post(value));
   }
}
