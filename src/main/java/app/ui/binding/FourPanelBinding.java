/*
 * Holds a ConstraintLayout root and four LinearLayout panels as final fields, each set once by the
 * constructor and read directly. The class adds no behaviour of its own. Any tap handling or
 * visibility change is applied through these fields by whoever holds the binding, and getRoot
 * returns the root for ViewBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FourPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout facebookPanel;

  @NonNull
  public final LinearLayout mailPanel;

  @NonNull
  public final LinearLayout phonePanel;

  @NonNull
  public final LinearLayout whatsappPanel;

  /**
   * All four are LinearLayouts. Arguments run Facebook, mail, phone, WhatsApp, and any reordering
   * swaps panels silently.
   */
  public FourPanelBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout facebookPanel,
      @NonNull LinearLayout mailPanel, @NonNull LinearLayout phonePanel,
      @NonNull LinearLayout whatsappPanel) {
    this.rootView = rootView;
    this.facebookPanel = facebookPanel;
    this.mailPanel = mailPanel;
    this.phonePanel = phonePanel;
    this.whatsappPanel = whatsappPanel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
