/*
 * Opens the brief-call answers screen for one appointment and reads the texts its list shows. The
 * first test uses the appointment prepared by VideoTestSupport and checks each question with its
 * answer, the title and that exactly one request was sent for that appointment. The second test
 * fills the PatientBriefCalls table with 21 rows for appointment 8803, the last without an answer,
 * and scrolls until that last row is bound, so a recycled row must not keep an earlier answer.
 */
package video;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.brief_call.BriefAnswersActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
        // The screen reads the appointment id from the "appointment" extra and requests
        // api/PatientBriefCalls/{id} with it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BriefAnswersActivity.class)
                .putExtra("appointment", VideoTestSupport.APPOINTMENT);
        BriefAnswersActivity activity = Robolectric.buildActivity(BriefAnswersActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_answers);
        // Two rows for the appointment's two questions; each row shows its question then its
        // answer, which gives the four texts below.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);

        assertEquals(Arrays.asList("How long have you had the fever?", "Three days", "Do you take any medicine?", "Yes, paracetamol"),
                visibleTexts(list));
        assertEquals("Brief call answers", activity.getTitle().toString());
        assertEquals(1, backend.received("GET", "api/PatientBriefCalls/" + VideoTestSupport.APPOINTMENT).size());
    }

    /** Rows that scroll out are reused: an unanswered question shows no earlier answer. */
    @Test
    public void anUnansweredQuestionShowsNoAnswerInAReusedRow() {
        VideoTestSupport.signIn();
        // Rows 1 to 20 get "Answer n"; only row 21 lacks PatientAnswer, so it is the one that
        // would show stale text if a reused row kept its old answer.
        for (int i = 1; i <= 21; i++) {
            JsonObject row = JsonParser.parseString("{\"Id\":" + (100 + i) + ",\"AppointmentId\":8803,\"PatientId\":78,"
                    + "\"Question\":{\"Id\":" + i + ",\"QuestionName\":\"Question " + i + "\"}}").getAsJsonObject();
            if (i < 21) row.addProperty("PatientAnswer", "Answer " + i);
            backend.table("PatientBriefCalls").add(row);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BriefAnswersActivity.class).putExtra("appointment", 8803);
        BriefAnswersActivity activity = Robolectric.buildActivity(BriefAnswersActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_answers);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        // Scrolling 100 pixels at a time recycles rows that leave the top for lower positions; the
        // loop ends once position 20, the 21st row, is laid out.
        waitFor(() -> { // the doctor scrolls down to the last question
            list.scrollBy(0, 100);
            return list.findViewHolderForAdapterPosition(20) != null;
        });

        // Only the question text may be visible in the last row.
        assertEquals(Arrays.asList("Question 21"), visibleTexts(list.findViewHolderForAdapterPosition(20).itemView));
    }
}
