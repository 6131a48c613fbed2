/*
 * Applies a choice from the question picker dialog. The name "spinner1" sets the first question,
 * and any other name sets the second. The chosen text goes onto the matching button and into
 * selectedQuestion1 or selectedQuestion2, and the dialog closes. The other list is then rebuilt
 * without the chosen question, so both slots cannot hold the same question.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class SpinnerItemClickListener implements AdapterView.OnItemClickListener {
    final SecurityQuestionSetUpFragment fragment;
    final String spinnerName;
    final AlertDialog dialog;

    SpinnerItemClickListener(SecurityQuestionSetUpFragment fragment, String spinnerName, AlertDialog dialog) {
        this.fragment = fragment;
        this.spinnerName = spinnerName;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (spinnerName != null && spinnerName.equalsIgnoreCase("spinner1")) {
            fragment.firstQuestionButton.setText(fragment.firstQuestionList.get(position).toString());
            dialog.dismiss();
            fragment.selectedQuestion1 = fragment.firstQuestionList.get(position).toString().trim();
            // The list is cleared and refilled before the removal, so a question excluded by an
            // earlier pick comes back. For example, picking A and then B for the first question
            // leaves the second list missing only B.
            fragment.secondQuestionList.clear();
            fragment.populateSecondQuestions();
            fragment.secondQuestionList.remove(fragment.selectedQuestion1);
            fragment.secondQuestionAdapter.notifyDataSetChanged();
        } else {
            fragment.secondQuestionButton.setText(fragment.secondQuestionList.get(position).toString());
            dialog.dismiss();
            fragment.selectedQuestion2 = fragment.secondQuestionList.get(position).toString().trim();
            fragment.firstQuestionList.clear();
            fragment.populateFirstQuestions();
            fragment.firstQuestionList.remove(fragment.selectedQuestion2);
            fragment.firstQuestionAdapter.notifyDataSetChanged();
        }
    }
}
