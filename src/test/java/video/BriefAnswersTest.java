package video;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.brief_call.BriefAnswersActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import support.BackendTest;

/** The patient's brief-call answers of one appointment. */
public class BriefAnswersTest extends BackendTest {

    @Test
    public void listsTheAppointmentsQuestionsWithTheirAnswers() {
        VideoTestSupport.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BriefAnswersActivity.class)
                .putExtra("appointment", VideoTestSupport.APPOINTMENT);
        BriefAnswersActivity activity = Robolectric.buildActivity(BriefAnswersActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_answers);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);

        assertEquals(Arrays.asList("How long have you had the fever?", "Three days", "Do you take any medicine?", "Yes, paracetamol"),
                visibleTexts(list));
        assertEquals("Brief call answers", activity.getTitle().toString());
        assertEquals(1, backend.received("GET", "api/PatientBriefCalls/" + VideoTestSupport.APPOINTMENT).size());
    }
}
