/*
 * Runs a one-to-one chat stored in the Firebase Realtime Database, plus image messages that are
 * uploaded to the server first. setupViews works out the chat key from the session's doctor id and
 * the "id" extra, wires the send and image buttons, and reads the Chats node once through a
 * history listener. attachListener then points chatsReference at this chat's node and adds the
 * child listener, which onDestroy removes. Picked images go through pickImage and uploadImage to
 * the upload endpoint, and onImageUploaded posts the returned value as an "image" message through
 * sendMessage, the same path text messages use.
 */
package com.zenvenor.se7etak_for_doctors.ui.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.data.prefs.UserSession;
import app.databinding.ActivityChatBinding;
import app.model.ChatMessage;
import app.response.ValueResponse;
import app.ui.chat.ChatEventListener;
import app.ui.chat.ChatHistoryListener;
import app.ui.chat.ChatPresenter;
import app.ui.chat.ChatView;
import app.ui.chat.ChatCompleteAction;
import app.ui.chat.ChatMessageConsumer;
import app.ui.chat.UploadPartMap;
import app.ui.chat.ChatAdapter;
import app.ui.common.LoadingDialog;
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo;
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.Response;
import com.miguelbcr.ui.rx_paparazzo2.entities.size.CustomMaxSize;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Chat between the signed-in user and the user given by the "id" extra. Messages are stored under
 * Chats/<otherUserId>-<userId>.
 */
public class ChatActivity extends BaseActivity implements ChatView
{

	/**
	 * Starts at the whole Chats node and is moved to this chat's node by attachListener, so
	 * onDestroy removes the listener from the node it was added to.
	 */
	public DatabaseReference chatsReference;

	public final List<ChatMessage> messages = new ArrayList<>();

	public ChatAdapter messageAdapter;

	public String userId = "0";
	public String otherUserId = "0";
	/**
	 * Set in setupViews and used by attachListener and sendMessage, so both must run after it.
	 */
	public String chatKey = "";

	/**
	 * When true the chat is read-only: setupViews hides the input panel.
	 */
	public boolean isHistory = false;

	/**
	 * The chat node's listener, set by attachListener and removed in onDestroy.
	 */
	public ChatEventListener chatListener;

	/**
	 * Static, so it takes the activity explicitly and stores both the node and the listener on it
	 * for onDestroy.
	 */
	public static void attachListener(ChatActivity activity)
	{
		DatabaseReference chat = FirebaseDatabase.getInstance("https://your-project-id.firebaseio.com")
				.getReference("Chats").child(activity.chatKey);
		activity.chatsReference = chat;
		activity.chatListener = new ChatEventListener(activity);
		chat.addChildEventListener(activity.chatListener);
	}

	public static void uploadImage(Response data)
	{
		// Any result other than RESULT_OK, a cancelled pick for example, ends here with nothing
		// uploaded.
		if (data.resultCode() != Activity.RESULT_OK)
		{
			return;
		}

		// The activity comes from the picker response rather than from a field, which is why this
		// method can be static.
		ChatActivity activity = (ChatActivity) data.targetUI();
		FileData imageResult = (FileData) data.data();
		ChatPresenter chatPresenter = (ChatPresenter) activity.presenter;
		File image = imageResult.getFile();
		RequestBody requestBody = RequestBody.create(MultipartBody.FORM, image);
		// The file goes up as a form part named "Image" under its own file name.
		MultipartBody.Part part = MultipartBody.Part.createFormData("Image", image.getName(), requestBody);
		UploadPartMap partMap = new UploadPartMap(chatPresenter);
		Observable<ValueResponse> request = chatPresenter.apiHelper.postMultipartAsync("api/Doctors/UploadImage/",
				partMap, part, ValueResponse.class);
		// Upload progress is reported through the presenter: onUploadStarted on subscribe, the
		// completion action on finish, and the consumer or handleError for the outcome.
		chatPresenter.compositeDisposable.add(request
				.doOnSubscribe(disposable -> chatPresenter.onUploadStarted(disposable))
				.doFinally(new ChatCompleteAction(chatPresenter.view))
				.subscribe(new ChatMessageConsumer(chatPresenter.view),
						error -> chatPresenter.handleError(error)));
	}

	@Override
	public ViewBinding createBinding()
	{
		View view = getLayoutInflater().inflate(R.layout.activity_chat, null, false);
		// missingId is advanced before each lookup, so the exception names the first absent view;
		// if btn_send is found but buttonMessageImage is not, the message names
		// buttonMessageImage.
		int missingId = R.id.btn_send;
		ImageButton btnSend = view.findViewById(R.id.btn_send);
		if (btnSend != null)
		{
			missingId = R.id.buttonMessageImage;
			ImageButton buttonMessageImage = view.findViewById(R.id.buttonMessageImage);
			if (buttonMessageImage != null)
			{
				missingId = R.id.input_view;
				LinearLayout inputView = view.findViewById(R.id.input_view);
				if (inputView != null)
				{
					missingId = R.id.recycler_view;
					RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
					if (recyclerView != null)
					{
						missingId = R.id.text_send;
						EditText textSend = view.findViewById(R.id.text_send);
						if (textSend != null)
						{
							return new ActivityChatBinding((RelativeLayout) view, btnSend, buttonMessageImage,
									inputView, recyclerView, textSend);
						}
					}
				}
			}
		}
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public BasePresenter createPresenter()
	{
		return new ChatPresenter(this);
	}

	@Override
	public void setupViews()
	{
		// The chat lays out left-to-right even under a right-to-left locale.
		getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
		userId = "" + UserSession.instance.getDoctorId();
		otherUserId = getIntent().getStringExtra("id");
		isHistory = getIntent().getBooleanExtra("isHistory", false);
		// For otherUserId "17" and userId "42" the key is "17-42". If the "id" extra is absent,
		// string concatenation gives "null-42".
		chatKey = otherUserId + "-" + userId;
		((ActivityChatBinding) binding).messageList.setHasFixedSize(true);

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
		// Stacking from the end fills the list from the bottom, keeping the latest messages in
		// view.
		linearLayoutManager.setStackFromEnd(true);
		((ActivityChatBinding) binding).messageList.setLayoutManager(linearLayoutManager);

		messageAdapter = new ChatAdapter(this);
		((ActivityChatBinding) binding).messageList.setAdapter(messageAdapter);

		progressHelper = new LoadingDialog(this);
		((ActivityChatBinding) binding).sendButton.setOnClickListener(view ->
		{
			// The text is trimmed, so input of only spaces counts as empty and gets the toast.
			String message = ((ActivityChatBinding) binding).messageInput.getText().toString().trim();
			if (!message.equals(""))
			{
				sendMessage(userId, otherUserId, message, "text");

			} else
			{
				Toast.makeText(this, "You can't send empty message", Toast.LENGTH_SHORT).show();
			}
			((ActivityChatBinding) binding).messageInput.setText("");
		});

		((ActivityChatBinding) binding).imageButton.setOnClickListener(view ->
		{
			pickImage();
		});

		hideKeyboard();
		// A single-value read fetches the existing history once; live updates come from the child
		// listener that attachListener adds.
		DatabaseReference reference = FirebaseDatabase.getInstance("https://your-project-id.firebaseio.com")
				.getReference("Chats");
		chatsReference = reference;
		ChatHistoryListener historyListener = new ChatHistoryListener(this);
		reference.addListenerForSingleValueEvent(historyListener);

		if (isHistory)
		{
			((ActivityChatBinding) binding).inputPanel.setVisibility(View.GONE);
		}

		setTitle("Chat");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

	}

	@SuppressLint("CheckResult")
	public final void pickImage()
	{
		RxPaparazzo.SingleSelectionBuilder<ChatActivity> picker = RxPaparazzo.single(this);
		// Limits the picked image to a maximum size of 1000 before it is uploaded.
		picker.size(new CustomMaxSize(1000));
		// The pick runs on the io scheduler and the result is delivered on the main thread, where
		// uploadImage starts the upload.
		picker.usingGallery().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(ChatActivity::uploadImage, error -> showToast(error.getMessage()));
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// The listener is attached only once the history has been read.
		if (chatListener != null)
		{
			chatsReference.removeEventListener(chatListener);
		}
	}

	public void onImageUploaded(ValueResponse response)
	{
		// The response value, not a local file path, becomes the message text of the "image"
		// message.
		sendMessage(userId, otherUserId, response.getV(), "image");
	}

	public final void sendMessage(String from, String to, String text, String type)
	{
		FirebaseDatabase database = FirebaseDatabase.getInstance("https://your-project-id.firebaseio.com");
		DatabaseReference root = database.getReference();
		ChatMessage newMessage = new ChatMessage(from, to, text, type);
		// push() creates a new unique child key for each message, so sends never overwrite one
		// another.
		root.child("Chats").child(chatKey).push().setValue(newMessage);
	}
}
