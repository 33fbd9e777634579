// Stand-in for Benito Bertoli's Liv validation library (not served here): when a field is validated.
package com.benitobertoli.liv.validator;

public enum ValidationTime {
  /** Validated on every text change. */
  LIVE
}
