/*
 * Keeps a ConstraintLayout root, a clear ImageButton, a plain EditText for the query and a
 * RecyclerView for results as final fields set once by the constructor. The class adds no text
 * watcher or click listener, so clearing the query or filtering results has to be done through
 * these fields. getRoot returns the root for ViewBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class SearchListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final EditText queryInput;

  @NonNull
  public final RecyclerView resultList;

  /**
   * appBar and searchBar are required but not held. clearButton, queryInput and resultList are
   * the only children exposed.
   */
  public SearchListBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageButton clearButton, @NonNull EditText queryInput,
      @NonNull RecyclerView resultList, @NonNull CardView searchBar) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.queryInput = queryInput;
    this.resultList = resultList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
