/*
 * Adapts SuggestionRepository to the FocusStrategy function interface by forwarding a phrase to
 * fetchSuggestions.
 */
package app;

import o.FocusStrategy;
import o.lambda$connect$0;

public final class SuggestionFunction
  implements FocusStrategy
{
  private final SuggestionRepository source;
  
  public SuggestionFunction(SuggestionRepository repository)
  {
    source = repository;
  }
  
  @Override
  public Object invoke(Object phrase)
  {
    // A non-String argument fails here with ClassCastException, while null passes through to the
    // repository.
    return suggest((String) phrase);
  }
  
  public lambda$connect$0 suggest(String phrase)
  {
    return source.fetchSuggestions(phrase);
  }
}
