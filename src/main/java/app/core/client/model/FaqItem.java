/*
 * A plain model of one FAQ entry, toggled through setExpanded.
 */
package app.core.client.model;

/**
 * One question of the FAQ with its answer. expanded is the row's open state, kept on the item so
 * that it survives row recycling.
 */
public class FaqItem {

    public String question;
    public String answer;
    /**
     * transient excludes the flag from Java serialization; a newly built item starts with it
     * false.
     */
    public transient boolean expanded;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
