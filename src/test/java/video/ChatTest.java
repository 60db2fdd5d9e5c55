/*
 * Exercises ChatActivity against the realtime database, where chats live under
 * Chats/{patientId}-{doctorId} and the screen listens to its own node. write adds a message as a
 * sender would, stored reads a node once, open builds the screen for a patient id and history
 * flag, and shown lets the main looper run before reading the list's texts. Each test uses its own
 * patient id, so nodes carry no messages between tests. Image tests first place a picture in the
 * gallery through GalleryStandIn, then click the image button, which uploads it and sends its URL.
 */
package video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.chat.ChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.model.ChatMessage;
import device.GalleryStandIn;
import support.BackendTest;

/** The chat with a patient over the realtime database's stand-in; every test has its own patient, so its own node. */
public class ChatTest extends BackendTest {

    @Before
    public void setUp() {
        VideoTestSupport.signIn();
    }

    private static void write(String node, String from, String to, String text) {
        // push adds a child with a new key, so messages keep the order in which they were written.
        FirebaseDatabase.getInstance("https://patient-app").getReference("Chats").child(node).push()
                .setValue(new ChatMessage(from, to, text, "text"));
    }

    private static List<ChatMessage> stored(String node) {
        List<ChatMessage> found = new ArrayList<>();
        // The instance URL differs from the one in write; both reach the same data here, as
        // reading back written messages in the tests shows.
        FirebaseDatabase.getInstance("https://any").getReference("Chats").child(node).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot child : snapshot.getChildren()) found.add(child.getValue(ChatMessage.class));
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The single-value listener delivers on the main looper, so the looper is idled before
        // returning; without it the list would still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        return found;
    }

    /** The gallery holds one small PNG for the picker to hand back. */
    private static void putGalleryImage() throws Exception {
        File image = File.createTempFile("rash", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 40 by 30 bitmap compressed to PNG gives a real image file for the picker to
            // return.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GalleryStandIn.put(image);
    }

    private static ChatActivity open(String patientId, boolean history) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("id", patientId).putExtra("isHistory", history);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    private static List<String> shown(ChatActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Runs pending adapter updates and layout so the list's children match the adapter before
        // their texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        return visibleTexts(list);
    }

    @Test
    public void listsTheChatSendsATextAndShowsThePatientsReply() {
        write("201-1", "201", "1", "Hello doctor");
        // A message to receiver "-1" is a typing notice; the screen leaves it out, so one message
        // is listed.
        write("201-1", "201", "-1", "patient is typing");
        ChatActivity activity = open("201", false);
        waitFor(() -> activity.messageAdapter.getItemCount() == 1);
        assertEquals(Arrays.asList("Hello doctor"), shown(activity));

        EditText input = activity.findViewById(R.id.text_send);
        input.setText("Take one tablet at night");
        activity.findViewById(R.id.btn_send).performClick();
        // Sending clears the field; the node then has three children, the two written above and
        // the doctor's message at index 2.
        assertEquals("", input.getText().toString());
        ChatMessage sent = stored("201-1").get(2);
        assertEquals(Arrays.asList("1", "201", "Take one tablet at night", "text"),
                Arrays.asList(sent.getSender(), sent.getReceiver(), sent.getMessage(), sent.getType()));

        write("201-1", "201", "1", "Thank you");
        waitFor(() -> activity.messageAdapter.getItemCount() == 3);
        assertEquals(Arrays.asList("Hello doctor", "Take one tablet at night", "Thank you"), shown(activity));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Type 1 is for messages the doctor (id "1") sent and type 0 for the patient's.
        assertEquals(1, list.getAdapter().getItemViewType(1)); // the doctor's own message, on the right
        assertEquals(0, list.getAdapter().getItemViewType(2));
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        ChatActivity activity = open("202", false);
        ((EditText) activity.findViewById(R.id.text_send)).setText("   ");
        activity.findViewById(R.id.btn_send).performClick();
        assertEquals("You can't send empty message", ShadowToast.getTextOfLatestToast());
        assertTrue(stored("202-1").isEmpty());
    }

    /** The node is Chats/{patientId}-{doctorId}: another order or another doctor is another chat. */
    @Test
    public void historyShowsOnlyThisPatientsNodeWithoutTheInputRow() {
        // The three nodes differ by id order or by doctor id; only 203-1 belongs to patient 203
        // and doctor 1.
        write("203-1", "203", "1", "Old question");
        write("1-203", "1", "203", "Not this chat");
        write("203-2", "203", "2", "Another doctor");
        ChatActivity activity = open("203", true);
        waitFor(() -> activity.messageAdapter.getItemCount() == 1);
        assertEquals(Arrays.asList("Old question"), shown(activity));
        // In history mode the input row is hidden, so nothing can be sent from this screen.
        assertEquals(View.GONE, activity.findViewById(R.id.input_view).getVisibility());
    }

    @Test
    public void anImageFromTheGalleryIsUploadedSentAndOpensFullScreen() throws Exception {
        putGalleryImage();
        ChatActivity activity = open("204", false);
        // The click picks the gallery image, posts it to api/Doctors/UploadImage and sends a
        // message of type "image" whose text is a URL on the backend.
        activity.findViewById(R.id.buttonMessageImage).performClick();
        waitFor(() -> activity.messageAdapter.getItemCount() == 1);

        ChatMessage sent = stored("204-1").get(0);
        assertEquals("image", sent.getType());
        assertTrue(sent.getMessage().startsWith(backend.url()));
        assertEquals(1, backend.received("POST", "api/Doctors/UploadImage").size());
        shown(activity);
        View row = ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0);
        // An image row shows the media view and hides the text view; clicking the picture opens it
        // in a dialog.
        assertEquals(View.VISIBLE, row.findViewById(R.id.media_view).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.show_message).getVisibility());
        row.findViewById(R.id.image_view).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aClosedChatNoLongerListens() {
        write("205-1", "205", "1", "Hello doctor");
        // The controller is kept so the screen can be destroyed later; with no isHistory extra the
        // screen opens with input.
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("id", "205")).setup();
        ChatActivity activity = controller.get();
        waitFor(() -> activity.messageAdapter.getItemCount() == 1);
        controller.pause().stop().destroy();
        // A message written after destroy must not reach the adapter; idling delivers anything
        // that would still arrive.
        write("205-1", "205", "1", "Are you there?");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.messageAdapter.getItemCount());
    }

    @Test
    public void aFailedImageUploadIsReported() throws Exception {
        putGalleryImage();
        ChatActivity activity = open("206", false);
        // With the network down the upload fails, a "Network Error" toast appears and no message
        // is written to the node.
        dropNetwork();
        activity.findViewById(R.id.buttonMessageImage).performClick();
        waitFor(() -> "Network Error".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(stored("206-1").isEmpty());
    }
}
