/*
 * Firebase child listener for ChatActivity. Each added child is read as a ChatMessage and, unless
 * its receiver is null or "-1", is appended to both the adapter's list and the activity's list
 * before the view scrolls to the newest message. Every callback, including cancellation, hides the
 * activity's progress indicator.
 */
package app.ui.chat;

import com.zenvenor.se7etak_for_doctors.ui.chat.ChatActivity;

import app.databinding.ActivityChatBinding;
import app.model.ChatMessage;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public class ChatEventListener implements ChildEventListener {

    public final ChatActivity activity;

    public ChatEventListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        activity.hideProgress();
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
        ChatMessage incomingMessage =
                dataSnapshot.getValue(ChatMessage.class);
        // A null snapshot value, a null receiver or a receiver of "-1" skips the message, but
        // progress is still hidden below.
        if (incomingMessage != null && incomingMessage.getReceiver() != null
                && !incomingMessage.getReceiver().equals("-1")) {
            ChatAdapter messageAdapter = activity.messageAdapter;
            messageAdapter.messages.add(incomingMessage);
            // notifyDataSetChanged redraws the whole list. The scroll target is the last index of
            // the activity's list, for example index 4 when it holds five messages.
            messageAdapter.notifyDataSetChanged();
            activity.messages.add(incomingMessage);
            ((ActivityChatBinding) activity.binding).messageList
                    .scrollToPosition(activity.messages.size() - 1);
        }
        activity.hideProgress();
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
        activity.hideProgress();
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
        activity.hideProgress();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        activity.hideProgress();
    }
}
