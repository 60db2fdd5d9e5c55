/*
 * Plain data holder for one message: a sender, a receiver, the text and a type string. The fields
 * are filled by the four-argument constructor or by the mapper through the empty one, and read
 * through the getters.
 */
package app.model;

/**
 * One chat message as stored in the realtime database. The no-argument constructor and the
 * public fields let the database mapper build it.
 */
public class ChatMessage {

    public String sender;
    public String receiver;
    public String message;
    public String type;

    public ChatMessage() {
    }

    public ChatMessage(String sender, String receiver, String message, String type) {
        this.sender = sender;
        this.receiver = receiver;
        this.message = message;
        this.type = type;
    }

    public String getSender() {
        return sender;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }
}
