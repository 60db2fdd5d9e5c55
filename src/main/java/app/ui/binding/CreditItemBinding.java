/*
 * Holds final references to one earnings row: a LinearLayout root returned by getRoot and four
 * TextViews for the fee, the from and to times and the patient name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View references for one earnings row. All four text views share one type, so argument order must
 * match callers exactly.
 */
public final class CreditItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView feesText;

  @NonNull
  public final TextView fromTimeText;

  @NonNull
  public final TextView patientNameText;

  @NonNull
  public final TextView toTimeText;

  /**
   * The order is fees, fromTime, patientName, toTime, not the two times side by side. For example,
   * a caller passing (root, fee, from, to, name) would show the end time in patientNameText.
   */
  public CreditItemBinding(@NonNull LinearLayout rootView, @NonNull TextView feesText,
      @NonNull TextView fromTimeText, @NonNull TextView patientNameText, @NonNull TextView toTimeText) {
    this.rootView = rootView;
    this.feesText = feesText;
    this.fromTimeText = fromTimeText;
    this.patientNameText = patientNameText;
    this.toTimeText = toTimeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
