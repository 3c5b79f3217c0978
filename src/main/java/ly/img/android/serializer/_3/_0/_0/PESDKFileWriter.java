package ly.img.android.serializer._3._0._0;

import ly.img.android.serializer._3.IMGLYFileWriter;

import shared.Checks;
import shared.WriterSource;

/**
 * Adds nothing to IMGLYFileWriter except rejecting a null WriterSource when constructed.
 */
public final class PESDKFileWriter extends IMGLYFileWriter {
    public PESDKFileWriter(WriterSource writerSource) {
        super(checked(writerSource));
    }

    // Runs the null check before the superclass constructor sees the argument.
    private static WriterSource checked(WriterSource writerSource) {
        Checks.checkNotNullParameter(writerSource, "");
        return writerSource;
    }
}
