/*
 * Shows chat messages in a RecyclerView, with a different row layout depending on whether the
 * logged-in doctor sent them. getItemViewType picks the layout key and onCreateViewHolder inflates
 * the matching layout into a ChatViewHolder. onBindViewHolder then fills the row as text or as a
 * Picasso-loaded image, and tapping an image opens it full screen. Callers fill the public
 * messages list directly and must notify the adapter themselves.
 */
package app.ui.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvenor.se7etak_for_doctors.R;
import com.squareup.picasso.Picasso;
import com.stfalcon.imageviewer.StfalconImageViewer;

import app.data.prefs.UserSession;
import app.model.ChatMessage;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter {
    public final List<ChatMessage> messages = new ArrayList<>();

    public final Context context;

    public ChatAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The doctor id is made a string to compare with the sender. A match gives type 1, which
        // onCreateViewHolder maps to the right-side layout, and any other sender gives 0 and the
        // left-side layout.
        String userID = "" + UserSession.instance.getDoctorId();
        ChatMessage item = messages.get(position);
        if (item.getSender().equals(userID)) {
            return 1;
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView;
        if (viewType == 1) {
            itemView = LayoutInflater.from(context).inflate(R.layout.chat_item_right, parent, false);
        } else {
            itemView = LayoutInflater.from(context).inflate(R.layout.chat_item_left, parent, false);
        }
        return new ChatAdapter.ChatViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChatViewHolder chatViewHolder = (ChatViewHolder) holder;
        ChatMessage item = messages.get(position);

        String type = item.getType();
        if(type.equals("text")) {
            chatViewHolder.messageText.setVisibility(View.VISIBLE);
            chatViewHolder.mediaContainer.setVisibility(View.GONE);
            chatViewHolder.messageText.setText(item.getMessage());
        } else if(type.equals("image")) {
            chatViewHolder.messageText.setVisibility(View.GONE);
            chatViewHolder.mediaContainer.setVisibility(View.VISIBLE);
            final String imageUrl = item.getMessage();
            Picasso.get()
                    .load(imageUrl)
                    .placeholder(R.drawable.home_doctor)
                    .into(chatViewHolder.imageView);

            // The listener is set on every bind, so a recycled row opens the URL of the message
            // bound now, captured in imageUrl.
            chatViewHolder.imageView.setOnClickListener(view -> {
               showImageViewer(imageUrl, chatViewHolder, view);
            });
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public static class ChatViewHolder extends RecyclerView.ViewHolder {

        public TextView messageText;
        public ImageView imageView;
        public FrameLayout mediaContainer;

        public ChatViewHolder(View itemView) {
            super(itemView);
            messageText = itemView.findViewById(R.id.show_message);
            imageView = itemView.findViewById(R.id.image_view);
            mediaContainer = itemView.findViewById(R.id.media_view);
        }
    }

    /**
     * Static so the viewer can use it as its image loader through a method reference, receiving
     * each URL and its own ImageView.
     */
    public static void loadImage(ImageView imageView, String url) {
        Picasso.get()
                .load(url)
                .into(imageView);
    }

    public void showImageViewer(String imageUrl, ChatViewHolder chatViewHolder, View view) {

        // The viewer gets a one-element array, so it shows only this picture, animating from the
        // tapped thumbnail over black.
        new StfalconImageViewer.Builder<>(context, new String[]{imageUrl}, ChatAdapter::loadImage)
                .withTransitionFrom(chatViewHolder.imageView)
                .withBackgroundColor(ContextCompat.getColor(context, R.color.colorBlack))
                .show();
    }
}
