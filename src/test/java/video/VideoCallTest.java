/*
 * Opens VideoChatViewActivity for the appointment prepared by VideoTestSupport and checks joining
 * the room, the tabs, the chat notice, ending the call, the follow-up consultation and the signal
 * icon. open builds the screen and keeps its controller in a field, which hangUp uses after each
 * test. The engine's channel, muted flags and camera are read directly, and a second RtcEngine
 * joining the same room plays the patient. Ending goes through the diagnosis type sheet when the
 * appointment has no type, otherwise through the confirm dialog and then the follow-up dialog,
 * each leaving traces in the backend tables.
 */
package video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.brief_call.BriefAnswersActivity;
import com.zenvenor.se7etak_for_doctors.ui.chat.ChatActivity;
import com.zenvenor.se7etak_for_doctors.ui.video.video.VideoChatViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.dialogs.DiagnosisTypeSheet;
import app.emr.EmrFragment;
import app.home.tabs.PlaceholderFragment;
import app.prescription.presenter.PrescriptionFragment;
import app.model.Appointment;
import app.model.ChatMessage;
import backend.Backend;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import support.BackendTest;

/** The video consultation screen against the backend replacement and the video engine's stand-in. */
public class VideoCallTest extends BackendTest {

    /**
     * Set by open and left null by tests that never open the screen, which hangUp checks before
     * destroying.
     */
    private ActivityController<VideoChatViewActivity> controller;

    @Before
    public void setUp() {
        VideoTestSupport.signIn();
        VideoTestSupport.grantCallPermissions();
    }

    /** Leaves the call, so that no engine of this test stays in the room for the next one. */
    @After
    public void hangUp() {
        // Tests that already destroyed the screen themselves are skipped, so destroy runs at most
        // once per screen.
        if (controller != null && !controller.get().isDestroyed()) controller.pause().stop().destroy();
    }

    private VideoChatViewActivity open(Integer diagnoseId) {
        // Tests pass null where ending should ask for a diagnosis type and 1 where the appointment
        // already has one.
        Appointment appointment = VideoTestSupport.appointment(backend, diagnoseId);
        controller = Robolectric.buildActivity(VideoChatViewActivity.class,
                VideoChatViewActivity.createIntent(RuntimeEnvironment.getApplication(), appointment)).setup();
        return controller.get();
    }

    private static int iconOf(ImageView view) {
        // Identifies an icon by the resource id its drawable was created from, so icons compare as
        // plain ints.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void joinsTheAppointmentsRoomShowsThePatientAndTogglesTheControls() throws Exception {
        VideoChatViewActivity activity = open(null);
        RtcEngine engine = activity.rtcEngine;
        // The room name is the appointment id followed by "Room", so doctor and patient meet on
        // the same channel.
        assertEquals(VideoTestSupport.APPOINTMENT + "Room", engine.channel);
        assertTrue(engine.videoEnabled);
        assertEquals(640, engine.encoderConfiguration.dimensions.width);
        // The local preview is attached as the single child of its container as soon as the screen
        // is set up.
        assertEquals(1, activity.localVideoContainer.getChildCount());

        // the tabs: record, video (shown first), prescription
        TabLayout tabs = activity.findViewById(R.id.tl_items);
        assertEquals("Emr", tabs.getTabAt(0).getText().toString());
        assertEquals("Prescription", tabs.getTabAt(2).getText().toString());
        ViewPager2 pager = activity.findViewById(R.id.vpPager);
        // The pager opens on page 1, the video; page 0 is the record and page 2 the prescription.
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(2, false);
        waitFor(() -> page(activity) instanceof PrescriptionFragment);
        // Away from the video page the call's root layout is hidden; it shows again once page 1 is
        // back.
        assertEquals(View.GONE, activity.rootLayout.getVisibility());
        pager.setCurrentItem(0, false);
        waitFor(() -> page(activity) instanceof EmrFragment);
        pager.setCurrentItem(1, false);
        assertEquals(View.VISIBLE, activity.rootLayout.getVisibility());

        // the patient joins the same room from the other side
        RtcEngine patient = RtcEngine.create(activity, "patient-app", new IRtcEngineEventHandler() { });
        patient.enableVideo();
        patient.joinChannel(null, VideoTestSupport.APPOINTMENT + "Room", null, 0);
        waitFor(() -> activity.remoteVideoContainer.getChildCount() == 1);
        assertEquals(View.VISIBLE, activity.signalImage.getVisibility());

        // Each control flips one engine flag and its icon; the second mute click returns both to
        // the unmuted state.
        activity.btnMute.performClick();
        assertTrue(engine.localAudioMuted);
        assertEquals(R.drawable.btn_mute, iconOf(activity.btnMute));
        activity.videoBtnFrame.performClick();
        assertTrue(engine.localVideoMuted);
        assertEquals(View.VISIBLE, activity.evaView.getVisibility());
        activity.btnSwitchCameraFrame.performClick();
        assertFalse(engine.frontCamera);
        assertEquals(R.drawable.ic_switch_camera_selected, iconOf(activity.findViewById(R.id.btn_switch_camera)));
        activity.btnMute.performClick();
        assertFalse(engine.localAudioMuted);
        assertEquals(R.drawable.btn_unmute, iconOf(activity.btnMute));

        // the patient hangs up
        patient.leaveChannel();
        waitFor(() -> activity.remoteVideoContainer.getChildCount() == 0);
    }

    @Test
    public void chatAndInfoButtonsOpenTheirScreensAndANewMessageShowsTheNotice() {
        VideoChatViewActivity activity = open(null);
        assertEquals(View.GONE, activity.notificationView.getVisibility());
        // A patient message under node 77-1 (patient 77, doctor 1) must show the notice while the
        // call screen is open.
        FirebaseDatabase.getInstance("https://any").getReference("Chats").child("77-1").push()
                .setValue(new ChatMessage("77", "1", "Are you there?", "text"));
        waitFor(() -> activity.notificationView.getVisibility() == View.VISIBLE);

        // Opening the chat hides the notice and passes the patient id with isHistory false.
        activity.findViewById(R.id.start_chat).performClick();
        Intent chat = nextStarted(activity);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("77", chat.getStringExtra("id"));
        assertFalse(chat.getBooleanExtra("isHistory", true));
        assertEquals(View.GONE, activity.notificationView.getVisibility());

        // The info button passes the appointment id as an int extra to the answers screen.
        activity.findViewById(R.id.fab_info).performClick();
        Intent info = nextStarted(activity);
        assertEquals(BriefAnswersActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(VideoTestSupport.APPOINTMENT, info.getIntExtra("appointment", 0));
    }

    @Test
    public void aClosedCallScreenNoLongerListensToTheChat() {
        VideoChatViewActivity activity = open(null);
        // Destroying first and writing afterwards: the notice staying GONE shows the screen
        // stopped listening when destroyed.
        controller.pause().stop().destroy();
        DatabaseReference chat = FirebaseDatabase.getInstance("https://any").getReference("Chats").child("77-1");
        chat.push().setValue(new ChatMessage("77", "1", "Hello?", "text"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        int notice = activity.notificationView.getVisibility();
        chat.setValue(null); // the next screen opens on an empty chat
        assertEquals(View.GONE, notice);
    }

    @Test
    public void endingWithoutADiagnosisTypeAsksForOneAndSavesIt() {
        VideoChatViewActivity activity = open(null);
        activity.findViewById(R.id.BT_end_call).performClick();
        // With no diagnosis type, ending opens the sheet instead of the confirm dialog; its dialog
        // exists only once the sheet is shown.
        waitFor(() -> sheet(activity) != null && sheet(activity).getDialog() != null);
        Dialog dialog = sheet(activity).getDialog();
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("COVID-19", "Other")));

        ((RadioGroup) dialog.findViewById(R.id.rg_diagnose_types)).check(2);
        dialog.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> !backend.received("PUT", "api/Appointments/PatientDiagnose/" + VideoTestSupport.APPOINTMENT + "/2").isEmpty());
        // the sheet closes itself on submit; the screen holds the type once the answer is handled
        waitFor(() -> sheet(activity) == null && Integer.valueOf(2).equals(activity.appointment.getPatientDiagnoseId()));
        assertEquals(2, backend.find("Appointments", "AppointmentId", VideoTestSupport.APPOINTMENT).get("PatientDiagnoseId").getAsInt());
        // Saving the type neither ends the appointment nor leaves the room.
        assertTrue(backend.received("PUT", "EndAppointment").isEmpty());
        assertEquals(VideoTestSupport.APPOINTMENT + "Room", activity.rtcEngine.channel);

        // the chosen type is kept: ending again asks for confirmation and ends the call
        activity.findViewById(R.id.BT_end_call).performClick();
        assertNull(sheet(activity));
        // With a type now set, the confirm dialog's close button is what ends the call, after
        // which the appointment's RequestStatus becomes Finished.
        activity.alertHelper.findViewById(R.id.bt_close).performClick();
        waitFor(() -> "Finished".equals(backend.find("Appointments", "AppointmentId", VideoTestSupport.APPOINTMENT).get("RequestStatus").getAsString()));
    }

    /** The fragment of the pager's page that is resumed (shown). */
    private static Fragment page(VideoChatViewActivity activity) {
        // Pages not on screen are not resumed, and PlaceholderFragment instances are skipped so
        // only the pages checked by the tests can match.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isResumed() && !(f instanceof PlaceholderFragment)) return f;
        }
        return null;
    }

    private static DiagnosisTypeSheet sheet(VideoChatViewActivity activity) {
        // Returns null once the sheet has been dismissed and removed from the fragment manager.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DiagnosisTypeSheet) return (DiagnosisTypeSheet) f;
        }
        return null;
    }

    @Test
    public void endingTheCallFinishesTheAppointmentAndAddsTheFollowUp() {
        VideoChatViewActivity activity = open(1);
        RtcEngine engine = activity.rtcEngine;
        activity.findViewById(R.id.BT_end_call).performClick();
        // With a diagnosis type already set, ending shows the confirm dialog at once.
        assertTrue(activity.alertHelper.isShowing());
        activity.alertHelper.findViewById(R.id.bt_close).performClick();

        // The latest dialog counts only once it has the yes button, which tells the follow-up
        // dialog from the confirm dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.yes) != null);
        Dialog followUp = ShadowDialog.getLatestDialog();
        assertEquals("Finished", backend.find("Appointments", "AppointmentId", VideoTestSupport.APPOINTMENT).get("RequestStatus").getAsString());
        // The engine has left the channel (null) and the end of the call has been logged.
        assertNull(engine.channel);
        assertTrue(AppEventsLogger.events.contains("EndCallAction"));

        // Yes shows the day picker and hides the yes/no row.
        followUp.findViewById(R.id.yes).performClick();
        assertEquals(View.VISIBLE, followUp.findViewById(R.id.day_layout).getVisibility());
        assertEquals(View.GONE, followUp.findViewById(R.id.actions).getVisibility());
        Spinner days = followUp.findViewById(R.id.s_dayes);
        assertEquals("4 Days", days.getSelectedItem().toString()); // the doctor's consultancyDaysWithin
        // Position 10 in the spinner must give an expiry 10 days from today, as the assertion on
        // the sent date expects.
        days.setSelection(10);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        followUp.findViewById(R.id.confirm).performClick();

        waitFor(() -> activity.isFinishing());
        // The POST body carries patient 77, doctor 1 and the expiry date as month-day-year.
        Backend.Request sent = backend.received("POST", "api/Consultancies/Consultancy").get(0);
        assertEquals(77, sent.object().get("patientId").getAsInt());
        assertEquals(1, sent.object().get("doctorId").getAsInt());
        assertEquals(daysFromToday(10), sent.object().get("expiryDate").getAsString());
        assertEquals("Successfully added", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void decliningTheFollowUpFinishesWithoutOne() {
        VideoChatViewActivity activity = open(1);
        activity.findViewById(R.id.BT_end_call).performClick();
        activity.alertHelper.findViewById(R.id.bt_close).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.no) != null);
        // No skips the consultancy: the screen finishes at once and no Consultancy request is
        // sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(backend.received("POST", "Consultancy").isEmpty());
    }

    /** The follow-up expiry date: today's date (the time of day dropped) plus the days, month-day-year. */
    @Test
    public void followUpExpiryDateCountsWholeDaysAcrossMonthAndYearEnds() {
        VideoChatViewActivity activity = open(1);
        // Zero days gives today; 366 days always crosses a year end.
        assertEquals(daysFromToday(0), activity.getDateAfterDays(0));
        assertEquals(daysFromToday(1), activity.getDateAfterDays(1));
        assertEquals(daysFromToday(366), activity.getDateAfterDays(366));
        assertTrue(activity.getDateAfterDays(14).matches("\\d{2}-\\d{2}-\\d{4}"));
    }

    private static String daysFromToday(int days) {
        // The expected date is built the same way: Calendar.add rolls month and year, and the
        // format drops the time, so from 12-31 one day gives 01-01 of the next year.
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(System.currentTimeMillis()));
        c.add(Calendar.DATE, days);
        return new SimpleDateFormat("MM-dd-yyyy").format(c.getTime());
    }

    /** The signal icon follows the call's length: none, low, medium, then strong after 80 s. */
    @Test
    public void signalIconFollowsTheCallTimer() {
        VideoChatViewActivity activity = open(null);
        // Clock steps of 2, 32, 72 and 82 s give low, medium, medium and strong, so the strong
        // icon appears only past 80 s.
        idleSeconds(2);
        assertEquals(R.drawable.low_signal, iconOf(activity.signalImage));
        idleSeconds(30);
        assertEquals(R.drawable.medium_signal, iconOf(activity.signalImage));
        idleSeconds(40); // 72 s: between 60 and 80 s the icon stays
        assertEquals(R.drawable.medium_signal, iconOf(activity.signalImage));
        idleSeconds(10);
        assertEquals(R.drawable.strong_signal, iconOf(activity.signalImage));
        // Destroying the screen resets the timer, so startTime goes back to -1.
        controller.pause().stop().destroy();
        assertEquals(-1L, activity.callTimer.startTime);
    }

    private static void idleSeconds(int seconds) {
        // idleFor advances the clock and runs the timer ticks falling due within the given
        // seconds.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds));
    }
}
