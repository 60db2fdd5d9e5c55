/*
 * Holds five TextView labels under a LinearLayout root, each a final field set once in the
 * constructor and read directly. The class sets no text itself, so each label shows whatever the
 * layout or the holder of the binding puts there. getRoot returns the LinearLayout for
 * ViewBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds five label rows under one LinearLayout root. The fields follow constructor order, so
 * swapping arguments silently swaps which label is which.
 */
public final class SummaryRowsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView doctorNameText;

  @NonNull
  public final TextView medicalCenterText;

  @NonNull
  public final TextView bodyPartText;

  @NonNull
  public final TextView surgeryNameText;

  /**
   * Parameters and fields run in the same order: date, doctor name, medical center, body part,
   * surgery name.
   */
  public SummaryRowsBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull TextView doctorNameText, @NonNull TextView medicalCenterText,
      @NonNull TextView bodyPartText, @NonNull TextView surgeryNameText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.doctorNameText = doctorNameText;
    this.medicalCenterText = medicalCenterText;
    this.bodyPartText = bodyPartText;
    this.surgeryNameText = surgeryNameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
