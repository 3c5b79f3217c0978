/*
 * Pairs a list of hash strings with lists of post strings and requires one fewer post list than
 * hashes.
 */
package o;

import java.util.Collections;
import java.util.List;

public class CompoundHash {
    private final List<List<String>> posts;
    private final List<String> hashes;

    public CompoundHash(List<List<String>> posts, List<String> hashes) {
        // For example, 3 hashes need exactly 2 post lists; an empty hashes list can never pass,
        // because posts.size() cannot be -1.
        if (posts.size() != hashes.size() - 1) {
            throw new IllegalArgumentException("Number of posts need to be n-1 for n hashes in CompoundHash");
        }
        this.posts = posts;
        this.hashes = hashes;
    }

    public List<List<String>> getPosts() {
        return Collections.unmodifiableList(posts);
    }

    public List<String> getHashes() {
        return Collections.unmodifiableList(hashes);
    }
}
