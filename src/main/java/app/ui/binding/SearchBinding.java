/*
 * Holds typed references to a search layout under a ScrollView root. The views are a search
 * Button, a results RecyclerView, two text inputs for a start and an end time, and a
 * RelativeLayout shown for the no-data state.
 */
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

public final class SearchBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextInputEditText fromTimeInput;

  @NonNull
  public final TextInputEditText toTimeInput;

  @NonNull
  public final RelativeLayout noDataLayout;

  /**
   * fromTimeInput and toTimeInput share a type and are taken by position, so passing them in
   * reverse compiles yet makes the from field point at the to input.
   */
  public SearchBinding(@NonNull ScrollView rootView, @NonNull Button searchButton,
      @NonNull RecyclerView resultList, @NonNull TextInputEditText fromTimeInput,
      @NonNull TextInputEditText toTimeInput, @NonNull TextInputLayout fromTimeLayout,
      @NonNull TextInputLayout toTimeLayout, @NonNull ImageView image,
      @NonNull LinearLayout infoLayout, @NonNull RelativeLayout noDataLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.searchButton = searchButton;
    this.resultList = resultList;
    this.fromTimeInput = fromTimeInput;
    this.toTimeInput = toTimeInput;
    this.noDataLayout = noDataLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
