/*
 * Holds direct references to the views of one list row: a root LinearLayout, two buttons and four
 * text views. The constructor only stores the views it is given, so whoever builds it must already
 * have located each one. getRoot meets the ViewBinding contract by returning the root layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListItemBinding implements ViewBinding {
    
    @NonNull
    public final LinearLayout root;
    
    @NonNull
    public final Button chatButton;
    
    @NonNull
    public final Button viewEmrButton;
    
    @NonNull
    public final TextView fromTimeText;
    
    @NonNull
    public final TextView patientNameText;
    
    @NonNull
    public final TextView requestStatusText;
    
    @NonNull
    public final TextView toTimeText;
    
    public ListItemBinding(
            @NonNull LinearLayout root,
            @NonNull Button chatButton,
            @NonNull Button viewEmrButton,
            @NonNull TextView fromTimeText,
            @NonNull TextView patientNameText,
            @NonNull TextView requestStatusText,
            @NonNull TextView toTimeText) {
        this.root = root;
        this.chatButton = chatButton;
        this.viewEmrButton = viewEmrButton;
        this.fromTimeText = fromTimeText;
        this.patientNameText = patientNameText;
        this.requestStatusText = requestStatusText;
        this.toTimeText = toTimeText;
    }
    
    /**
     * Returns the same LinearLayout passed to the constructor, typed as View as ViewBinding
     * requires.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
