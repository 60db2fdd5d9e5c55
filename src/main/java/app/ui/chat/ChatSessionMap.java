package app.ui.chat;

import java.util.HashMap;

import n.k0;

public class ChatSessionMap extends HashMap<String, k0> {

    /**
     * The presenter is not stored, and the map starts empty.
     */
    public ChatSessionMap(ChatPresenter presenter) {
    }
}
