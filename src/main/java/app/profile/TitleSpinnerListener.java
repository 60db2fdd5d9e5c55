/*
 * Spinner listener that stores the chosen DoctorTitle object itself, not an id, on the profile
 * activity.
 */
package app.profile;

import android.view.View;
import android.widget.AdapterView;

import com.zenvenor.se7etak_for_doctors.ui.profile.ProfileActivity;

import app.model.DoctorTitle;

public class TitleSpinnerListener implements AdapterView.OnItemSelectedListener {
     public final ProfileActivity activity;

     public TitleSpinnerListener(ProfileActivity profileActivity) {
          this.activity = profileActivity;
     }

     @Override
     public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
          // The position maps straight into DoctorTitle.getTitles(), so spinner entries must match
          // that list's order. Clearing the selection keeps the previous title.
          activity.doctorTitle = DoctorTitle.getTitles().get(position);
     }

     @Override
     public void onNothingSelected(AdapterView<?> parent) {
     }
}
