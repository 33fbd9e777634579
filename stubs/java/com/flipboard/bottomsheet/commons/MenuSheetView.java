// Stand-in for Flipboard's bottomsheet-commons library (not served here): a sheet listing a menu's items.
package com.flipboard.bottomsheet.commons;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.MenuRes;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class MenuSheetView extends LinearLayout {

  public enum MenuType { LIST, GRID }

  public interface OnMenuItemClickListener {
    boolean onMenuItemClick(MenuItem item);
  }

  private final OnMenuItemClickListener listener;
  private final int titleCount;

  /** Items are listed one per row; GRID is laid out as LIST. */
  public MenuSheetView(Context context, MenuType menuType, CharSequence title,
      OnMenuItemClickListener listener) {
    super(context);
    this.listener = listener;
    setOrientation(VERTICAL);
    setBackgroundColor(Color.WHITE);
    if (title != null) {
      TextView titleView = row(title);
      titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
      addView(titleView);
    }
    titleCount = getChildCount();
  }

  /** Inflates the menu resource and lists its visible items, replacing any earlier items. */
  public void inflateMenu(@MenuRes int menuRes) {
    Menu menu = new PopupMenu(getContext(), this).getMenu();
    new MenuInflater(getContext()).inflate(menuRes, menu);
    removeViews(titleCount, getChildCount() - titleCount);
    // Only top-level items get rows. An item with a submenu shows as a single row and its submenu
    // items are not listed, whereas the library's MenuSheetView lists a submenu's items inline
    // under its title.
    for (int i = 0; i < menu.size(); i++) {
      final MenuItem item = menu.getItem(i);
      if (!item.isVisible()) continue;
      TextView itemView = row(item.getTitle());
      itemView.setEnabled(item.isEnabled());
      itemView.setOnClickListener(new OnClickListener() {
        @Override public void onClick(View v) {
          if (listener != null) listener.onMenuItemClick(item);
        }
      });
      addView(itemView);
    }
  }

  private TextView row(CharSequence text) {
    TextView view = new TextView(getContext());
    float density = getResources().getDisplayMetrics().density;
    int pad = (int) (16 * density);
    view.setPadding(pad, 0, pad, 0);
    view.setMinHeight((int) (48 * density));
    view.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    view.setText(text);
    return view;
  }
}
