/*
 * Base bottom sheet whose content comes from a view binding. The binding is created and set on the
 * dialog inside onCreateDialog, and setupViews runs right after. onDestroyView drops the binding,
 * so it is usable only between those two calls.
 */
package app.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheetFragment<V extends ViewBinding> extends BottomSheetDialogFragment {

    public V binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The custom theme must be set here in onCreate, before the dialog is created, for it to
        // take effect.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    public abstract V createBinding();

    public abstract void setupViews();

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        binding = createBinding();
        dialog.setContentView(binding.getRoot());
        setupViews();
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Forwards to the library's show, which commits the transaction and returns that commit's back
     * stack identifier.
     */
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        return super.show(transaction, tag);

    }

}
