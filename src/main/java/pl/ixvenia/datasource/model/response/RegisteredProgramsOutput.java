package pl.ixvenia.datasource.model.response;

import java.util.List;

/** The user's wallet: its sections of registered programs and gift cards. */
public class RegisteredProgramsOutput {
    private final List<RegisteredProgramSection> sections;

    public RegisteredProgramsOutput(List<RegisteredProgramSection> sections) {
        this.sections = sections;
    }

    public List<RegisteredProgramSection> getSections() {
        return sections;
    }
}
