/*
 * Spinner listener that records the chosen slot duration's value on the profile activity.
 */
package app.profile;

import android.view.View;
import android.widget.AdapterView;

import com.zenvenor.se7etak_for_doctors.ui.profile.ProfileActivity;

import app.model.SlotDuration;

public class SlotSpinnerListener implements AdapterView.OnItemSelectedListener {
     public final ProfileActivity activity;

     public SlotSpinnerListener(ProfileActivity profileActivity) {
          this.activity = profileActivity;
     }

     @Override
     public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
          // The position indexes SlotDuration.getSlots() directly, so spinner entries must follow
          // that list's order. A position past the end of the list throws
          // IndexOutOfBoundsException.
          activity.slotTime = SlotDuration.getSlots().get(position).value;
     }

     @Override
     public void onNothingSelected(AdapterView<?> parent) {
     }
}
