/*
 * Describes a body of bytes to be written to a setKeyFrame sink: its content type, its length and
 * how to write it. By default the length is -1 for unknown, and isDuplex and isOneShot are false.
 * The static create overloads forward to Companion, which builds anonymous subclasses over a
 * String, a getTransitionTimeMs, a File or a slice of a byte array. The String overload encodes
 * the text and ends in the byte-slice builder. Overloads that omit offset or length go through the
 * create$default helpers, which fill the missing values from a bit mask.
 */
package o;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public abstract class MotionEffect {
    /**
     * Shared instance that every static create method delegates to.
     */
    public static final Companion Companion = new Companion(null);

    /** Companion's create with default arguments, under the name that o.CardImageUploader calls it by. */
    public static final class extraCallbackWithResult {
        private extraCallbackWithResult() {
        }

        public static MotionEffect onNavigationEvent(Companion companion, transform contentType, byte[] content, int offset, int byteCount, int mask, Object marker) {
            return Companion.create$default(companion, contentType, content, offset, byteCount, mask, marker);
        }
    }

    /**
     * Both flags default to false, and no body built in Companion overrides them.
     */
    public boolean isDuplex() {
        return false;
    }

    public boolean isOneShot() {
        return false;
    }

    public abstract transform contentType();

    public abstract void writeTo(setKeyFrame sink) throws IOException;

    public static final MotionEffect create(String text, transform contentType) {
        return Companion.create(text, contentType);
    }

    public static final MotionEffect create(byte[] content) {
        return Companion.create(content);
    }

    public static final MotionEffect create(getTransitionTimeMs byteContent, transform contentType) {
        return Companion.create(byteContent, contentType);
    }

    public static final MotionEffect create(File file, transform contentType) {
        return Companion.create(file, contentType);
    }

    public static final MotionEffect create(byte[] content, transform contentType) {
        return Companion.create(content, contentType);
    }

    public static final MotionEffect create(transform contentType, String text) {
        return Companion.create(contentType, text);
    }

    public static final MotionEffect create(transform contentType, byte[] content) {
        return Companion.create(contentType, content);
    }

    public static final MotionEffect create(transform contentType, getTransitionTimeMs byteContent) {
        return Companion.create(contentType, byteContent);
    }

    public static final MotionEffect create(transform contentType, File file) {
        return Companion.create(contentType, file);
    }

    public static final MotionEffect create(byte[] content, transform contentType, int offset, int byteCount) {
        return Companion.create(content, contentType, offset, byteCount);
    }

    public static final MotionEffect create(transform contentType, byte[] content, int offset, int byteCount) {
        return Companion.create(contentType, content, offset, byteCount);
    }

    public static final MotionEffect create(transform contentType, byte[] content, int offset) {
        return Companion.create(contentType, content, offset);
    }

    public static final MotionEffect create(byte[] content, transform contentType, int offset) {
        return Companion.create(content, contentType, offset);
    }

    /**
     * -1 means the length is unknown; every body Companion builds overrides it with a length of
     * its own.
     */
    public long contentLength() throws IOException {
        return -1L;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Mask bit 4 sets offset to 0 and bit 8 sets byteCount to the full array length; bits 1
         * and 2 are not read here. create(contentType, content) passes 12, so both defaults apply,
         * and a 10-byte array becomes offset 0 with byteCount 10.
         */
        public static MotionEffect create$default(Companion companion, transform contentType, byte[] content, int offset, int byteCount, int mask, Object marker) {
            if ((mask & 4) != 0) {
                offset = 0;
            }
            if ((mask & 8) != 0) {
                byteCount = content.length;
            }
            return companion.create(contentType, content, offset, byteCount);
        }

        /**
         * Here contentType comes first in the mask: bit 1 sets contentType to null, bit 2 sets
         * offset to 0 and bit 4 sets byteCount to content.length. create(content) passes 7 for all
         * three defaults, and create(content, contentType) passes 6, which keeps the type.
         */
        public static MotionEffect create$default(Companion companion, byte[] content, transform contentType, int offset, int byteCount, int mask, Object marker) {
            if ((mask & 1) != 0) {
                contentType = null;
            }
            if ((mask & 2) != 0) {
                offset = 0;
            }
            if ((mask & 4) != 0) {
                byteCount = content.length;
            }
            return companion.create(content, contentType, offset, byteCount);
        }

        /**
         * With a null contentType the text is encoded as UTF-8 and the body has no type. With a
         * type that names a charset, that charset encodes the text and the type is kept unchanged.
         */
        public final MotionEffect create(String text, transform contentType) {
            Intrinsics.checkNotNullParameter(text, "");
            Charset charset = Charsets.UTF_8;
            transform contentType2 = contentType;
            if (contentType2 != null) {
                Charset declaredCharset = transform.onNavigationEvent(contentType2, null, 1, null);
                if (declaredCharset == null) {
                    // No charset declared: encode as UTF-8 and say so in the content type.
                    contentType2 = transform.onNavigationEvent.extraCallback(contentType + "; charset=utf-8");
                } else {
                    charset = declaredCharset;
                }
            }
            byte[] bytes = text.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "");
            return create(bytes, contentType2, 0, bytes.length);
        }

        /**
         * The length comes from byteContent.setDefaultImpl() on each contentLength call, and
         * writeTo hands the whole byteContent to the sink's extraCallback.
         */
        public final MotionEffect create(getTransitionTimeMs byteContent, transform contentType) {
            Intrinsics.checkNotNullParameter(byteContent, "");
            return new MotionEffect() {
                @Override // o.MotionEffect
                public transform contentType() {
                    return contentType;
                }

                @Override // o.MotionEffect
                public long contentLength() {
                    return byteContent.setDefaultImpl();
                }

                @Override // o.MotionEffect
                public void writeTo(setKeyFrame sink) throws IOException {
                    Intrinsics.checkNotNullParameter(sink, "");
                    sink.extraCallback(byteContent);
                }
            };
        }

        /**
         * The length is read from the file on each call, and File.length gives 0 for a file that
         * does not exist.
         */
        public final MotionEffect create(File file, transform contentType) {
            Intrinsics.checkNotNullParameter(file, "");
            return new MotionEffect() {
                @Override // o.MotionEffect
                public transform contentType() {
                    return contentType;
                }

                @Override // o.MotionEffect
                public long contentLength() {
                    return file.length();
                }

                // Each writeTo opens a fresh source from the file, so the body can be written more
                // than once. The source goes to setViewId.onNavigationEvent with the failure,
                // which is then rethrown, or with null after a successful write.
                @Override // o.MotionEffect
                public void writeTo(setKeyFrame sink) throws IOException {
                    Intrinsics.checkNotNullParameter(sink, "");
                    access$402 source = access$002.onNavigationEvent(file);
                    try {
                        sink.extraCallbackWithResult(source);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            setViewId.onNavigationEvent(source, e);
                        }
                    }
                    setViewId.onNavigationEvent(source, null);
                }
            };
        }

        public final MotionEffect create(transform contentType, String text) {
            Intrinsics.checkNotNullParameter(text, "");
            return create(text, contentType);
        }

        public final MotionEffect create(transform contentType, byte[] content) {
            Intrinsics.checkNotNullParameter(content, "");
            return create$default(this, contentType, content, 0, 0, 12, null);
        }

        /**
         * Only byteCount is filled, through mask 8, so it is content.length whatever the offset
         * is: offset 2 on a 10-byte array passes byteCount 10.
         */
        public final MotionEffect create(transform contentType, byte[] content, int offset) {
            Intrinsics.checkNotNullParameter(content, "");
            return create$default(this, contentType, content, offset, 0, 8, null);
        }

        public final MotionEffect create(transform contentType, byte[] content, int offset, int byteCount) {
            Intrinsics.checkNotNullParameter(content, "");
            return create(content, contentType, offset, byteCount);
        }

        public final MotionEffect create(transform contentType, getTransitionTimeMs byteContent) {
            Intrinsics.checkNotNullParameter(byteContent, "");
            return create(byteContent, contentType);
        }

        public final MotionEffect create(transform contentType, File file) {
            Intrinsics.checkNotNullParameter(file, "");
            return create(file, contentType);
        }

        /**
         * CustomSupport.extraCallbackWithResult gets the array length, offset and byteCount before
         * the body exists. The array is kept by reference, not copied, so any bytes changed before
         * writeTo are the ones written. contentLength reports byteCount, not the array length.
         */
        public final MotionEffect create(byte[] content, transform contentType, int offset, int byteCount) {
            Intrinsics.checkNotNullParameter(content, "");
            CustomSupport.extraCallbackWithResult(content.length, offset, byteCount);
            return new MotionEffect() {
                @Override // o.MotionEffect
                public transform contentType() {
                    return contentType;
                }

                @Override // o.MotionEffect
                public long contentLength() {
                    return byteCount;
                }

                @Override // o.MotionEffect
                public void writeTo(setKeyFrame sink) throws IOException {
                    Intrinsics.checkNotNullParameter(sink, "");
                    sink.extraCallback(content, offset, byteCount);
                }
            };
        }

        public final MotionEffect create(byte[] content) {
            Intrinsics.checkNotNullParameter(content, "");
            return create$default(this, content, null, 0, 0, 7, null);
        }

        public final MotionEffect create(byte[] content, transform contentType) {
            Intrinsics.checkNotNullParameter(content, "");
            return create$default(this, content, contentType, 0, 0, 6, null);
        }

        public final MotionEffect create(byte[] content, transform contentType, int offset) {
            Intrinsics.checkNotNullParameter(content, "");
            return create$default(this, content, contentType, offset, 0, 4, null);
        }
    }
}
