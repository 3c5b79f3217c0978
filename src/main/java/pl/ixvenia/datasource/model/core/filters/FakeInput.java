/*
 * Base for filter inputs: toString passes the runtime object to JsonMapper.toJson and returns that
 * text after a NullChecks expression check.
 */
package pl.ixvenia.datasource.model.core.filters;

import common.JsonMapper;
import common.NullChecks;

public class FakeInput {
    @Override
    public String toString() {
        JsonMapper toString = new JsonMapper();
        String result = toString.toJson(this);
        NullChecks.checkExpressionNotNull(result, "");
        return result;
    }
}
