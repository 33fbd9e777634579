// Stand-in for Benito Bertoli's Liv validation library (not served here): base of a validation rule.
package com.benitobertoli.liv.rule;

public abstract class Rule {
  private final String errorMessage;

  protected Rule(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  /** Whether the text passes this rule; the text is never null. */
  public abstract boolean isValid(String text);
}
