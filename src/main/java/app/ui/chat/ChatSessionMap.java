package app.ui.chat;

import java.util.HashMap;

import okhttp3.RequestBody;

public class ChatSessionMap extends HashMap<String, RequestBody> {

    /**
     * The presenter is not stored, and the map starts empty.
     */
    public ChatSessionMap(ChatPresenter presenter) {
    }
}
