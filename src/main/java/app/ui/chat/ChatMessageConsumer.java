/*
 * RxJava consumer that hands a response, cast to ValueResponse, to onImageUploaded. The view must
 * be a ChatActivity for the cast to succeed.
 */
package app.ui.chat;

import com.zenvenor.se7etak_for_doctors.ui.chat.ChatActivity;

import app.response.ValueResponse;

import io.reactivex.functions.Consumer;

public final class ChatMessageConsumer implements Consumer {

    public final ChatView activity;

    public ChatMessageConsumer(ChatView activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object response) {
        ((ChatActivity) activity).onImageUploaded((ValueResponse) response);
    }
}
