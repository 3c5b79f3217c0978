package o;

import app.DimenSpacer;

/** The spacer row (app.DimenSpacer) under the name that ProgramListBuilder uses. */
public class SpacerModel extends DimenSpacer {
    public SpacerModel(int dimenRes) {
        super(dimenRes);
    }
}
