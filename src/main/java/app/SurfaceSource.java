/*
 * Models a render target as one of two value types, one wrapping a SurfaceHolder and one wrapping
 * a SurfaceTexture. Equality, hash code and string form all come from the wrapped object alone, so
 * two wrappers around the same holder or texture compare equal. The public constructor takes a
 * DefaultArgsMarker that it ignores and delegates to the private no-arg one.
 */
package app;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public abstract class SurfaceSource {
    private SurfaceSource() {}

    public SurfaceSource(DefaultArgsMarker marker) {
        this();
    }

    public static final class SurfaceHolderSource extends SurfaceSource {
        /**
         * Not final, and left null by the protected constructor. hashCode maps null to 0, and
         * equals compares through NullChecks.areEqual.
         */
        private SurfaceHolder surfaceHolder;

        public final SurfaceHolder getSurfaceHolder() {
            return this.surfaceHolder;
        }

        @Override
        public boolean equals(Object other) {
            boolean result;
            // The same reference is equal. Otherwise only another SurfaceHolderSource whose holder
            // matches breaks out to return true; every other case falls through to false.
            if (this != other) {
                check: {
                    if (other instanceof SurfaceHolderSource) {
                        SurfaceHolderSource source = (SurfaceHolderSource) other;
                        if (NullChecks.areEqual(this.surfaceHolder, source.surfaceHolder)) {
                            break check;
                        }
                    }

                    result = false;
                    return result;
                }
            }

            result = true;
            return result;
        }

        public int hashCode() {
            return this.surfaceHolder != null ? this.surfaceHolder.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Surface(surfaceHolder=" + this.surfaceHolder + ")";
        }

        /**
         * Leaves surfaceHolder null.
         */
        protected SurfaceHolderSource() {
            super((DefaultArgsMarker) null);
        }

        public SurfaceHolderSource(SurfaceHolder surfaceHolder) {
            super((DefaultArgsMarker) null);
            this.surfaceHolder = surfaceHolder;
        }
    }

    public static final class SurfaceTextureSource extends SurfaceSource {
        /**
         * Final and set once from a null-checked constructor argument.
         */
        private final SurfaceTexture surfaceTexture;

        public final SurfaceTexture getSurfaceTexture() {
            return this.surfaceTexture;
        }

        public SurfaceTextureSource(SurfaceTexture surfaceTexture) {
            super((DefaultArgsMarker) null);
            NullChecks.checkArgument(surfaceTexture, "");
            this.surfaceTexture = surfaceTexture;
        }

        @Override
        public boolean equals(Object other) {
            boolean result;
            // Uses the same labelled-break pattern as SurfaceHolderSource, but matches only
            // SurfaceTextureSource, so a holder and a texture wrapper are never equal.
            if (this != other) {
                check: {
                    if (other instanceof SurfaceTextureSource) {
                        SurfaceTextureSource source = (SurfaceTextureSource) other;
                        if (NullChecks.areEqual(this.surfaceTexture, source.surfaceTexture)) {
                            break check;
                        }
                    }

                    result = false;
                    return result;
                }
            }

            result = true;
            return result;
        }

        public int hashCode() {
            return this.surfaceTexture != null ? this.surfaceTexture.hashCode() : 0;
        }

        @Override
        public String toString() {
            // Labelled Texture, while the holder variant prints Surface, so logged values can be
            // told apart.
            return "Texture(surfaceTexture=" + this.surfaceTexture + ")";
        }
    }
}
