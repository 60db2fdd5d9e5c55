// Stand-in for Agora's io.agora.rtc.IRtcEngineEventHandler (the video engine is not served): the callbacks that RtcEngine's stand-in reports.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }
}
