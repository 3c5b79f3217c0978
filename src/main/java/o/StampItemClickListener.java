package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The confirmation screen's stamp rows open nothing: a click on one is taken and dropped. */
public final class StampItemClickListener implements Function1<StampItem, Unit> {
    @Override
    public Unit invoke(StampItem item) {
        return Unit.INSTANCE;
    }
}
