package app;

import io.reactivex.Observable;
import io.reactivex.Single;
import o.ProgressState;
import pl.ixvenia.datasource.api.rest.category.BlogService;

/**
 * The profile tab's badge on the main screen: the blog's settings mark a new post (the same label
 * that the profile's blog row shows), which counts one. The badge holds no items of its own.
 */
public final class BlogBadgeSource implements ProgressSource {
    private final BlogService blogService;
    private volatile ProgressState state = ProgressState.Loading.INSTANCE;
    private volatile int count;

    public BlogBadgeSource(BlogService blogService) {
        this.blogService = blogService;
    }

    @Override
    public Observable<Integer> observe() {
        return Single.wrap(blogService.getGoodieBlogSettings())
                .map(settings -> settings.isNewLabel() ? 1 : 0)
                .doOnSuccess(newPosts -> {
                    count = newPosts;
                    state = ProgressState.Success.INSTANCE;
                })
                .doOnError(error -> state = new ProgressState.Error(error))
                .toObservable();
    }

    @Override
    public int count() {
        return count;
    }

    @Override
    public ProgressState state() {
        return state;
    }

    @Override
    public int mapValue(int value) {
        return value;
    }

    @Override
    public int mapIndex(int index) {
        return index;
    }

    @Override
    public ProgressItem itemAt(int index) {
        throw new IndexOutOfBoundsException("the blog badge holds no items: " + index);
    }
}
