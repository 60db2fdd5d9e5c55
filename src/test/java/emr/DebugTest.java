package emr;

import android.app.Activity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import com.zenvenor.se7etak_for_doctors.ui.emr.allergies.AllergiesActivity;

public class DebugTest extends EmrTest {
    @Test
    public void debug() {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(t -> { System.out.println("RXERR"); t.printStackTrace(System.out); });
        Activity screen = start(AllergiesActivity.class, "DATA", 7);
        try { waitFor(() -> false); } catch (AssertionError e) { }
        synchronized (backend.requests) { for (backend.Backend.Request r : backend.requests) System.out.println("REQ " + r.method + " " + r.path); }
        try { System.out.println("BODY " + new String(new java.net.URL(backend.url() + "api/PatientAllergies/7").openStream().readAllBytes())); } catch (Exception e) { System.out.println("BODY " + e); }
        final Object[] got = new Object[1];
        e.a.b.a.a.w("api/PatientAllergies/", 7, new app.network.ApiRepository(), null, app.model2.WrapperListResponse.class).subscribe(x -> got[0] = x, t -> { got[0] = t; t.printStackTrace(System.out); });
        try { waitFor(() -> got[0] != null); } catch (AssertionError e) { }
        System.out.println("GOT " + got[0]);
        app.base.BasePresenter pr = (app.base.BasePresenter) ((AllergiesActivity) screen).presenter;
        System.out.println("CD size=" + pr.compositeDisposable.size() + " disposed=" + pr.compositeDisposable.isDisposed());
        System.out.println("DIALOG " + visibleTexts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        System.out.println("TEXTS " + texts(screen));
        androidx.recyclerview.widget.RecyclerView rv = screen.findViewById(com.zenvenor.se7etak_for_doctors.R.id.RV_allergies);
        System.out.println("RV count=" + rv.getAdapter().getItemCount() + " children=" + rv.getChildCount() + " size=" + rv.getWidth() + "x" + rv.getHeight() + " lm=" + rv.getLayoutManager() + " root=" + screen.getWindow().getDecorView().getWidth());
        System.out.println("ERR " + ((AllergiesActivity) screen).allergies.getData());
    }
}
