/*
 * Output type with no fields of its own; all of its state comes from BaseOutput's no-argument
 * constructor.
 */
package pl.ixvenia.datasource.model.response;

import pl.ixvenia.datasource.model.response.output.BaseOutput;

public final class BlackListedPermissionOutput extends BaseOutput {

  public static final int $stable = 0;
  public BlackListedPermissionOutput() {
    super();
  }
}
