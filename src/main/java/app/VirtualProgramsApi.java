/*
 * Declares one call that fetches the available predefined virtual programs as an ApiCall.
 */
package app;

import o.ApiCall;
import pl.ixvenia.datasource.model.response.cardvirtualization.AvailableVirtualProgramsOutput;

public interface VirtualProgramsApi {

    ApiCall<AvailableVirtualProgramsOutput> getAvailablePredefinedVirtualPrograms();
}
