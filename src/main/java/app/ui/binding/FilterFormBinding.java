/*
 * Gives a form screen typed, final handles to its interactive views, each filled once by the
 * constructor and read directly. The CoordinatorLayout root is what getRoot returns for
 * ViewBinding. Entered text comes from the two TextInputEditText fields and the chosen option from
 * diagnoseTypesGroup, while rows appear only once medicationsList is given an adapter. This class
 * does none of that itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the prescription form under a CoordinatorLayout root. It exposes the two text inputs,
 * the fab, the diagnosis-type RadioGroup and the medication list.
 */
public final class FilterFormBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputEditText commentsInput;

  @NonNull
  public final TextInputEditText diagnosisInput;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * getCheckedRadioButtonId on this group returns -1 when no option is checked, so readers must
   * handle that value before looking up a button.
   */
  @NonNull
  public final RadioGroup diagnoseTypesGroup;

  @NonNull
  public final RecyclerView medicationsList;

  /**
   * commentsLayout, diagnosisLayout, noDataImage, noDataLayout, scrollView and noDataText are
   * required but get no field. They stay reachable only through rootView.
   */
  public FilterFormBinding(@NonNull CoordinatorLayout rootView, @NonNull Button submitButton,
      @NonNull TextInputEditText commentsInput, @NonNull TextInputEditText diagnosisInput,
      @NonNull FloatingActionButton fab, @NonNull TextInputLayout commentsLayout,
      @NonNull TextInputLayout diagnosisLayout, @NonNull ImageView noDataImage,
      @NonNull RelativeLayout noDataLayout, @NonNull NestedScrollView scrollView,
      @NonNull RadioGroup diagnoseTypesGroup, @NonNull RecyclerView medicationsList,
      @NonNull TextView noDataText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    // commentsInput and diagnosisInput share one type, so their argument positions alone keep them
    // from being swapped.
    this.commentsInput = commentsInput;
    this.diagnosisInput = diagnosisInput;
    this.fab = fab;
    this.diagnoseTypesGroup = diagnoseTypesGroup;
    this.medicationsList = medicationsList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
