package pl.ixvenia.datasource.model.repository;

import java.util.List;

import pl.ixvenia.datasource.model.legacy.output.ValidationError;

public interface ValidationExtendedData {
  /**
   * Carries the validation errors attached to a repository result.
   */
  List<ValidationError> getValidationErrors();
}
