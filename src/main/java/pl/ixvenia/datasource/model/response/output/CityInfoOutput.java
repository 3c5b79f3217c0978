/*
 * Holds city detail records and their total count, exposed only through getters.
 */
package pl.ixvenia.datasource.model.response.output;

import java.util.List;

import pl.ixvenia.datasource.model.response.CityInfoDetails;

public class CityInfoOutput extends BaseOutput{

    private int totalCount;

    private List<CityInfoDetails> data;

    public int getTotalCount() {
        return totalCount;
    }

    public List<CityInfoDetails> getData() {
        return data;
    }
}
