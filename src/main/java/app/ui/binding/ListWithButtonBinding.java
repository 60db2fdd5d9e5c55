/*
 * Keeps a LinearLayout root, one action button and a RecyclerView as final fields set once by the
 * constructor. getRoot returns the LinearLayout. List contents and the button's click handling are
 * set up by whoever holds the binding, since this class adds neither.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListWithButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RecyclerView listView;

  public ListWithButtonBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.listView = listView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
