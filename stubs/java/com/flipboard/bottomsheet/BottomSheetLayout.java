// Stand-in for Flipboard's bottomsheet library (not served here): shows one sheet view at the bottom over the content.
package com.flipboard.bottomsheet;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomSheetLayout extends FrameLayout {
  private View dimView;
  private View sheetView;

  public BottomSheetLayout(Context context) {
    super(context);
  }

  public BottomSheetLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BottomSheetLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** Shows the view as a sheet anchored to the bottom, replacing any sheet already showing. */
  public void showWithSheetView(View sheet) {
    dismissSheet();
    // A dimmed layer over the content; tapping it dismisses the sheet.
    dimView = new View(getContext());
    dimView.setBackgroundColor(Color.argb(0x66, 0, 0, 0));
    dimView.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        dismissSheet();
      }
    });
    addView(dimView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    if (sheet.getParent() instanceof ViewGroup) {
      ((ViewGroup) sheet.getParent()).removeView(sheet);
    }
    sheetView = sheet;
    addView(sheet, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
  }

  public boolean isSheetShowing() {
    return sheetView != null;
  }

  public void dismissSheet() {
    if (sheetView != null) removeView(sheetView);
    if (dimView != null) removeView(dimView);
    sheetView = null;
    dimView = null;
  }
}
