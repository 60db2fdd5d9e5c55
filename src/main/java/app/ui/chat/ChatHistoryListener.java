package app.ui.chat;

import androidx.annotation.NonNull;

import com.zenvenor.se7etak_for_doctors.ui.chat.ChatActivity;

import e.f.c.j.b;
import e.f.c.j.b$a;
import e.f.c.j.b0.m_2;
import e.f.c.j.c;
import e.f.c.j.d_2;
import e.f.c.j.v;

import java.util.Iterator;

/**
 * Scans the children for the current chat key, then attaches the activity's listener.
 */
public class ChatHistoryListener implements v {

    public final ChatActivity activity;

    public ChatHistoryListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(@NonNull c dataSnapshot) {
        Iterator<m_2> nodes = dataSnapshot.a_5.iterator();
        b children = new b(dataSnapshot, nodes);
        b$a childIterator = new b$a(children);
        // stops at the child whose key is the chat key; hides the progress if there is none
        do {
            if (!childIterator.hasNext()) {
                activity.hideProgress();
                break;
            }
        } while (!((c) childIterator.next()).b.d().equals(activity.chatKey));
        // Runs whether or not a match was found. When there is no match, progress was already
        // hidden inside the loop.
        ChatActivity.attachListener(activity);
    }

    @Override
    public void a(@NonNull d_2 error) {
        activity.hideProgress();
    }
}
