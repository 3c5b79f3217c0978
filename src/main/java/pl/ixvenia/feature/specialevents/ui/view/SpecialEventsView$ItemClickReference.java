/*
 * Adapts a one-argument click callback to SpecialEventsView: invoke casts its argument to
 * SpecialEventItem, then forwards it with the stored receiver to SpecialEventsView.onItemClick,
 * and returns the unit value.
 */
package pl.ixvenia.feature.specialevents.ui.view;

import o.Checks;
import o.FunctionReferenceBase;
import o.OneArgFunction;
import o.UnitHolder;

import pl.ixvenia.datasource.model.core.SpecialEventItem;

final class SpecialEventsView$ItemClickReference extends FunctionReferenceBase implements OneArgFunction {
    public final void onItemClick(SpecialEventItem specialEventItem) {
        // A null item fails here, before the view is reached.
        Checks.checkNotNullParameter(specialEventItem, "");
        SpecialEventsView.onItemClick((SpecialEventsView) this.receiver, specialEventItem);
    }

    @Override
    public Object invoke(Object o1) {
        onItemClick((SpecialEventItem) o1);
        return UnitHolder.INSTANCE;
    }

    SpecialEventsView$ItemClickReference(Object receiver) {
        super(1, receiver, SpecialEventsView.class, "specialEventItemClickListener", "specialEventItemClickListener(Lpl/ixvenia/datasource/model/core/SpecialEventItem;)V", 0);
    }

}
