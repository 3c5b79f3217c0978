package pl.ixvenia.datasource.model.response;

import pl.ixvenia.datasource.model.response.output.BaseOutput;

/** The answer of api/v5/loyaltyProgram/offline/registeredPrograms, the wallet kept for offline use. */
public class RegisteredProgramsOfflineOutput extends BaseOutput {
}
