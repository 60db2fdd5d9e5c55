// Stand-in for Agora's io.agora.rtc.RtcEngine (the video engine is not served): no camera, microphone or network.
// Engines of this process that join the same channel see each other: each is told of the other's joining and first
// video frame, and of its leaving, through its IRtcEngineEventHandler on the main looper. Renderer views are plain
// SurfaceViews. The channel, uid and mute/camera states are readable for tests.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.List;

public class RtcEngine {
    private static final List<RtcEngine> joined = new ArrayList<>();
    private static int lastUid = 1000;
    private static RtcEngine current;

    private final IRtcEngineEventHandler handler;
    public final String appId;
    public String channel;
    public int uid;
    public boolean videoEnabled, localAudioMuted, localVideoMuted, frontCamera = true;
    public VideoEncoderConfiguration encoderConfiguration;
    public VideoCanvas localCanvas, remoteCanvas;

    private RtcEngine(String appId, IRtcEngineEventHandler handler) {
        this.appId = appId;
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (appId == null || appId.isEmpty()) throw new IllegalArgumentException("no app id");
        current = new RtcEngine(appId, handler);
        return current;
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public static synchronized void destroy() {
        if (current != null) current.leaveChannel();
        current = null;
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        encoderConfiguration = configuration;
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        remoteCanvas = canvas;
        return 0;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        synchronized (RtcEngine.class) {
            if (channel != null) return -17; // already in a channel
            channel = channelName;
            // A zero uid gets the next number from 1001 upward, where Agora assigns a uid of its
            // own choosing.
            uid = optionalUid != 0 ? optionalUid : ++lastUid;
            post(handler, h -> h.onJoinChannelSuccess(channelName, uid, 0));
            for (RtcEngine other : joined) {
                if (!channelName.equals(other.channel)) continue;
                tellJoined(other, this);
                tellJoined(this, other);
            }
            joined.add(this);
        }
        return 0;
    }

    /**
     * Tells only the other engines; Agora also reports onLeaveChannel to the leaving engine's own
     * handler, which this stub never calls.
     */
    public int leaveChannel() {
        synchronized (RtcEngine.class) {
            if (channel == null) return 0;
            joined.remove(this);
            for (RtcEngine other : joined) {
                if (channel.equals(other.channel)) post(other.handler, h -> h.onUserOffline(uid, 0));
            }
            channel = null;
        }
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        return 0;
    }

    public int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }

    private static void tellJoined(RtcEngine listener, RtcEngine joiner) {
        int joinerUid = joiner.uid;
        post(listener.handler, h -> h.onUserJoined(joinerUid, 0));
        if (joiner.videoEnabled && !joiner.localVideoMuted) {
            // Reports 640x360 whatever encoder configuration the joiner set, where Agora reports
            // the size of the frame it actually decoded.
            post(listener.handler, h -> h.onFirstRemoteVideoDecoded(joinerUid, 640, 360, 0));
        }
    }

    private interface Call {
        void on(IRtcEngineEventHandler handler);
    }

    private static void post(IRtcEngineEventHandler handler, Call call) {
        if (handler != null) new Handler(Looper.getMainLooper()).post(() -> call.on(handler));
    }
}
