// Stand-in for Benito Bertoli's Liv validation library (not served here): the text must not be empty.
package com.benitobertoli.liv.rule;

public class NotEmptyRule extends Rule {
  public NotEmptyRule(String errorMessage) {
    super(errorMessage);
  }

  @Override
  public boolean isValid(String text) {
    return !text.trim().isEmpty();
  }
}
