package emr;

import android.app.Activity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import com.zenvenor.se7etak_for_doctors.ui.emr.allergies.AllergiesActivity;

public class DebugTest extends EmrTest {
    @Test
    public void debug() {
        Activity screen = start(AllergiesActivity.class, "DATA", 7);
        try { waitFor(() -> false); } catch (AssertionError e) { }
        synchronized (backend.requests) { for (backend.Backend.Request r : backend.requests) System.out.println("REQ " + r.method + " " + r.path); }
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        System.out.println("TEXTS " + texts(screen));
        androidx.recyclerview.widget.RecyclerView rv = screen.findViewById(com.zenvenor.se7etak_for_doctors.R.id.RV_allergies);
        System.out.println("RV count=" + rv.getAdapter().getItemCount() + " children=" + rv.getChildCount() + " size=" + rv.getWidth() + "x" + rv.getHeight() + " lm=" + rv.getLayoutManager() + " root=" + screen.getWindow().getDecorView().getWidth());
        System.out.println("ERR " + ((AllergiesActivity) screen).allergies.getData());
    }
}
