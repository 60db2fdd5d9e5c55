/*
 * Spinner listener that records the chosen city's id on the profile activity.
 */
package app.profile;

import android.view.View;
import android.widget.AdapterView;

import com.zenvenor.se7etak_for_doctors.ui.profile.ProfileActivity;

import app.model.City;

public class CitySpinnerListener implements AdapterView.OnItemSelectedListener {
     public final ProfileActivity activity;

     public CitySpinnerListener(ProfileActivity profileActivity) {
          this.activity = profileActivity;
     }

     @Override
     public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
          // The position indexes City.getCities() directly, so spinner entries must follow that
          // list's order. Clearing the selection leaves cityId unchanged.
          activity.cityId = City.getCities().get(position).getId();
     }

     @Override
     public void onNothingSelected(AdapterView<?> parent) {
     }
}
