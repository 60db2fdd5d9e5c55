package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View references for the add-drug form. Two TextInputEditText and two TextInputLayout arguments
 * share types, so swapping them still compiles.
 */
public final class AddDrugFormBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final RecyclerView autoCompleteList;

  @NonNull
  public final TextInputEditText tradeNameEt;

  @NonNull
  public final TextInputEditText tradeNameHEt;

  @NonNull
  public final RelativeLayout viewFlipper;

  /**
   * Keep the argument order identical to the callers. A swap between same-typed views gives no
   * compile error.
   */
  public AddDrugFormBinding(@NonNull ScrollView rootView, @NonNull Button addBtn,
      @NonNull RecyclerView autoCompleteList, @NonNull TextInputEditText tradeNameEt,
      @NonNull TextInputEditText tradeNameHEt, @NonNull TextInputLayout tradeNameL,
      @NonNull TextInputLayout tradeNameLL, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout viewFlipper,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.autoCompleteList = autoCompleteList;
    this.tradeNameEt = tradeNameEt;
    this.tradeNameHEt = tradeNameHEt;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
