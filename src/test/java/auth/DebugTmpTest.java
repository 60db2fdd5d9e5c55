package auth;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.authentication.register_segmented.RegisterHostActivity;
import com.zenvenor.se7etak_for_doctors.ui.authentication.register_segmented.register_second_page.RegisterSecondPageFragment;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class DebugTmpTest extends AuthTestBase {
    @Test
    public void debug() throws Exception {
        RegisterHostActivity host = host("two", doctor(3), null);
        loaded(host, R.id.s_country, 3);
        click(host, R.id.et_date_of_birth);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("DIALOG=" + d + " showing=" + d.isShowing());
        android.app.DatePickerDialog dialog = (android.app.DatePickerDialog) d;
        dialog.updateDate(1990, 0, 1);
        System.out.println("BTN=" + dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("BIRTH=" + ((RegisterSecondPageFragment) page(host)).birthdate + " text=" + text(host, R.id.et_date_of_birth) + " showing=" + d.isShowing());
    }
}
