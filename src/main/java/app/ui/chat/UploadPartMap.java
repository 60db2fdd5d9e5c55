package app.ui.chat;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * A HashMap from String keys to OkHttp RequestBody values; all map behaviour is inherited
 * unchanged.
 */
public class UploadPartMap extends HashMap<String, RequestBody> {

    /**
     * The presenter is not stored, and the map starts empty.
     */
    public UploadPartMap(ChatPresenter presenter) {
    }
}
