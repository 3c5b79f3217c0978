/*
 * Immutable value holding a blog URL, which may be null, and a flag for whether a new post exists.
 * Equality and hash cover both fields, and the default constructors fill omitted fields with null
 * and false.
 */
package o;

public final class BlogData {
    private final String blogUrl;
    private final boolean hasNewPost;

    public BlogData() {
        // Mask 3 sets both bits, so the delegating constructor ignores its arguments and yields
        // blogUrl null and hasNewPost false.
        this((String) null, false, 3, (ConstructorMarker) null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlogData)) {
            return false;
        }
        BlogData blogData = (BlogData) obj;
        return Checks.areEqual((Object) this.blogUrl, (Object) blogData.blogUrl) && this.hasNewPost == blogData.hasNewPost;
    }

    @Override
    public int hashCode() {
        String str = this.blogUrl;
        // Example: a null URL with hasNewPost true gives 0 * 31 + 1 = 1.
        return ((str == null ? 0 : str.hashCode()) * 31) + (this.hasNewPost ? 1 : 0);
    }

    @Override
    public String toString() {
        return "BlogData(blogUrl=" + this.blogUrl + ", hasNewPost=" + this.hasNewPost + ')';
    }

    public BlogData(String blogUrl, boolean hasNewPost) {
        this.blogUrl = blogUrl;
        this.hasNewPost = hasNewPost;
    }

    public BlogData(String str, boolean z, int i, ConstructorMarker marker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? false : z);
    }

    public final String getBlogUrl() {
        return this.blogUrl;
    }

    public final boolean getHasNewPost() {
        return this.hasNewPost;
    }
}
