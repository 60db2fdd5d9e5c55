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
        java.lang.reflect.Field f = android.app.DatePickerDialog.class.getDeclaredField("mDateSetListener"); f.setAccessible(true);
        Object lam = f.get(dialog); System.out.println("LAMBDA=" + lam);
        for (java.lang.reflect.Field g : lam.getClass().getDeclaredFields()) { g.setAccessible(true); Object helper = g.get(lam); System.out.println("CAP=" + helper);
          if (helper instanceof app.ui.common.DatePickerHelper) { Object l = ((app.ui.common.DatePickerHelper) helper).listener; System.out.println("LISTENER=" + l + " frag=" + ((app.register.secondpage.TextUpdateListener) l).fragment); } }
        System.out.println("BTN=" + dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("FRAGS=" + host.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments() + " primary=" + page(host));
        System.out.println("BIRTH=" + ((RegisterSecondPageFragment) page(host)).birthdate + " text=" + text(host, R.id.et_date_of_birth) + " showing=" + d.isShowing());
    }
}
