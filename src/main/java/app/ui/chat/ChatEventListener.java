package app.ui.chat;

import com.zenvenor.se7etak_for_doctors.ui.chat.ChatActivity;

import app.ui.binding.SearchBarBinding;
import app.model.ChatMessage;
import app.ui.chat2.ChatAdapter;

import e.f.c.j.a;
import e.f.c.j.c;
import e.f.c.j.d_2;

/**
 * Every callback hides the progress indicator. Only the add path also changes the message lists.
 */
public class ChatEventListener implements a {

    public final ChatActivity activity;

    public ChatEventListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e(c dataSnapshot) {
        activity.hideProgress();
    }

    @Override
    public void d(c dataSnapshot, String str) {
        // Converts the raw snapshot value to a ChatMessage. The result may be null.
        ChatMessage incomingMessage =
                e.f.c.j.z.a1.o.a.b(dataSnapshot.a_5.b.getValue(), ChatMessage.class);
        // Messages with a null receiver or a receiver of "-1" are skipped.
        if (incomingMessage != null && incomingMessage.getReceiver() != null
                && !incomingMessage.getReceiver().equals("-1")) {
            ChatAdapter messageAdapter = activity.messageAdapter;
            // The message goes into both the adapter's list and the activity's list. The scroll
            // target uses the activity's list, so both lists must stay the same length.
            messageAdapter.messages.add(incomingMessage);
            // Redraws the whole list, not just the appended row.
            messageAdapter.notifyDataSetChanged();
            activity.messages.add(incomingMessage);
            ((SearchBarBinding) activity.binding).resultList
                    .scrollToPosition(activity.messages.size() - 1);
        }
        activity.hideProgress();
    }

    @Override
    public void b(c dataSnapshot, String str) {
        activity.hideProgress();
    }

    @Override
    public void c(c dataSnapshot, String str) {
        activity.hideProgress();
    }

    @Override
    public void a(d_2 databaseError) {
        activity.hideProgress();
    }
}
