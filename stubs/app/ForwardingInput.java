// Stands in for ExoPlayer's ForwardingExtractorInput under the release's name app.ForwardingInput, for
// app.OffsetInput (a copy of StartOffsetExtractorInput): common.ForwardingInput under another name.
package app;

public class ForwardingInput extends common.ForwardingInput {
    public ForwardingInput(PositionedInput input) {
        super(input);
    }
}
