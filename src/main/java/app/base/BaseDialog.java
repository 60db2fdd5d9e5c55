/*
 * Dialog that always inflates the same info layout and checks that its six required child views
 * exist. It wraps them in a LinearImageButtonBinding, which is exposed as binding. The lookups run
 * in a fixed order and stop at the first view that is absent. The constructor then throws a
 * NullPointerException carrying that view's resource name. On success the layout becomes the
 * content, in a transparent, wrap-content window that can be cancelled.
 */
package app.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.LinearImageButtonBinding;

import com.zenvenor.se7etak_for_doctors.R;

public abstract class BaseDialog<V extends ViewBinding> extends Dialog {

    public V binding;
    public BaseDialog(@NonNull Context context) {
        super(context);
        View root = getLayoutInflater().inflate(R.layout.dialog_info_layout, null, false);
        // Tracks the id being looked up, so a missing view can be reported by name
        int missingId = R.id.bt_close;
        // Each step records the next id before its lookup. For example, if the header is absent,
        // missingId is R.id.header when the chain exits, and the message names that resource.
        AppCompatButton btClose = (AppCompatButton) root.findViewById(R.id.bt_close);
        if (btClose != null) {
            missingId = androidx.transition.R.id.content;
            TextView content = (TextView) root.findViewById(androidx.transition.R.id.content);
            if (content != null) {
                missingId = R.id.header;
                LinearLayout header = (LinearLayout) root.findViewById(R.id.header);
                if (header != null) {
                    missingId = R.id.icon;
                    ImageView icon = (ImageView) root.findViewById(R.id.icon);
                    if (icon != null) {
                        missingId = R.id.lyt_action;
                        LinearLayout lytAction = (LinearLayout) root.findViewById(R.id.lyt_action);
                        if (lytAction != null) {
                            missingId = R.id.title;
                            TextView title = (TextView) root.findViewById(R.id.title);
                            if (title != null) {
                                // binding really has type V only when a subclass uses
                                // LinearImageButtonBinding as V. The root view must also be a
                                // LinearLayout, or this cast throws.
                                binding = (V) new LinearImageButtonBinding((LinearLayout) root, btClose, content, header, icon, lytAction, title);
                                setContentView(this.binding.getRoot());
                                // A transparent window background lets the layout's own background
                                // show instead of the default dialog frame.
                                getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                setCancelable(true);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
