/*
 * Builds a tree of chunks from a cursor where each child is read as two ints, an id and a size,
 * followed by its body. parse reads children while more than 8 bytes are left. It narrows the
 * cursor limit to each child so nested parsing cannot read past it, then restores the position and
 * limit. The stream type from a stream header is passed to any later format chunk.
 */
package o;

import androidx.annotation.Nullable;

import java.util.Iterator;

final class ElementTree implements Chunk {
    public final FrozenList<Chunk> children;
    private final int id;

    private ElementTree(int id, FrozenList<Chunk> children) {
        this.id = id;
        this.children = children;
    }

    @Override
    public int getType() {
        return this.id;
    }

    @Nullable
    public <T extends Chunk> T getChild(Class<T> cls) {
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            T t = (T) it.next();
            if (t.getClass() == cls) {
                return t;
            }
        }
        return null;
    }

    public static ElementTree parse(int id, ByteCursor data) {
        FrozenList.Builder builder = new FrozenList.Builder<>();
        // The caller's limit, restored after each child.
        int startOfContent = data.limit();
        // Format chunks met before any stream header get -2.
        int contentId = -2;
        while (data.bytesLeft() > 8) {
            int childId = data.readIntLE();
            int childSize = data.readIntLE();
            // Example: a position of 8 after the header and a size of 20 give childEnd 28, which
            // becomes the limit while the child is parsed.
            int childEnd = data.getPosition() + childSize;
            data.setLimit(childEnd);
            // The list id nests: the next int becomes the subtree's id and the rest of the child
            // is parsed recursively. Unknown ids yield null and are skipped.
            Chunk childElement = childId == 1414744396 ? parse(data.readIntLE(), data) : parseElement(childId, contentId, data);
            if (childElement != null) {
                if (childElement.getType() == 1752331379) {
                    contentId = ((StreamHeaderChunk) childElement).getStreamType();
                }
                builder.add(childElement);
            }
            // Jumping to childEnd skips any bytes a child parser left unread.
            data.setPosition(childEnd);
            data.setLimit(startOfContent);
        }
        return new ElementTree(id, builder.build());
    }

    @Nullable
    private static Chunk parseElement(int id, int contentId, ByteCursor data) {
        if (id == 1752331379) {
            return StreamHeaderChunk.parse(data);
        }
        if (id == 1852994675) {
            return StreamNameChunk.parse(data);
        }
        if (id == 1718776947) {
            return StreamFormatChunk.parse(contentId, data);
        }
        if (id != 1751742049) {
            return null;
        }
        return MainHeaderChunk.parse(data);
    }
}
