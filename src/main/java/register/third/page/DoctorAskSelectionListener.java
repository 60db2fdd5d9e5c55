/*
 * On each spinner selection, reads the doctor-ask value of the consultancy item at the chosen
 * position and passes it to the fragment's updatePatientPays. consultancyItems must hold an entry
 * for every selectable position, and clearing the selection does nothing.
 */
package register.third.page;

import android.view.View;
import android.widget.AdapterView;

import com.zenvenor.se7etak_for_doctors.ui.authentication.register_segmented.register_third_page.RegisterThirdPageFragment;

public class DoctorAskSelectionListener implements AdapterView.OnItemSelectedListener {
    public final RegisterThirdPageFragment fragment;

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public DoctorAskSelectionListener(RegisterThirdPageFragment registerThirdPageFragment) {
        this.fragment = registerThirdPageFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.fragment.updatePatientPays(this.fragment.consultancyItems.get(position).getDoctorAsk());
    }
}
