/*
 * Repository that passes blog settings requests straight to the injected BlogService and returns
 * its async result unchanged.
 */
package app;

import pl.ixvenia.datasource.api.rest.category.BlogService;
import pl.ixvenia.datasource.model.response.BlogSettingsOutput;

public final class BlogSettingsProvider implements BlogSettingsRepository {

    private final BlogService blogService;

    public BlogSettingsProvider(BlogService blogService) {
        // A null service is rejected here, so getGoodieBlogSettings needs no check.
        NullChecks.checkParameter(blogService, "");
        this.blogService = blogService;
    }

    @Override
    public AsyncResult<BlogSettingsOutput> getGoodieBlogSettings() {
        return blogService.getGoodieBlogSettings();
    }

}
