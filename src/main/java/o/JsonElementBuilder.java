/*
 * Builds an in-memory JsonNode tree from the JsonStreamWriter call sequence instead of writing
 * text. Containers are pushed on a stack when opened and popped when closed. put attaches each new
 * node under a pending name, to the open array, or as the top-level product. get returns the
 * product once every container is closed, and it must be called before close, which leaves a
 * sentinel on the stack.
 */
package o;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class JsonElementBuilder extends JsonStreamWriter {
    /**
     * Sentinel pushed by close. It is neither an array nor an object, so get and any later write
     * fail once it is on the stack.
     */
    private static final JsonLiteral CLOSED = new JsonLiteral("closed");
    // Output goes to the node tree; the underlying writer must never be used.
    private static final Writer SINK = new Writer() {
        @Override
        public final void write(char[] cArr, int i, int i2) {
            throw new AssertionError();
        }

        @Override
        public final void flush() throws IOException {
            throw new AssertionError();
        }

        @Override
        public final void close() throws IOException {
            throw new AssertionError();
        }
    };
    /**
     * Name given by name() and waiting for its value; put clears it. While it is set, a second
     * name or an end call throws.
     */
    private String pendingName = null;
    private final List<JsonNode> stack = new ArrayList<>();
    /**
     * Top-level value. It starts as the JSON null node, so get with no writes returns null.
     */
    private JsonNode product = JsonNullNode.INSTANCE;

    public final JsonNode get() {
        if (this.stack.isEmpty()) {
            return this.product;
        }
        // Example: beginArray without endArray leaves one array on the stack, and get throws
        // listing it.
        String valueOf = String.valueOf(this.stack);
        StringBuilder sb = new StringBuilder();
        sb.append("Expected one JSON element but was ");
        sb.append(valueOf);
        throw new IllegalStateException(sb.toString());
    }

    private JsonNode peekStack() {
        List<JsonNode> list = this.stack;
        return list.get(list.size() - 1);
    }

    private void put(JsonNode node) {
        if (this.pendingName != null) {
            // With serializeNulls off, a null value under a name is dropped, but the name is still
            // cleared.
            if (!node.isNull() || getSerializeNulls()) {
                ((JsonObjectNode) peekStack()).put(this.pendingName, node);
            }
            this.pendingName = null;
        } else if (this.stack.isEmpty()) {
            // A second top-level value replaces the first.
            this.product = node;
        } else {
            JsonNode peekStack = peekStack();
            if (peekStack instanceof JsonArrayNode) {
                ((JsonArrayNode) peekStack).add(node);
                return;
            }
            // A value inside an object without a preceding name is rejected.
            throw new IllegalStateException();
        }
    }

    public JsonElementBuilder() {
        super(SINK);
    }

    @Override
    public final JsonStreamWriter value(String str) throws IOException {
        if (str == null) {
            return nullValue();
        }
        put(new JsonLiteral(str));
        return this;
    }

    @Override
    public final JsonStreamWriter value(boolean z) throws IOException {
        put(new JsonLiteral(Boolean.valueOf(z)));
        return this;
    }

    @Override
    public final JsonStreamWriter value(long j) throws IOException {
        put(new JsonLiteral(Long.valueOf(j)));
        return this;
    }

    @Override
    public final JsonStreamWriter value(Number number) throws IOException {
        if (number == null) {
            return nullValue();
        }
        // Lenient mode lets NaN and infinities through; otherwise value(Double.NaN) throws
        // IllegalArgumentException.
        if (!isLenient()) {
            double doubleValue = number.doubleValue();
            if (Double.isNaN(doubleValue) || Double.isInfinite(doubleValue)) {
                String valueOf = String.valueOf(number);
                StringBuilder sb = new StringBuilder();
                sb.append("JSON forbids NaN and infinities: ");
                sb.append(valueOf);
                throw new IllegalArgumentException(sb.toString());
            }
        }
        put(new JsonLiteral(number));
        return this;
    }

    @Override
    public final void close() throws IOException {
        // Only a finished document may be closed; a second close finds the sentinel and throws
        // IOException.
        if (this.stack.isEmpty()) {
            this.stack.add(CLOSED);
            return;
        }
        throw new IOException("Incomplete document");
    }

    @Override
    public final JsonStreamWriter beginArray() throws IOException {
        JsonArrayNode arrayNode = new JsonArrayNode();
        // put comes before the push, so the array attaches to its parent or pending name rather
        // than to itself. Example: beginObject, name("a"), beginArray, value(1L), endArray,
        // endObject leaves {"a":[1]} as the product.
        put(arrayNode);
        this.stack.add(arrayNode);
        return this;
    }

    @Override
    public final JsonStreamWriter endArray() throws IOException {
        // Rejects a name still waiting for its value and a mismatched container, for example
        // endArray while an object is open.
        if (this.stack.isEmpty() || this.pendingName != null) {
            throw new IllegalStateException();
        }
        if (peekStack() instanceof JsonArrayNode) {
            List<JsonNode> list = this.stack;
            list.remove(list.size() - 1);
            return this;
        }
        throw new IllegalStateException();
    }

    @Override
    public final JsonStreamWriter beginObject() throws IOException {
        JsonObjectNode objectNode = new JsonObjectNode();
        put(objectNode);
        this.stack.add(objectNode);
        return this;
    }

    @Override
    public final JsonStreamWriter endObject() throws IOException {
        if (this.stack.isEmpty() || this.pendingName != null) {
            throw new IllegalStateException();
        }
        if (peekStack() instanceof JsonObjectNode) {
            List<JsonNode> list = this.stack;
            list.remove(list.size() - 1);
            return this;
        }
        throw new IllegalStateException();
    }

    @Override
    public final JsonStreamWriter name(String str) throws IOException {
        Objects.requireNonNull(str, "name == null");
        if (this.stack.isEmpty() || this.pendingName != null) {
            throw new IllegalStateException();
        }
        if (peekStack() instanceof JsonObjectNode) {
            this.pendingName = str;
            return this;
        }
        throw new IllegalStateException();
    }

    @Override
    public final JsonStreamWriter value(Boolean bool) throws IOException {
        if (bool == null) {
            return nullValue();
        }
        put(new JsonLiteral(bool));
        return this;
    }

    @Override
    public final void flush() throws IOException {
    }

    @Override
    public final JsonStreamWriter nullValue() throws IOException {
        put(JsonNullNode.INSTANCE);
        return this;
    }
}
