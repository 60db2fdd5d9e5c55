package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the search bar under a RelativeLayout root.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final LinearLayout resultsPanel;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final EditText queryInput;

  /**
   * backButton and clearButton are both ImageButtons. Only their position in the argument list
   * tells them apart, and a swap goes unnoticed.
   */
  public ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton backButton,
      @NonNull ImageButton clearButton, @NonNull LinearLayout resultsPanel,
      @NonNull RecyclerView resultList, @NonNull EditText queryInput) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.resultsPanel = resultsPanel;
    this.resultList = resultList;
    this.queryInput = queryInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
