/*
 * Carries a list of BrandGroup items, exposed through a single getter.
 */
package pl.ixvenia.datasource.model.response.output;

import java.util.List;

import pl.ixvenia.datasource.model.response.BrandGroup;

public class GroupedBrandsOutput extends BaseOutput {

    private List<BrandGroup> data;

    public List<BrandGroup> getData() {
        return data;
    }
}
