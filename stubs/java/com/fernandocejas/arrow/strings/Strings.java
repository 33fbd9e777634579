// Stand-in for Fernando Cejas' Arrow library (not served here): the two string checks the app calls.
package com.fernandocejas.arrow.strings;

public final class Strings {
  private Strings() {}

  public static boolean isNullOrEmpty(String string) {
    return string == null || string.isEmpty();
  }

  /** True when the text holds at least one non-whitespace character. */
  public static boolean isNotBlank(CharSequence text) {
    if (text == null) return false;
    for (int i = 0; i < text.length(); i++) {
      if (!Character.isWhitespace(text.charAt(i))) return true;
    }
    return false;
  }
}
