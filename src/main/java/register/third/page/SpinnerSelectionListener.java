/*
 * On each spinner selection, takes the entry at the chosen position in the fragment's loaded fees
 * data and passes it to updateFeesFrom. The fees response must already be loaded and cover that
 * position. Clearing the selection does nothing.
 */
package register.third.page;

import android.view.View;
import android.widget.AdapterView;

import com.zenvenor.se7etak_for_doctors.ui.authentication.register_segmented.register_third_page.RegisterThirdPageFragment;

public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final RegisterThirdPageFragment fragment;

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public SpinnerSelectionListener(RegisterThirdPageFragment registerThirdPageFragment) {
        this.fragment = registerThirdPageFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.fragment.updateFeesFrom(this.fragment.feesResponse.getData().get(position));
    }
}
