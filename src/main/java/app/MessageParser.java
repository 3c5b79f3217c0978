/*
 * Reads one structured message from a tag-based Reader into a Message, sending each recognised
 * main field to a local variable and skipping any tag it does not know. Nested sections use
 * startMessage/endMessage or startRepeated/endRepeated pairs, which must stay balanced for the
 * reader to resume at the right place. Sub-values are read through Parsers helpers that share the
 * same ParseContext, and the context is also flagged when certain named entries appear. Fields
 * that never appear keep their null, zero or false defaults, except options, which falls back to a
 * list holding the single value 100.
 */
package app;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class MessageParser
{
    /**
     * The case numbers in the switches follow the order of the keys listed in these descriptors,
     * so reordering a key changes which branch handles it; anything unmatched falls to the default
     * branch, which skips it.
     */
    private static final Reader.Field DESCRIPTOR_MAIN = Reader.Field.of("nm", "g", "o", "t", "s", "e", "w", "lc", "lj", "ml", "hd", "d");
    private static final Reader.Field DESCRIPTOR_PAIR = Reader.Field.of("p", "k");
    private static final Reader.Field DESCRIPTOR_NAME = Reader.Field.of("n", "v");
    
    /**
     * Loops until hasNext is false at the current level, so only the message's top-level fields
     * are switched on here, and nested groups are consumed inside their own cases.
     */
    static Message parse(final Reader reader, final ParseContext context) throws IOException {
        final List<Node> list = new ArrayList<Node>();
        String s = null;
        Mode mode = null;
        Payload payload = null;
        Info info = null;
        Info info2 = null;
        Node node = null;
        Stroke.Phase startInset = null;
        Stroke.Level finishOutset = null;
        float firstPaint = 0.0f;
        Node linkedNode = null;
        boolean flag = false;
        Options options = null;
        while (reader.hasNext()) {
            switch (reader.readTag(MessageParser.DESCRIPTOR_MAIN)) {
                case 0: {
                    s = reader.readString();
                    continue;
                }
                case 1: {
                    // -1 means no key has been read yet; the payload below is read with whatever
                    // key came before it in this group, so a payload that precedes its key is
                    // parsed with -1.
                    int int1 = -1;
                    reader.startMessage();
                    while (reader.hasNext()) {
                        switch (reader.readTag(MessageParser.DESCRIPTOR_PAIR)) {
                            default: {
                                reader.skipField();
                                reader.skipValue();
                                continue;
                            }
                            case 0: {
                                int1 = reader.readInt();
                                continue;
                            }
                            case 1: {
                                payload = Parsers.readPayload(reader, context, int1);
                                continue;
                            }
                        }
                    }
                    reader.endMessage();
                    continue;
                }
                case 2: {
                    options = Parsers.readOptions(reader, context);
                    continue;
                }
                case 3: {
                    // Only 1 selects LINEAR; any other stored value, including 0 or an unknown
                    // code, selects RADIAL.
                    if (reader.readInt() == 1) {
                        mode = Mode.LINEAR;
                    }
                    else {
                        mode = Mode.RADIAL;
                    }
                    continue;
                }
                case 4: {
                    info = Parsers.readInfo(reader, context);
                    continue;
                }
                case 5: {
                    info2 = Parsers.readInfo(reader, context);
                    continue;
                }
                case 6: {
                    node = Parsers.readNode(reader, context);
                    continue;
                }
                case 7: {
                    // stored values are 1-based
                    startInset = Stroke.Phase.values()[reader.readInt() - 1];
                    continue;
                }
                case 8: {
                    // Also 1-based: a stored 1 gives the first Level constant, while 0 or a number
                    // past the last constant throws ArrayIndexOutOfBoundsException.
                    finishOutset = Stroke.Level.values()[reader.readInt() - 1];
                    continue;
                }
                case 9: {
                    firstPaint = (float)reader.readFloat();
                    continue;
                }
                case 10: {
                    flag = reader.readBoolean();
                    continue;
                }
                case 11: {
                    reader.startRepeated();
                    // Each repeated element is its own nested message holding a name and a node,
                    // and the name decides where that node goes once the element is closed.
                    while (reader.hasNext()) {
                        reader.startMessage();
                        Node entryNode = null;
                        String name = null;
                        while (reader.hasNext()) {
                            switch (reader.readTag(MessageParser.DESCRIPTOR_NAME)) {
                                case 0: {
                                    name = reader.readString();
                                    continue;
                                }
                                case 1: {
                                    entryNode = Parsers.readNode(reader, context);
                                    continue;
                                }
                                default: {
                                    reader.skipField();
                                    reader.skipValue();
                                    continue;
                                }
                            }
                        }
                        reader.endMessage();
                        // An entry named o becomes the linked node and replaces any earlier one;
                        // entries named d or g mark the context as found and are collected in
                        // order; entries with any other name are dropped.
                        if (name.equals("o")) {
                            linkedNode = entryNode;
                        }
                        else {
                            if (!name.equals("d") && !name.equals("g")) {
                                continue;
                            }
                            context.markFound(true);
                            list.add(entryNode);
                        }
                    }
                    reader.endRepeated();
                    // a single entry is doubled so the list always holds a pair
                    if (list.size() == 1) {
                        list.add(list.get(0));
                        continue;
                    }
                    continue;
                }
                default: {
                    reader.skipField();
                    reader.skipValue();
                    continue;
                }
            }
        }
        Options options2;
        if (options == null) {
            options2 = new Options(Collections.singletonList(new Value<Integer>(100)));
        }
        else {
            options2 = options;
        }
        // The node list may be empty when no d or g entry was read.
        return new Message(s, mode, payload, options2, info, info2, node, startInset, finishOutset, firstPaint, list, linkedNode, flag);
    }
}
