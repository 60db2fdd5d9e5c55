/*
 * Checks three informational screens, each built directly with Robolectric: the about screen's
 * text and version, the contact screen's outgoing intents, and the FAQ list that expands and
 * collapses an answer on tap. In the contact test, each click is followed at once by reading the
 * intent it started through the activity's shadow, so clicks and reads must stay paired in order.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.main.about.AboutActivity;
import com.zenvenor.se7etak_for_doctors.ui.main.contact_us.ContactUsActivity;
import com.zenvenor.se7etak_for_doctors.ui.main.faq.FaqActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** About, contact us and the FAQ. */
public class InfoScreensTest extends MainTestSupport {

    @Test
    public void aboutShowsTheTextAndTheVersion() throws Exception {
        // The screen is opened with Type set to 1, the same value the drawer's About item passes.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, new Intent().putExtra("Type", 1)).setup().get();
        assertEquals("About", about.getTitle().toString());
        assertEquals(about.getString(R.string.value), text(about, R.id.message));
        // The expected version is read from the package manager, so the test follows whatever
        // version the build carries.
        assertEquals("Version " + about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName, text(about, R.id.app_version));
    }

    @Test
    public void contactUsBuildsTheDialMailFacebookAndWhatsappIntents() {
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        contact.findViewById(R.id.phone).performClick();
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+01000000000", dial.getDataString());

        contact.findViewById(R.id.mail).performClick();
        // The mail click starts a chooser, so the address is read from the intent it wraps.
        Intent mail = shadowOf(contact).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("info@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        contact.findViewById(R.id.facebook).performClick();
        assertEquals("https://www.facebook.com/ExamplePage", shadowOf(contact).getNextStartedActivity().getDataString());

        contact.findViewById(R.id.whatsapp).performClick();
        // Until the package is installed in the shadow package manager, the click only shows the
        // install toast.
        assertEquals("Please install whatsapp", ShadowToast.getTextOfLatestToast());
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(contact.getPackageManager()).installPackage(whatsapp);
        contact.findViewById(R.id.whatsapp).performClick();
        // Once the package is installed, the same click opens a send link built from the contact
        // number.
        assertEquals("https://api.whatsapp.com/send?phone=01000000000", shadowOf(contact).getNextStartedActivity().getDataString());
    }

    @Test
    public void faqListsTheDoctorsQuestionsAndOpensAnAnswer() {
        FaqActivity faq = Robolectric.buildActivity(FaqActivity.class).setup().get();
        RecyclerView list = faq.findViewById(R.id.expanded_list);
        // The FAQ fills its list after setup. Two rows are expected, holding only the doctors'
        // questions.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);
        List<String> shown = visibleTexts(list);
        assertTrue(shown.contains("How do I start a call?"));
        // A question meant for other users must not be listed, and answers stay hidden until a row
        // is opened.
        assertFalse(shown.contains("How do I book?"));
        assertFalse(shown.contains("Your earnings are listed under My credit."));

        View second = list.getChildAt(1);
        // The first tap expands the second row to show its answer, and the second tap collapses it
        // again.
        second.performClick();
        assertTrue(visibleTexts(second).contains("Your earnings are listed under My credit."));
        second.performClick();
        assertFalse(visibleTexts(second).contains("Your earnings are listed under My credit."));
    }
}
