/*
 * Loads a special event's detail by id by delegating to the injected ServiceFacade and returning
 * its result unchanged; a null facade or a null id is rejected immediately.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.core.SpecialEventDetail;

public final class SpecialEventDetailLoader {
    private final ServiceFacade serviceFacade;

    public SpecialEventDetailLoader(ServiceFacade serviceFacade) {
        Intrinsics.checkNotNullParameter(serviceFacade, "");
        this.serviceFacade = serviceFacade;
    }

    public final setContentPadding<SpecialEventDetail> load(String id) {
        Intrinsics.checkNotNullParameter(id, "");
        return this.serviceFacade.getSpecialEventDetail(id);
    }
}
