/*
 * Holds a final, constructor-set list of AvailableProgramSection objects and can build a copy from
 * each section's own itemCopy.
 */
package pl.ixvenia.datasource.model.response;

import java.util.ArrayList;
import java.util.List;

import o.FieldName;
import o.ParameterCheck;

import pl.ixvenia.datasource.model.response.output.BaseOutput;

/**
 * Output for API call that returns loyalty and foodcourt programs available to user
 */
public final class AvailableLoyaltyAndFoodcourtProgramsOutput extends BaseOutput {

    @FieldName("sections")
    private final List<AvailableProgramSection> programSectionList;


    public AvailableLoyaltyAndFoodcourtProgramsOutput(List<AvailableProgramSection> programSectionList) {
        ParameterCheck.checkNotNull(programSectionList, "");
        this.programSectionList = programSectionList;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * object.
     */
    public final List<AvailableProgramSection> getProgramSectionList() {
        return programSectionList;
    }

    /**
     * Builds a fresh list of each section's itemCopy in the original order, so the copy never
     * shares the list object. An empty list gives an empty copy.
     */
    public final AvailableLoyaltyAndFoodcourtProgramsOutput itemCopy() {
        List<AvailableProgramSection> sectionsCopy = new ArrayList<>();
        for (AvailableProgramSection availableProgramSection : programSectionList) {
            sectionsCopy.add(availableProgramSection.itemCopy());
        }
        return new AvailableLoyaltyAndFoodcourtProgramsOutput(sectionsCopy);
    }
}
