/*
 * Implements ContactDataSource by passing each call directly to the ContactService supplied at
 * construction. The constructor runs that service through ParameterChecks.checkNotNull before
 * storing it. Both item getters return ApiCall objects, each typed with a ContactFormItemOutput
 * class from a different package. Sending the form returns an ApiResponse instead.
 */
package common;

import pl.ixvenia.datasource.api.rest.category.ContactService;
import pl.ixvenia.datasource.model.legacy.output.ContactFormItemOutput;
import pl.ixvenia.datasource.model.request.ContactFormInput;
import pl.ixvenia.datasource.model.response.output.ContactSendOutput;

public final class RemoteContactDataSource
  implements ContactDataSource
{
  private final ContactService contactService;
  
  public RemoteContactDataSource(ContactService contactService)
  {
    ParameterChecks.checkNotNull(contactService, "");
    this.contactService = contactService;
  }
  
  @Override
  public ApiCall<ContactFormItemOutput> getContactItem()
  {
    return this.contactService.getContactItem();
  }
  
  @Override
  public ApiCall<pl.ixvenia.datasource.model.response.output.ContactFormItemOutput> getContactItemLegacy()
  {
    return this.contactService.getContactItemLegacy();
  }
  
  @Override
  public ApiResponse<ContactSendOutput> sendContactForm(ContactFormInput input)
  {
    return this.contactService.sendContactForm(input);
  }
}
