/*
 * Static helpers that forward a sample read or write to a SampleOutput, always passing 0 as the
 * last argument.
 */
package o;

import java.io.IOException;

public final class SampleOutputs {
    public static int readSampleData(SampleOutput output, InputReader input, int length, boolean allowEndOfInput) throws IOException {
        return output.readSample(input, length, allowEndOfInput, 0);
    }

    public static void writeSampleData(SampleOutput output, ByteArrayReader data, int length) {
        output.writeSample(data, length, 0);
    }
}
