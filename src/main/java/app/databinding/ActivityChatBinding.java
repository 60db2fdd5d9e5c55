/*
 * A view binding for the chat screen: final references to the send and image buttons, the input
 * row, the message list and the text box, fixed at construction, with getRoot returning the
 * RelativeLayout.
 */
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
 * Binds the chat screen under a RelativeLayout root.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final LinearLayout inputPanel;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final EditText messageInput;

  /**
   * sendButton and imageButton are both ImageButtons. Only their position in the argument list
   * tells them apart, and a swap goes unnoticed.
   */
  public ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton sendButton,
      @NonNull ImageButton imageButton, @NonNull LinearLayout inputPanel,
      @NonNull RecyclerView messageList, @NonNull EditText messageInput) {
    // Each field takes the matching parameter once; none is optional.
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.imageButton = imageButton;
    this.inputPanel = inputPanel;
    this.messageList = messageList;
    this.messageInput = messageInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Widened to View; callers that need the RelativeLayout type use the rootView field.
    return rootView;
  }

}
