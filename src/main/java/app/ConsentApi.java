/*
 * Interface that adds no members of its own and only inherits ConsentService's contract.
 */
package app;

import pl.ixvenia.datasource.api.rest.category.ConsentService;

public abstract interface ConsentApi
  extends ConsentService
{}
