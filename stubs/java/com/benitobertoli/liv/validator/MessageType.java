// Stand-in for Benito Bertoli's Liv validation library (not served here): how errors are shown.
package com.benitobertoli.liv.validator;

public enum MessageType {
  /** Only the first failing rule's message is shown. */
  SINGLE
}
