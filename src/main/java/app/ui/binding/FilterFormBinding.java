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
 * Binds the filter form under a CoordinatorLayout root. It exposes the two text inputs, the fab,
 * the filter RadioGroup and the result list.
 */
public final class FilterFormBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RadioGroup filterGroup;

  @NonNull
  public final RecyclerView resultList;

  /**
   * nameLayout, emailLayout, loadingIcon, appBar, scrollView and statusText are required but get
   * no field. They stay reachable only through rootView.
   */
  public FilterFormBinding(@NonNull CoordinatorLayout rootView, @NonNull Button submitButton,
      @NonNull TextInputEditText nameInput, @NonNull TextInputEditText emailInput,
      @NonNull FloatingActionButton fab, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputLayout emailLayout, @NonNull ImageView loadingIcon,
      @NonNull RelativeLayout appBar, @NonNull NestedScrollView scrollView,
      @NonNull RadioGroup filterGroup, @NonNull RecyclerView resultList,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.fab = fab;
    this.filterGroup = filterGroup;
    this.resultList = resultList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
