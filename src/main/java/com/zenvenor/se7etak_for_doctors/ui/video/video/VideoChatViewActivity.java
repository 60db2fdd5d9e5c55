/*
 * Runs a doctor's video consultation screen. It joins an RTC channel named after the appointment,
 * shows local and remote video, puts the call in the middle of three tabs, watches the patient
 * chat in Firebase for new messages and runs a call timer. setupViews reads the Appointment from
 * the launching intent and starts the engine, either at once or from onRequestPermissionsResult
 * once all three permissions are granted. The shared appointment field drives ending the call:
 * with a patient diagnose id, tryEndCall asks for confirmation, and without one it first loads the
 * diagnoses. endCall takes down the video and opens a follow-up dialog, and onDiagnoseSaved closes
 * that dialog and finishes, so it depends on endCall having run first.
 */
package com.zenvenor.se7etak_for_doctors.ui.video.video;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.brief_call.BriefAnswersActivity;
import com.zenvenor.se7etak_for_doctors.ui.chat.ChatActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.data.prefs.UserSession;
import app.base.ItemCallback;
import app.ui.binding.FabPagerBinding;
import app.ui.binding.LinearSpinnerBinding;
import app.model.ApiResponse;
import app.model.Appointment;
import app.model.ConsultationPeriod;
import app.response.IdLookupResponse;
import app.request.PrescriptionRequest;
import app.dialogs.DiagnosisTypeSheet;
import app.home.tabs.AppointmentsPagerAdapter;
import app.videochat.ChatNotificationListener;
import app.videochat.DataSelectionListener;
import app.videochat.DiagnosesHandler;
import app.videochat.LoadingHideAction;
import app.videochat.PageVisibilityCallback;
import app.videochat.SignalStrengthRunnable;
import app.videochat.VideoChatPresenter;
import app.videochat.VideoChatView;
import app.core.client.ui.video.call.timer.CallStateListener;
import app.core.client.ui.video.call.timer.CallTimer;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import io.reactivex.Observable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class VideoChatViewActivity extends BaseActivity implements VideoChatView {

    /**
     * All three permissions are checked in setupViews and must all be granted in
     * onRequestPermissionsResult before the engine starts; checkPermissions always asks for this
     * whole array, not just the one it tested.
     */
    public static final String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Used as the RTC channel name; setupViews replaces this initial value before the engine can
     * join.
     */
    public String roomName = "SAM";
    public RelativeLayout rootLayout;
    public FrameLayout localVideoContainer;
    public RelativeLayout remoteVideoContainer;
    public ImageView btnMute, btnSwitchCamera, evaView, btnVideo, signalImage;
    public View notificationView;
    public FrameLayout videoBtnFrame, btnSwitchCameraFrame;

    public SurfaceView localSurfaceView;
    public SurfaceView remoteSurfaceView;

    public RtcEngine rtcEngine;
    /**
     * All three start false and flip on each tap of their button, so they track taps rather than
     * asking the engine for its state.
     */
    public boolean micMuted, videoMuted, usingFrontCamera;

    public Appointment appointment = new Appointment();
    public AppointmentsPagerAdapter pagerAdapter;
    public CallTimer callTimer;

    public DatabaseReference chatRef;
    /**
     * Shows notificationView on each new chat message; added in setupViews, removed in onDestroy.
     */
    public ChatNotificationListener chatListener;
    /**
     * The follow-up dialog that endCall shows; it is dismissed before the screen finishes.
     */
    public Dialog consultationDialog;
    /**
     * Key of the patient-doctor chat node, built in setupViews as patient id, a dash, then doctor
     * id; for example patient 7 and doctor 3 give "7-3".
     */
    public String chatId = "";
    /**
     * runOnUiThread makes SignalStrengthRunnable run on the main thread whichever thread the timer
     * reports from; the same instance is attached in both onPause and onResume.
     */
    public final CallStateListener callStateListener = (callState, time) -> runOnUiThread(new SignalStrengthRunnable(VideoChatViewActivity.this, time));

    // Binds the layout views, failing fast when a required one is missing
    @Override
    public ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_video_chat_view, null, false);
        // missingId is updated before each lookup, so when a lookup returns null the loop of
        // checks stops and missingId names that first absent view.
        int missingId = R.id.BT_end_call;
        Button endCallButton = root.findViewById(R.id.BT_end_call);
        if (endCallButton != null) {
            missingId = R.id.activity_video_chat_view;
            RelativeLayout chatViewLayout = root.findViewById(R.id.activity_video_chat_view);
            if (chatViewLayout != null) {
                missingId = R.id.btn_mute;
                ImageView muteButton = root.findViewById(R.id.btn_mute);
                if (muteButton != null) {
                    missingId = R.id.btn_switch_camera;
                    ImageView switchCameraButton = root.findViewById(R.id.btn_switch_camera);
                    if (switchCameraButton != null) {
                        missingId = R.id.btn_switch_camera_fram;
                        FrameLayout switchCameraFrame = root.findViewById(R.id.btn_switch_camera_fram);
                        if (switchCameraFrame != null) {
                            missingId = R.id.btn_vedio;
                            ImageView videoButton = root.findViewById(R.id.btn_vedio);
                            if (videoButton != null) {
                                missingId = R.id.control_panel;
                                LinearLayout controlPanel = root.findViewById(R.id.control_panel);
                                if (controlPanel != null) {
                                    missingId = R.id.eva;
                                    ImageView evaImage = root.findViewById(R.id.eva);
                                    if (evaImage != null) {
                                        missingId = R.id.fab_info;
                                        FloatingActionButton infoFab = root.findViewById(R.id.fab_info);
                                        if (infoFab != null) {
                                            missingId = R.id.icon_padding;
                                            RelativeLayout iconPadding = root.findViewById(R.id.icon_padding);
                                            if (iconPadding != null) {
                                                missingId = R.id.local_video_view_container;
                                                FrameLayout localContainer = root.findViewById(R.id.local_video_view_container);
                                                if (localContainer != null) {
                                                    missingId = R.id.notification_view;
                                                    View notification = root.findViewById(R.id.notification_view);
                                                    if (notification != null) {
                                                        missingId = R.id.remote_video_view_container;
                                                        RelativeLayout remoteContainer = root.findViewById(R.id.remote_video_view_container);
                                                        if (remoteContainer != null) {
                                                            missingId = R.id.signal;
                                                            ImageView signal = root.findViewById(R.id.signal);
                                                            if (signal != null) {
                                                                missingId = R.id.start_chat;
                                                                FloatingActionButton startChatFab = root.findViewById(R.id.start_chat);
                                                                if (startChatFab != null) {
                                                                    missingId = R.id.tl_items;
                                                                    TabLayout tabItems = root.findViewById(R.id.tl_items);
                                                                    if (tabItems != null) {
                                                                        missingId = R.id.video_btn_fram;
                                                                        FrameLayout videoButtonFrame = root.findViewById(R.id.video_btn_fram);
                                                                        if (videoButtonFrame != null) {
                                                                            missingId = R.id.vpPager;
                                                                            ViewPager2 viewPager = root.findViewById(R.id.vpPager);
                                                                            if (viewPager != null) {
                                                                                missingId = R.id.witting_image;
                                                                                ImageView waitingImage = root.findViewById(R.id.witting_image);
                                                                                if (waitingImage != null) {
                                                                                    // Reached only when every one of the nineteen child
                                                                                    // lookups succeeded; the cast requires the layout's
                                                                                    // root element to be a FrameLayout.
                                                                                    return new FabPagerBinding((FrameLayout) root, endCallButton,
                                                                                            chatViewLayout, muteButton, switchCameraButton,
                                                                                            switchCameraFrame, videoButton, controlPanel, evaImage,
                                                                                            infoFab, iconPadding, localContainer, notification,
                                                                                            remoteContainer, signal, startChatFab, tabItems,
                                                                                            videoButtonFrame, viewPager, waitingImage);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the id into its resource name so the exception message names the absent view, for
        // example the end-call button when that lookup failed first.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BasePresenter createPresenter() {
        return new VideoChatPresenter(this);
    }

    @Override
    public void setupViews() {
        rootLayout = findViewById(R.id.activity_video_chat_view);
        localVideoContainer = findViewById(R.id.local_video_view_container);
        remoteVideoContainer = findViewById(R.id.remote_video_view_container);
        btnMute = findViewById(R.id.btn_mute);
        btnSwitchCamera = findViewById(R.id.btn_switch_camera);
        evaView = findViewById(R.id.eva);
        btnVideo = findViewById(R.id.btn_vedio);
        videoBtnFrame = findViewById(R.id.video_btn_fram);
        btnSwitchCameraFrame = findViewById(R.id.btn_switch_camera_fram);
        signalImage = findViewById(R.id.signal);
        notificationView = findViewById(R.id.notification_view);

        // The extra must be present: a null appointment makes the next line throw a
        // NullPointerException. launch and createIntent both put it under this key.
        appointment = (Appointment) getIntent().getSerializableExtra("appointment");

        // Each appointment gets its own channel; an appointment id of 42 gives the channel
        // "42Room".
        roomName = appointment.getAppointmentId() + "Room";

        // The && chain short-circuits, so only the first permission not yet granted triggers a
        // request (code 22) and the rest are not checked. In that case the engine starts later
        // from onRequestPermissionsResult instead of here.
        if (checkPermissions(REQUIRED_PERMISSIONS[0], 22) && checkPermissions(REQUIRED_PERMISSIONS[1], 22) && checkPermissions(REQUIRED_PERMISSIONS[2], 22)) {
            startRtcEngine();
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ViewPager2 pager = findViewById(R.id.vpPager);
        TabLayout tabLayout = findViewById(R.id.tl_items);

        pagerAdapter = new AppointmentsPagerAdapter(this);
        // When a tab reports a diagnose id, onDiagnoseIdSet stores it on this screen's
        // appointment, which changes what tryEndCall does next.
        ItemCallback<Appointment> diagnoseCallback = this::onDiagnoseIdSet;
        pagerAdapter.appointment = appointment;
        pagerAdapter.listener = diagnoseCallback;

        pager.setAdapter(pagerAdapter);

        // Titles follow adapter positions 0, 1 and 2; any other position gets no text.
        new TabLayoutMediator(tabLayout, pager, true, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText(R.string.emr);
                    break;
                case 1:
                    tab.setText(R.string.video);
                    break;
                case 2:
                    tab.setText(R.string.prescription);
                    break;
            }
        }).attach();

        // Opens on position 1, the video tab, rather than the first tab.
        pager.setCurrentItem(1);

        pager.registerOnPageChangeCallback(new PageVisibilityCallback(this));

        // Start the call timer
        callTimer = new CallTimer(CallTimer.Mode.ALL);
        // The tick message is the same one removed in onDestroy. startTime uses elapsedRealtime,
        // so changes to the wall clock do not shift the measured call length.
        callTimer.handler.sendEmptyMessage(CallTimer.TICK);
        callTimer.startTime = SystemClock.elapsedRealtime();

        FloatingActionButton startChat = findViewById(R.id.start_chat);
        startChat.setColorFilter(getResources().getColor(R.color.icon_blue));

        // Hides the new-message marker before opening the chat, because the doctor is about to
        // read it; the chat is keyed by patient id and is not history.
        startChat.setOnClickListener(v -> {
            notificationView.setVisibility(View.GONE);
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtra("id", appointment.getPatientId().toString());
            intent.putExtra("isHistory", false);
            startActivity(intent);
        });

        findViewById(R.id.fab_info).setOnClickListener(v ->
                BriefAnswersActivity.start(VideoChatViewActivity.this, appointment.getAppointmentId()));

        setTitle(getString(R.string.video_call_title));

        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);

        // The node watched here is "Chats/<chatId>", so only messages of this patient-doctor pair
        // raise the notification.
        chatId = appointment.getPatientId().toString() + "-" + UserSession.instance.getDoctorId();
        chatRef = FirebaseDatabase.getInstance("https://realtime-db.example").getReference("Chats").child(chatId);
        chatListener = new ChatNotificationListener(this);
        chatRef.addChildEventListener(chatListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        callTimer.stateListener = callStateListener;
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the screen directly: it goes through the same end-call flow as the
        // end-call button, and super is not called.
        tryEndCall();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The engine is null when permissions were never granted, so leaving the channel is
        // skipped then; RtcEngine.destroy is still called to release the SDK.
        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
        }
        RtcEngine.destroy();
        // Detaching the listener stops chat events from reaching views of a destroyed activity.
        chatRef.removeEventListener(chatListener);
        // Removing the tick message drops the pending timer message queued in setupViews before
        // the timer is reset.
        callTimer.handler.removeMessages(CallTimer.TICK);
        // After the reset, pauseTime and stopTime are both set to -1 so the shared timer holds no
        // stopped state for the next call.
        callTimer.reset();
        callTimer.pauseTime = -1L;
        callTimer.stopTime = -1L;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onCallClicked(View view) {
        tryEndCall();
    }

    public final void tryEndCall() {
        // A stored diagnose id, set through onDiagnoseIdSet, means the doctor only has to confirm;
        // otherwise the diagnosis list is fetched first.
        if (appointment.getPatientDiagnoseId() != null) {
            showEndCallConfirm();
        } else {
            // Load the diagnoses before the call can be ended
            VideoChatPresenter videoChatPresenter = (VideoChatPresenter) presenter;
            // The GET passes null as its query, so the same list is requested whatever the
            // appointment.
            Observable<IdLookupResponse> request = videoChatPresenter.apiHelper.getWithQuery("/api/PatientDiagnose/PatientDiagnoses/", null, IdLookupResponse.class);
            // Adding the subscription to the presenter's CompositeDisposable ties it to the
            // presenter's lifetime; doOnSubscribe reports the start of the request, doFinally runs
            // the loading-hide action after both success and error, and errors go to handleError.
            videoChatPresenter.compositeDisposable.add(request
                    .doOnSubscribe(disposable -> videoChatPresenter.onSubscribe(disposable))
                    .doFinally(new LoadingHideAction(videoChatPresenter.videoChatView))
                    .subscribe(new DiagnosesHandler(videoChatPresenter.videoChatView),
                            error -> videoChatPresenter.handleError(error)));
        }
    }

    public final void startRtcEngine() {
        // Create an RTC engine instance
        try {
            String appId = getString(R.string.agora_app_id);
            // rtcEventHandler is a field initializer, so it already exists before any call here;
            // any failure to create the engine is rethrown as a RuntimeException with the stack
            // trace, which ends the activity.
            rtcEngine = RtcEngine.create(getBaseContext(), appId, rtcEventHandler);
        } catch (Exception e) {
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }

        // Video is enabled and set to 640x360 at 15 fps, standard bitrate and fixed portrait
        // before the local view is attached and the channel joined.
        rtcEngine.enableVideo();
        rtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_640x360,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                VideoEncoderConfiguration.STANDARD_BITRATE,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
        ));

        // Create a SurfaceView for local view rendering
        localSurfaceView = RtcEngine.CreateRendererView(getBaseContext());
        // Putting the local surface in the media-overlay layer keeps the small self view above the
        // remote surface, which also renders into a SurfaceView.
        localSurfaceView.setZOrderMediaOverlay(true);
        localVideoContainer.addView(localSurfaceView);
        // Uid 0 in the canvas refers to the local user; RENDER_MODE_HIDDEN fills the view and
        // crops the video to fit.
        rtcEngine.setupLocalVideo(new VideoCanvas(localSurfaceView, VideoCanvas.RENDER_MODE_HIDDEN, 0));

        // Join the room's channel; an empty or placeholder token means no token
        String accessToken = getString(R.string.agora_access_token);
        if (TextUtils.isEmpty(accessToken) || TextUtils.equals(accessToken, "#YOUR ACCESS TOKEN#")) {
            accessToken = null; // default, no token
        }

        // Uid 0 asks the SDK to assign this user's id; a null token joins without one.
        rtcEngine.joinChannel(accessToken, roomName, "Extra Optional Data", 0);
    }

    public final IRtcEngineEventHandler rtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            // Engine callbacks do not come on the main thread, so the view changes are posted
            // there; the signal icon appears only once remote video has actually been decoded.
            runOnUiThread(() -> {
                signalImage.setVisibility(View.VISIBLE);
                showRemoteVideo(VideoChatViewActivity.this, uid);
            });
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            runOnUiThread(() -> {

            });
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            // The uid and reason are ignored: whichever remote user leaves, the surface held in
            // remoteSurfaceView is removed.
            runOnUiThread(() -> removeRemoteView(VideoChatViewActivity.this));
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 22) {
            // Needs at least three results, all granted, in array order; a missing or denied entry
            // shows a toast listing the three permissions and closes the screen.
            if (grantResults.length >= 3
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                startRtcEngine();
            } else {
                runOnUiThread(() -> Toast.makeText(getApplicationContext(), "Need permissions " + REQUIRED_PERMISSIONS[0] + "/" + REQUIRED_PERMISSIONS[1] + "/" + REQUIRED_PERMISSIONS[2],
                        Toast.LENGTH_LONG).show());
                finish();
            }
        }
    }

    public final boolean checkPermissions(String permission, int request) {
        // A permission that is already granted returns true without a request; otherwise the whole
        // REQUIRED_PERMISSIONS array is requested under the given code.
        if (ContextCompat.checkSelfPermission(this, permission)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(
                    this,
                    REQUIRED_PERMISSIONS,
                    request);
            return false;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The new-message marker is cleared on each return to this screen, such as when coming
        // back from the chat.
        callTimer.stateListener = callStateListener;
        notificationView.setVisibility(View.GONE);
    }

    public static void removeRemoteView(VideoChatViewActivity activity) {
        if (activity.remoteSurfaceView != null) {
            activity.remoteVideoContainer.removeView(activity.remoteSurfaceView);
        }
        // The field is cleared even when there was no view, so showRemoteVideo builds a new one
        // next time.
        activity.remoteSurfaceView = null;
    }

    public static void showRemoteVideo(VideoChatViewActivity activity, int uid) {
        View existingView = null;
        // Each remote surface is tagged with its uid, and the last child whose tag equals this uid
        // is taken as that user's existing view.
        for (int i = 0, size = activity.remoteVideoContainer.getChildCount(); i < size; i++) {
            View child = activity.remoteVideoContainer.getChildAt(i);
            if (child.getTag() instanceof Integer && ((Integer)child.getTag()) == uid) {
                existingView = child;
            }
        }

        // A view is created only for a uid with no tagged child; remoteSurfaceView then refers to
        // the view created last, which is the one removeRemoteView and endCall take away.
        if (existingView == null) {
            activity.remoteSurfaceView = RtcEngine.CreateRendererView(activity.getBaseContext());
            activity.remoteVideoContainer.addView(activity.remoteSurfaceView);
            activity.rtcEngine.setupRemoteVideo(new VideoCanvas(activity.remoteSurfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
            activity.remoteSurfaceView.setTag(uid);
        }
    }

    public void onLocalAudioMuteClicked(View view) {
        // The flag is flipped first, so the engine and the icon both get the new state: the first
        // tap mutes and shows the muted icon.
        micMuted = !micMuted;
        rtcEngine.muteLocalAudioStream(micMuted);
        int icon = micMuted ? R.drawable.btn_mute : R.drawable.btn_unmute;
        btnMute.setImageResource(icon);
    }

    public void onLocalVideoMuteClicked(View view) {
        // While local video is muted, both the highlighted button background and evaView are
        // shown, and both are hidden again on the next tap.
        videoMuted = !videoMuted;
        rtcEngine.muteLocalVideoStream(videoMuted);
        int background = videoMuted ? R.drawable.selected_circular_layout : R.drawable.unselected_circular_layout;
        int icon = videoMuted ? R.drawable.ic_video_off : R.drawable.ic_video_on;
        btnVideo.setImageDrawable(getResources().getDrawable(icon));
        videoBtnFrame.setBackground(getResources().getDrawable(background));

        if (videoMuted) {
            evaView.setVisibility(View.VISIBLE);
        } else {
            evaView.setVisibility(View.GONE);
        }
    }

    public void onSwitchCameraClicked(View view) {
        rtcEngine.switchCamera();
        // switchCamera is called on every tap, and usingFrontCamera only drives the highlight and
        // icon; after the first tap it is true and the selected style is shown.
        usingFrontCamera = !usingFrontCamera;
        int background = usingFrontCamera ? R.drawable.selected_circular_layout : R.drawable.unselected_circular_layout;
        int icon = usingFrontCamera ? R.drawable.ic_switch_camera_selected : R.drawable.ic_switch_camera_unselected;
        btnSwitchCamera.setImageDrawable(getResources().getDrawable(icon));
        btnSwitchCameraFrame.setBackground(getResources().getDrawable(background));
    }

    public void onDiagnoseIdSet(Appointment appointment, int id) {
        // The appointment argument is ignored; only the id is stored, on this screen's own
        // appointment, so the next end-call goes straight to confirmation.
        this.appointment.setPatientDiagnoseId(id);
    }

    public final void showEndCallConfirm() {
        // The end request is sent only after the doctor accepts the alert, with the appointment id
        // of this screen.
        alertHelper.showAlert(3, null,
                getString(R.string.this_will_end_rou_video_call),
                getString(R.string.end_the_call),
                () -> ((VideoChatPresenter) presenter).endAppointment(appointment.getAppointmentId()));
    }

    /**
     * Starts the screen from any Context, while createIntent builds the same intent for callers
     * that start it themselves; both store the appointment under the key setupViews reads.
     */
    public static void launch(Context context, Appointment appointment) {
        Intent intent = new Intent(context, VideoChatViewActivity.class);
        intent.putExtra("appointment", appointment);
        context.startActivity(intent);
    }

    public static Intent createIntent(Context context, Appointment appointment) {
        Intent intent = new Intent(context, VideoChatViewActivity.class);
        intent.putExtra("appointment", appointment);
        return intent;
    }

    public void onDiagnoseSaved(ApiResponse response) {
        showSnackbar(getString(R.string.successfully_added));
        // consultationDialog is set only in endCall, so calling this before endCall throws a
        // NullPointerException.
        consultationDialog.dismiss();
        finish();
    }

    public void showDiagnosisTypeSheet(IdLookupResponse diagnosis) {
        // The chosen position is ignored; the selected id and this appointment's id are passed to
        // the presenter's loadPatientDiagnose.
        DiagnosisTypeSheet diagnosisTypeSheet = new DiagnosisTypeSheet((id, position) -> ((VideoChatPresenter) presenter).loadPatientDiagnose(VideoChatViewActivity.this.appointment.getAppointmentId(), id));
        diagnosisTypeSheet.diagnosisTypes = diagnosis;
        if (!diagnosisTypeSheet.isAdded()) {
            diagnosisTypeSheet.show(getSupportFragmentManager(), diagnosisTypeSheet.getTag());
        }
    }

    /**
     * Closes the diagnosis type sheet that showDiagnosisTypeSheet opened, if it is still shown.
     */
    public void hideDiagnosisTypeSheet() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // dismissAllowingStateLoss still closes the sheet when the activity has already saved
            // its state, where a plain dismiss would throw; every DiagnosisTypeSheet found is
            // closed.
            if (fragment instanceof DiagnosisTypeSheet) ((DiagnosisTypeSheet) fragment).dismissAllowingStateLoss();
        }
    }

    public void endCall(ApiResponse endAppointment) {
        logEvent("EndCallAction", appointment.getBundle());

        // The local and remote surfaces are detached and the fields nulled before leaving the
        // channel, so no video keeps rendering behind the dialog.
        if (localSurfaceView != null) {
            localVideoContainer.removeView(localSurfaceView);
        }
        localSurfaceView = null;

        if (remoteSurfaceView != null) {
            remoteVideoContainer.removeView(remoteSurfaceView);
        }
        remoteSurfaceView = null;

        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
        }

        // evaView is shown over the now empty video area whether or not video had been muted.
        evaView.setVisibility(View.VISIBLE);

        // The dialog is stored in the field so onDiagnoseSaved can dismiss it once the consultancy
        // request succeeds.
        Dialog dialog = new Dialog(this);
        consultationDialog = dialog;
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_consultation, null, false);
        // Same pattern as createBinding: missingId tracks the next lookup, so the exception at the
        // end names the first view absent from the dialog layout.
        int missingId = R.id.actions;
        LinearLayout actions = dialogView.findViewById(R.id.actions);
        if (actions != null) {
            missingId = R.id.confirm;
            AppCompatButton confirm = dialogView.findViewById(R.id.confirm);
            if (confirm != null) {
                missingId = R.id.day_layout;
                LinearLayout dayLayout = dialogView.findViewById(R.id.day_layout);
                if (dayLayout != null) {
                    missingId = R.id.no;
                    AppCompatButton no = dialogView.findViewById(R.id.no);
                    if (no != null) {
                        missingId = R.id.red_background;
                        LinearLayout redBackground = dialogView.findViewById(R.id.red_background);
                        if (redBackground != null) {
                            missingId = R.id.s_dayes;
                            Spinner daysSpinner = dialogView.findViewById(R.id.s_dayes);
                            if (daysSpinner != null) {
                                missingId = R.id.yes;
                                AppCompatButton yes = dialogView.findViewById(R.id.yes);
                                if (yes != null) {
                                    LinearSpinnerBinding binding = new LinearSpinnerBinding((LinearLayout) dialogView, actions,
                                            confirm, dayLayout, no, redBackground, daysSpinner, yes);
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.setContentView(binding.root);
                                    dialog.setCancelable(true);

                                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                                    layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                    // A one-element array lets this final holder be shared with
                                    // the spinner listener and with the confirm lambda, which
                                    // reads it when tapped; it starts at 1 no matter which entry
                                    // periodIndex selects.
                                    final int[] selectedDays = {1};

                                    int daysWithin = UserSession.instance.getCurrentUser().getConsultancyDaysWithin();

                                    // Out-of-range settings fall back to 1. For example, 5 stays 5
                                    // and selects index 5 ("5 Days"), while 0 or 20 become 1 and
                                    // select index 1. Index 0 is "No consultation".
                                    int periodIndex = (daysWithin >= 1 && daysWithin <= 14) ? daysWithin : 1;

                                    // The spinner lists ConsultationPeriod.getData in order, so
                                    // the list index is the number of days, with index 0 meaning
                                    // no consultation.
                                    ArrayAdapter<ConsultationPeriod> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, ConsultationPeriod.getData());

                                    binding.daysSpinner.setAdapter(dataAdapter);
                                    binding.daysSpinner.setSelection(periodIndex);
                                    // The listener is given the same selectedDays array the
                                    // confirm button reads.
                                    binding.daysSpinner.setOnItemSelectedListener(new DataSelectionListener(this, selectedDays));

                                    // The yes button switches from the actions layout to the
                                    // day layout and reveals the confirm button.
                                    binding.yesButton.setOnClickListener(v -> {
                                        binding.dayLayout.setVisibility(View.VISIBLE);
                                        binding.actionsLayout.setVisibility(View.GONE);
                                        binding.confirmButton.setVisibility(View.VISIBLE);
                                    });

                                    // Declining closes the dialog and the screen without any
                                    // follow-up request.
                                    binding.noButton.setOnClickListener(v -> {
                                        dialog.dismiss();
                                        finish();
                                    });

                                    binding.confirmButton.setOnClickListener(v -> {
                                        //Call here consultancy api
                                        String appointDate = getDateAfterDays(selectedDays[0]);
                                        // The follow-up date is today plus selectedDays[0] days in
                                        // month-day-year form; with 7 it is the date one week from
                                        // today.
                                        PrescriptionRequest prescriptionRequest = new PrescriptionRequest(appointment.getPatientId(), appointment.getDoctorId(), appointDate);
                                        ((VideoChatPresenter) presenter).loadConsultancy(prescriptionRequest);
                                    });

                                    // The wrap-content size is applied after show(), once the
                                    // dialog window has been created, so it replaces the window's
                                    // default size.
                                    dialog.show();
                                    dialog.getWindow().setAttributes(layoutParams);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a dialog view is absent; the dialog is then never shown.
        String resourceName = dialogView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public String getDateAfterDays(int days) {
        // Today is formatted and parsed back so the calendar holds midnight of today with no time
        // of day; a parse error is only printed and the calendar keeps the current time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String startDate = sdf.format(new Date(System.currentTimeMillis()));
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(startDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar.add rolls over month and year ends, so adding one day to the last day of a
        // month gives the first day of the next.
        calendar.add(Calendar.DATE, days);
        // The result is written month first with dashes, a different order from the yyyy-MM-dd
        // form used for the calculation.
        SimpleDateFormat serverSdf = new SimpleDateFormat("MM-dd-yyyy");
        return serverSdf.format(calendar.getTime());
    }


    public void setSignalStrength(int signalStrength) {
        int resource;
        // Levels 0, 1 and 2 map to no, low and medium signal; every other value, including 3 or a
        // negative number such as -1, shows the strong icon.
        switch (signalStrength) {
            case 0:
                resource = R.drawable.no_signal;
                break;
            case 1:
                resource = R.drawable.low_signal;
                break;
            case 2:
                resource = R.drawable.medium_signal;
                break;
            default:
                resource = R.drawable.strong_signal;
        }

        signalImage.setImageDrawable(getResources().getDrawable(resource));
    }
}
