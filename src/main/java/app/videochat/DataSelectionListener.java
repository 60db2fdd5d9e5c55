/*
 * Spinner listener that copies the num of the chosen ConsultationPeriod entry into slot 0 of a
 * one-element array shared with its creator, who reads the selection from there.
 */
package app.videochat;

import android.view.View;
import android.widget.AdapterView;

import com.zenvenor.se7etak_for_doctors.ui.video.video.VideoChatViewActivity;

import app.model.ConsultationPeriod;

public class DataSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int[] selectedNum;

    public DataSelectionListener(VideoChatViewActivity videoChatViewActivity, int[] selectedNum) {
        this.selectedNum = selectedNum;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes ConsultationPeriod.getData() directly, so the spinner's items must
        // follow that list's order.
        this.selectedNum[0] = ConsultationPeriod.getData().get(position).getNum();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
