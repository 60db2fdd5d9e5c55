/*
 * RecyclerView adapter that shows question-and-answer pairs, one row per QuestionAnswer in the
 * list passed to the constructor. onCreateViewHolder inflates a row, checks its three required
 * views and wraps them in an ExpandableTextBinding held by an AnswerViewHolder. onBindViewHolder
 * fills that holder from the answer at the given position. The list is kept by reference, so
 * changes made to it appear once the adapter is notified.
 */
package app.ui.brief;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvenor.se7etak_for_doctors.R;

import app.ui.binding.ExpandableTextBinding;
import app.model.QuestionAnswer;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class AnswerAdapter extends RecyclerView.Adapter {

    public final List<QuestionAnswer> answers;

    public AnswerAdapter(List<QuestionAnswer> answers) {
        this.answers = answers;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches rows itself. The root must be a LinearLayout for the cast below to succeed.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer_layout, parent, false);
        // id of the view that is checked next, reported if it is missing
        int missingId = R.id.expandable_layout;
        ExpandableLayout expandableLayout = view.findViewById(R.id.expandable_layout);
        if (expandableLayout != null) {
            missingId = R.id.tv_answer;
            TextView tvAnswer = view.findViewById(R.id.tv_answer);
            if (tvAnswer != null) {
                missingId = R.id.tv_question;
                TextView tvQuestion = view.findViewById(R.id.tv_question);
                if (tvQuestion != null) {
                    return new AnswerViewHolder(new ExpandableTextBinding((LinearLayout) view, expandableLayout, tvAnswer, tvQuestion));
                }
            }
        }
        // The message names the first required view the row layout lacks, as tracked by the
        // missingId chain above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates AnswerViewHolder instances.
        AnswerViewHolder.bind((AnswerViewHolder) holder, answers.get(position));
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size, so an empty list shows no rows.
        return answers.size();
    }

    /**
     * Keeps the row binding, while bind is static and takes the holder as an argument.
     */
    public static class AnswerViewHolder extends RecyclerView.ViewHolder {

        public final ExpandableTextBinding binding;

        public AnswerViewHolder(@NonNull ExpandableTextBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

        public static void bind(AnswerViewHolder holder, QuestionAnswer answer) {
            // The question name goes into questionText and the patient answer into expandableText. A null
            // value empties that view, so a reused row shows nothing of the item it last showed.
            holder.binding.questionText.setText(answer.getQuestion() != null ? answer.getQuestion().getQuestionName() : null);
            holder.binding.expandableText.setText(answer.getPatientAnswer());
        }
    }
}
