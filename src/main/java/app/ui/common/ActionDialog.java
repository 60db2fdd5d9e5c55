package app.ui.common;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenvenor.se7etak_for_doctors.R;

import app.base.ActionListener;
import app.base.BaseDialog;
import app.ui.binding.LinearImageButtonBinding;

/**
 * Alert dialog with one text and one button. The layout's title view is always hidden.
 */
public class ActionDialog extends BaseDialog<LinearImageButtonBinding> {

    public ActionDialog(@NonNull Context context) {
        super(context);
    }

    public void showAlert(int style, String imageUrl, String title, String buttonTitle, ActionListener listener) {
        binding.titleText.setVisibility(View.GONE);
        binding.contentText.setText(title);
        binding.button.setText(buttonTitle);
        // On click the dialog becomes cancelable and closes, then the listener runs, so a listener
        // may show the next alert on this dialog. A null listener throws only at click time.
        binding.button.setOnClickListener((v) -> {
            setCancelable(true);
            dismiss();
            listener.onAction();
        });
        // Style 2 gives red, 3 gives green, and any other value gives a blue button on a
        // paragraph-coloured icon area.
        switch (style) {
            case 2:
                binding.iconLayout.setBackgroundColor(getContext().getResources().getColor(R.color.red_300));
                binding.button.setBackground(getContext().getResources().getDrawable(R.drawable.btn_rounded_red));
                break;


            case 3:
                binding.iconLayout.setBackgroundColor(getContext().getResources().getColor(R.color.colorGreen));
                binding.button.setBackground(getContext().getResources().getDrawable(R.drawable.btn_rounded_green));
                break;

            default:
                binding.iconLayout.setBackgroundColor(getContext().getResources().getColor(R.color.colorTextParagraph));
                binding.button.setBackground(getContext().getResources().getDrawable(R.drawable.btn_rounded_blue));
                break;
        }
        show();
    }
}
