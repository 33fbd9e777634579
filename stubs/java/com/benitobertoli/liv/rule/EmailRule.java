// Stand-in for Benito Bertoli's Liv validation library (not served here): empty or a valid email.
package com.benitobertoli.liv.rule;

import android.util.Patterns;

public class EmailRule extends Rule {
  public EmailRule(String errorMessage) {
    super(errorMessage);
  }

  @Override
  public boolean isValid(String text) {
    return text.isEmpty() || Patterns.EMAIL_ADDRESS.matcher(text).matches();
  }
}
