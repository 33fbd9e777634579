// Stand-in for toptoche's SearchableSpinner library (not served here): a Spinner picked from a filterable dialog.
package com.toptoche.searchablespinnerlibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SpinnerAdapter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchableSpinner extends android.widget.Spinner {
  private String title;
  private String positiveButton;

  public SearchableSpinner(Context context) {
    super(context);
  }

  public SearchableSpinner(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setPositiveButton(String text) {
    this.positiveButton = text;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // A tap opens the search dialog instead of the Spinner's own popup.
    if (isEnabled() && event.getAction() == MotionEvent.ACTION_UP) {
      performClick();
    }
    return true;
  }

  /** Opens a dialog listing the adapter's items, filtered by the text typed above the list. */
  @Override
  public boolean performClick() {
    final SpinnerAdapter source = getAdapter();
    final List<Integer> positions = new ArrayList<>();
    final ArrayAdapter<String> shown =
        new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);

    EditText search = new EditText(getContext());
    search.setSingleLine(true);
    ListView list = new ListView(getContext());
    list.setAdapter(shown);
    LinearLayout content = new LinearLayout(getContext());
    content.setOrientation(LinearLayout.VERTICAL);
    content.addView(search);
    content.addView(list);

    AlertDialog.Builder builder = new AlertDialog.Builder(getContext()).setView(content);
    if (title != null) builder.setTitle(title);
    if (positiveButton != null) builder.setPositiveButton(positiveButton, null);
    final AlertDialog dialog = builder.create();

    refill(source, "", positions, shown);
    search.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

      @Override public void afterTextChanged(Editable s) {
        refill(source, s.toString(), positions, shown);
      }
    });
    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int row, long id) {
        setSelection(positions.get(row));
        dialog.dismiss();
      }
    });
    dialog.show();
    return true;
  }

  /** Lists the items whose text contains the query, ignoring case, with their adapter positions. */
  private static void refill(SpinnerAdapter source, String query, List<Integer> positions,
      ArrayAdapter<String> shown) {
    Locale locale = Locale.getDefault();
    String needle = query.toLowerCase(locale);
    positions.clear();
    shown.clear();
    int count = source == null ? 0 : source.getCount();
    for (int i = 0; i < count; i++) {
      String label = String.valueOf(source.getItem(i));
      // A label matches when it contains the query anywhere, ignoring case. The library's dialog
      // filters through ArrayAdapter's own filter instead, which matches only at the start of the
      // label or of one of its words.
      if (label.toLowerCase(locale).contains(needle)) {
        positions.add(i);
        shown.add(label);
      }
    }
  }
}
