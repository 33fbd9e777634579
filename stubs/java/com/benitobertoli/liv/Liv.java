// Stand-in for Benito Bertoli's Liv validation library (not served here): live TextInputLayout validation.
package com.benitobertoli.liv;

import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import com.benitobertoli.liv.rule.Rule;
import com.benitobertoli.liv.validator.MessageType;
import com.benitobertoli.liv.validator.ValidationTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Liv {

  public interface Action {
    void performAction();
  }

  private static final class Field {
    final TextInputLayout layout;
    final ValidationTime time;
    final List<Rule> rules;

    Field(TextInputLayout layout, ValidationTime time, List<Rule> rules) {
      this.layout = layout;
      this.time = time;
      this.rules = rules;
    }
  }

  private final List<Field> fields;
  private final Action action;
  private boolean started;

  private Liv(List<Field> fields, Action action) {
    this.fields = fields;
    this.action = action;
  }

  /** Makes every LIVE field validate itself on each text change. Calling it again does nothing. */
  public void start() {
    if (started) return;
    started = true;
    for (final Field field : fields) {
      EditText editText = field.layout.getEditText();
      if (field.time != ValidationTime.LIVE || editText == null) continue;
      editText.addTextChangedListener(new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override public void afterTextChanged(Editable s) {
          validate(field);
        }
      });
    }
  }

  /** Validates every field, showing its errors, and runs the submit action once if all pass. */
  public void submitWhenValid() {
    boolean allValid = true;
    for (Field field : fields) {
      allValid &= validate(field);
    }
    if (allValid && action != null) {
      action.performAction();
    }
  }

  private boolean validate(Field field) {
    EditText editText = field.layout.getEditText();
    String text = editText == null || editText.getText() == null ? "" : editText.getText().toString();
    for (Rule rule : field.rules) {
      if (!rule.isValid(text)) {
        field.layout.setError(rule.getErrorMessage());
        return false;
      }
    }
    field.layout.setError(null);
    return true;
  }

  public static final class Builder {
    private final List<Field> fields = new ArrayList<>();
    private Action action;

    public Builder() {}

    public Builder add(TextInputLayout layout, ValidationTime time, MessageType type, Rule... rules) {
      // MessageType has only SINGLE: the first failing rule's message is shown.
      fields.add(new Field(layout, time, new ArrayList<>(Arrays.asList(rules))));
      return this;
    }

    public Builder submitAction(Action action) {
      this.action = action;
      return this;
    }

    public Liv build() {
      return new Liv(new ArrayList<>(fields), action);
    }
  }
}
