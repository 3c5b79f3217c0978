/*
 * Wraps one GL shader. Its source comes either from a string or from a raw resource, it is
 * compiled the first time its id is requested, and it is deleted on release. Subclasses may
 * rewrite the text through prepareSource, and that rewritten text is what gets compiled. The
 * nested ShaderUtil reads a raw resource into bytes, turns them into text with a charset named by
 * decode, and compiles shaders. On a failed compile it logs the info log and returns 0.
 */
package o;

import android.opengl.GLES20;
import android.util.Log;

import androidx.annotation.AnyRes;
import androidx.annotation.CallSuper;
import androidx.annotation.WorkerThread;
import androidx.annotation.XmlRes;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public abstract class ShaderResource extends GlResource {
    private final String source;
    private final int shaderType;
    /**
     * -1 means not compiled yet, or released. A failed compile stores 0, which is not -1, so it is
     * not retried until onRelease resets the field.
     */
    private int shaderId = -1;

    public final String getSource() {
        // ensureCompiled compiles this prepared text as it is.
        return prepareSource(source);
    }

    public final int getShaderId() {
        // Compiles on the first call, so that call needs a current GL context on the calling
        // thread.
        ensureCompiled();
        return shaderId;
    }

    // Subclasses may adjust the shader source before it is compiled
    @CallSuper
    protected String prepareSource(String sourceCode) {
        // Overrides must call this method and hand back non-null text.
        NullChecks.checkParameterNotNull(sourceCode, "");
        return sourceCode;
    }

    @WorkerThread
    public ShaderResource(String source, int shaderType) {
        super();
        NullChecks.checkParameterNotNull(source, "");
        this.source = source;
        this.shaderType = shaderType;
    }

    /**
     * Loads the text from a raw resource. An IOException is rethrown as a RuntimeException that
     * carries the resource id.
     */
    @WorkerThread
    public ShaderResource(@XmlRes int resourceId, int shaderType) {
        super();
        try {
            source = ShaderResource.util.readSource(resourceId);
        } catch (final IOException exception) {
            throw new RuntimeException("Can't read shader SourceCode from resource with id: '" + resourceId);
        }
        this.shaderType = shaderType;
    }

    /**
     * Checks only for the -1 sentinel, so repeated calls compile at most once per release cycle.
     */
    protected final void ensureCompiled() {
        if (shaderId == -1) {
            // getSource already applies prepareSource.
            final var sourceCode = getSource();
            shaderId = util.compileShader(sourceCode, shaderType);
        }
    }

    @Override // o.GlResource
    protected void onRelease() {
        // Resetting to -1 lets a later getShaderId compile the shader again.
        if (shaderId != -1) {
            GLES20.glDeleteShader(shaderId);
            shaderId = -1;
        }
    }

    public static final ShaderResource.ShaderUtil util =
            new ShaderResource.ShaderUtil();

    /**
     * Its constructor is private, so util is the one instance that exists.
     */
    public static final class ShaderUtil {
        private ShaderUtil() {
        }

        // Source table for decode()
        private static char[] encodedChars = {'U', '\u00a9', '\u00a2', '\u008e', '\u0087'};

        /**
         * Copies the resource into memory in chunks of up to 4096 bytes until read returns -1. The
         * stream is closed through closeFinally whether the copy finishes or throws, and any
         * thrown error is passed along to it.
         */
        private final byte[] readRawResource(@AnyRes int resId) throws IOException {
            final var resources = AppResources.get();
            NullChecks.checkValueNotNull(resources, "");

            final var outputStream = new ByteArrayOutputStream();
            final var buffer = new byte[4096];
            final var input = resources.openRawResource(resId);
            branchSeed = (branchState + 81) % 128;
            var closeFinally = (Throwable) null;
            final int parityStep;
            final byte[] byteArray;
            try {
                final InputStream inputStream = input;
                for (int count = -1; (count = inputStream.read(buffer, 0, buffer.length)) != -1;) {
                    outputStream.write(buffer, 0, count);
                }
                parityStep = branchState + 23;
                branchSeed = parityStep % 128;
                byteArray = outputStream.toByteArray();
                NullChecks.checkValueNotNull(byteArray, "");
            } catch (final Throwable throwable) {
                closeFinally = throwable;
                throw throwable;
            } finally {
                CloseableUtils.closeFinally(input, closeFinally);
            }
            // never taken while branchState stays odd
            if (parityStep % 2 != 0) {
                final int length = ((Object[]) null).length;
            }
            return byteArray;
        }

        /**
         * Decodes the resource bytes into a String using the charset whose name decode builds.
         */
        public final String readSource(int resId) throws IOException {
            var chars = readRawResource(resId);
            final var charset = Charset.forName(decode(false, new byte[]{0, 1, 0, 1, 1}, new int[]{0, 5, 85, 0}).intern());
            NullChecks.checkValueNotNull(charset, "");
            final var text = new String(chars, charset);
            branchSeed = (branchState + 71) % 128;
            return text;
        }

        // Rebuilds a string from a slice of encodedChars: bit-driven unfolding, rotation, optional reversal and offset
        private static String decode(
                boolean key,
                byte[] bits,
                int[] ints
        ) {
            // The loops use the shared static StringDecodeState.index as their counter, so every
            // call runs under StringDecodeState.lock to keep concurrent calls from moving each
            // other's position.
            synchronized (StringDecodeState.lock) {
                // The ints array holds, in order, the start index into encodedChars, the length, a
                // value to subtract from every char, and a left rotation.
                final var charStart = ints[0];
                final var length = ints[1];
                final var offset = ints[2];
                final var rotation = ints[3];
                final var table = encodedChars;
                var chars = new char[length];
                System.arraycopy(table, charStart, chars, 0, length);
                // Each unfolded char is twice the input char plus its bit, minus the previous
                // unfolded char, so every position depends on the one before it.
                if (bits != null) {
                    final var unfolded = new char[length];
                    StringDecodeState.index = 0;
                    char previous = '\0';
                    while (StringDecodeState.index < length) {
                        if (bits[StringDecodeState.index] == 1) {
                            unfolded[StringDecodeState.index] = (char) (((chars[StringDecodeState.index] << 1) + 1) - previous);
                        } else {
                            unfolded[StringDecodeState.index] = (char) ((chars[StringDecodeState.index] << 1) - previous);
                        }
                        previous = unfolded[StringDecodeState.index];
                        StringDecodeState.index++;
                    }
                    chars = unfolded;
                }
                // Rotates left by rotation places. For example, with length 5 and rotation 2,
                // "abcde" becomes "cdeab".
                if (rotation > 0) {
                    final var copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    final var split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // When key is true, the whole array is reversed after the rotation.
                if (key) {
                    final var reversed = new char[length];
                    StringDecodeState.index = 0;
                    while (StringDecodeState.index < length) {
                        reversed[StringDecodeState.index] = chars[(length - StringDecodeState.index) - 1];
                        StringDecodeState.index++;
                    }
                    chars = reversed;
                }
                // Applied last, after any reversal. It subtracts the same value from every char.
                if (offset > 0) {
                    StringDecodeState.index = 0;
                    while (StringDecodeState.index < length) {
                        chars[StringDecodeState.index] = (char) (chars[StringDecodeState.index] - ints[2]);
                        StringDecodeState.index++;
                    }
                }
                return new String(chars);
            }
        }

        /**
         * Creates, sources and compiles the shader, then reads a status value from glGetShaderiv
         * into ints[0]. A zero status is handled as a failed compile.
         */
        protected final int compileShader(String sourceCode, int shaderType) {
            branchSeed = (branchState + 105) % 128;
            NullChecks.checkParameterNotNull(sourceCode, "");
            final var ints = new int[1];
            final var shader = GLES20.glCreateShader(shaderType);
            GLES20.glShaderSource(shader, sourceCode);
            GLES20.glCompileShader(shader);
            GLES20.glGetShaderiv(shader, 35713, ints, 0);
            GlErrors.check();
            if (ints[0] == 0) {
                // The log includes both GL's info log and the full source text, which helps match
                // error positions to the text.
                Log.d("GlShader", " Shader compilation error \n" + GLES20.glGetShaderInfoLog(shader) + '\n' + sourceCode);
                final var errorStep = branchSeed + 67;
                branchState = errorStep % 128;
                // never taken while branchState stays odd
                if (errorStep % 2 == 0) {
                    ((ShaderUtil) null).baseHashCode();
                }
                // On failure the shader object is deleted and 0 is returned. GL never uses 0 as
                // the name of a real shader.
                GLES20.glDeleteShader(shader);
                return 0;
            }
            return shader;
        }

        // Counters that only steer the branches above
        private static int branchSeed;
        private static int branchState = 1;

        private int baseHashCode() {
            return super.hashCode();
        }
    }
}
