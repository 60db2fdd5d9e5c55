/*
 * Scans a Firebase snapshot's children for one whose key equals the activity's chatKey, then calls
 * ChatActivity.attachListener. On cancellation it only hides the progress indicator.
 */
package app.ui.chat;

import androidx.annotation.NonNull;

import com.zenvenor.se7etak_for_doctors.ui.chat.ChatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.Iterator;

public class ChatHistoryListener implements ValueEventListener {

    public final ChatActivity activity;

    public ChatHistoryListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        Iterator<DataSnapshot> childIterator = dataSnapshot.getChildren().iterator();
        // stops at the child whose key is the chat key; hides the progress if there is none
        do {
            if (!childIterator.hasNext()) {
                activity.hideProgress();
                break;
            }
        } while (!childIterator.next().getKey().equals(activity.chatKey));
        // Runs whether or not a child with the chat key was found.
        ChatActivity.attachListener(activity);
    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {
        activity.hideProgress();
    }
}
