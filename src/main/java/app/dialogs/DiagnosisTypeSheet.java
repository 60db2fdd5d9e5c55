/*
 * Bottom sheet that turns a list of diagnosis types into radio buttons and reports the id of the
 * chosen one. createBinding inflates the layout and wraps its submit button and radio group in a
 * FrameButtonRadioBinding. setupViews then fills the group from diagnosisTypes, which must be
 * assigned before setupViews runs. On submit it passes the checked id to the listener and
 * dismisses the sheet.
 */
package app.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;

import app.base.BaseBottomSheetFragment;
import app.base.ItemCallback;
import app.ui.binding.FrameButtonRadioBinding;
import app.model.PatientDiagnose;
import app.response.IdLookupResponse;

public class DiagnosisTypeSheet extends BaseBottomSheetFragment {

    public final ItemCallback<Integer> listener;
    public IdLookupResponse diagnosisTypes;

    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_diagnosis_type_ayout, null, false);
        // id of the view that is checked next, reported if it is missing
        int missingId = R.id.btn_submit;
        Button btnSubmit = view.findViewById(R.id.btn_submit);
        if (btnSubmit != null) {
            missingId = R.id.rg_diagnose_types;
            RadioGroup rgDiagnoseTypes = view.findViewById(R.id.rg_diagnose_types);
            if (rgDiagnoseTypes != null) {
                return new FrameButtonRadioBinding((FrameLayout) view, btnSubmit, rgDiagnoseTypes);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public DiagnosisTypeSheet(ItemCallback<Integer> listener) {
        this.listener = listener;
    }

    @Override
    public void setupViews() {
        // With no data the method returns before the submit handler is attached, so the button
        // then does nothing.
        if (diagnosisTypes == null || diagnosisTypes.getData().isEmpty()) return;
        for (PatientDiagnose diagnoseType : diagnosisTypes.getData()) {
            RadioButton radioButton = new RadioButton(getContext());
            // Each button's view id is the diagnosis type id, so the group's checked id is the
            // type id itself.
            radioButton.setId(diagnoseType.getId());
            radioButton.setText(diagnoseType.getPatientDiagnoseName());
            // Adds 16 pixels of top padding to space the rows apart.
            radioButton.setPadding(0, 16, 0, 0);
            ((FrameButtonRadioBinding) binding).radioGroup.addView(radioButton);
        }
        ((FrameButtonRadioBinding) binding).button.setOnClickListener(view -> {
            int diagnosisType = ((FrameButtonRadioBinding) binding).radioGroup.getCheckedRadioButtonId();
            // getCheckedRadioButtonId returns -1 when nothing is checked, so clicks are ignored
            // until a type is chosen. The second argument to onResult is always 0.
            if (diagnosisType > -1) {
                listener.onResult(diagnosisType, 0);
                dismiss();
            }
        });
    }

}
