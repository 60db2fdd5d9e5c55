/*
 * Spinner listener that ignores both selection and clearing. The activity passed to the
 * constructor is not stored, so nothing on the profile changes.
 */
package app.profile;

import android.view.View;
import android.widget.AdapterView;

import com.zenvenor.se7etak_for_doctors.ui.profile.ProfileActivity;

public class EmptySpinnerListener implements AdapterView.OnItemSelectedListener {

    public EmptySpinnerListener(ProfileActivity activity) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
