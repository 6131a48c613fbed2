package lockScreen.threeDLock.threeDLockSetUp;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.application.onead.R;

import java.util.ArrayList;

import app.base.BaseFragment;

/**
 * Setup screen for two security questions; the two question lists are kept so that neither can
 * offer the question already chosen in the other.
 */
public class SecurityQuestionSetUpFragment extends BaseFragment {

    Button firstQuestionButton;
    Button secondQuestionButton;
    EditText firstAnswerField;
    EditText secondAnswerField;
    String selectedQuestion1;
    String selectedQuestion2;
    ArrayList < String > firstQuestionList;
    ArrayList < String > secondQuestionList;
    ArrayAdapter < String > firstQuestionAdapter;
    ArrayAdapter < String > secondQuestionAdapter;
    TextView firstErrorText;
    TextView secondErrorText;

    String defaultQuestionText = "Select a question";

    /**
     * Created at field initialisation with this fragment as owner; the watchers read the error
     * views, so they must only fire after onCreateView has assigned them.
     */
    private TextWatcher firstAnswerWatcher = new ClearErrorTextWatcher(this);
    private TextWatcher secondAnswerWatcher=new SecondAnswerWatcher(this);


    // populate the list of questions for the first question button
    final  void populateFirstQuestions(){
        // create a list of questions to be displayed on the text view
        firstQuestionList.add(getActivity().getResources().getString(R.string.whatis_nickname));
        // Both lists are built from the same five strings; the de-duplication in onCreateView
        // depends on these being identical entries so remove() matches by equals.
        firstQuestionList.add(getActivity().getResources().getString(R.string.whatis_birthplace));
        firstQuestionList.add(getActivity().getResources().getString(R.string.whatis_firstjob));
        firstQuestionList.add(getActivity().getResources().getString(R.string.whatis_teacher));
        firstQuestionList.add(getActivity().getResources().getString(R.string.whatis_friend));

    }

    // populate the list of questions for the second question button
    final  void populateSecondQuestions(){
        // create a list of questions to be displayed on the text view
        secondQuestionList.add(getActivity().getResources().getString(R.string.whatis_nickname));
        secondQuestionList.add(getActivity().getResources().getString(R.string.whatis_birthplace));
        secondQuestionList.add(getActivity().getResources().getString(R.string.whatis_firstjob));
        secondQuestionList.add(getActivity().getResources().getString(R.string.whatis_teacher));
        secondQuestionList.add(getActivity().getResources().getString(R.string.whatis_friend));

    }


    // function to hide the keyboard
    public void hideKeyboard() {
        // only when a view has focus
        View view = getActivity().getCurrentFocus();
        // getCurrentFocus returns null when no view holds focus, and then there is no window token
        // to hide the keyboard from.
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager)
                    getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    // function to open the introduction fragment
    public void openSecurityIntro() {
        // pass a bundle to the fragment to be opened from this activity
        Bundle bundle=new Bundle();
        // The value "set_up" tells the opened fragment it was reached from setup rather than from
        // another path.
        bundle.putString("set_up","set_up");

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        CongratsFragment securityIntroFragment = new CongratsFragment();
        securityIntroFragment.setArguments(bundle);
        // Replaces the current screen in the shared container without adding to the back stack, so
        // Back does not return to the question form.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.fragment_security_screen_container, securityIntroFragment);
        ft.commit();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // create a view from this fragment's xml
        View view = inflater.inflate(R.layout.activity_security_lock_ques_new, null);

        firstQuestionButton = (Button) view.findViewById(R.id.spinner_question_new);
        secondQuestionButton = (Button) view.findViewById(R.id.spinner_question2_new);

        //select an answer text view
        firstAnswerField = (EditText)view.findViewById(R.id.edittextSecurityAnswer_new);
        secondAnswerField=(EditText)view.findViewById(R.id.edittextSecurityAnswer2_new);


        // error text
        secondErrorText = (TextView)view.findViewById(R.id.txt_error_2);
        firstErrorText = (TextView)view.findViewById(R.id.txt_error_1);
        // Both errors start hidden; they keep their space because INVISIBLE is used, matching the
        // watchers.
        secondErrorText.setVisibility(View.INVISIBLE);
        firstErrorText.setVisibility(View.INVISIBLE);

        // focus on the first answer text view at start
        firstAnswerField.requestFocus();

        // Lists must exist before the adapters are built over them, because the adapters hold
        // these same list objects.
        firstQuestionList=new ArrayList<>();
        populateFirstQuestions();
        secondQuestionList=new ArrayList<>();
        populateSecondQuestions();

        firstAnswerField.addTextChangedListener(firstAnswerWatcher);
        secondAnswerField.addTextChangedListener(secondAnswerWatcher);

        // question adapters
        firstQuestionAdapter =new ArrayAdapter<String>(getActivity(),
                R.layout.select_question_textview, R.id.tv_question_id,
                firstQuestionList);
        secondQuestionAdapter =new ArrayAdapter<String>(getActivity(),
                R.layout.select_question_textview, R.id.tv_question_id,
                secondQuestionList);

        // question text view click listeners
        firstQuestionButton.setOnClickListener(new SpinnerOneClickListener(this));
        secondQuestionButton.setOnClickListener(new SpinnerTwoClickListener(this));

        //Continue button
        TextView laterBtn = (TextView) view.findViewById(R.id.btn_later_security_ques);
        TextView continueBtn = (TextView) view.findViewById(R.id.btn_next_security_ques);
        //later click listener
        laterBtn.setOnClickListener(new CloseClickListener(this));
        //continue click listener
        continueBtn.setOnClickListener(new SaveSecurityAnswersListener(this));


        // initialize to the top element of each question list
        firstQuestionButton.setText(firstQuestionList.get(0).toString());
        // The first question defaults to entry 0; trimmed so later comparisons ignore stray
        // whitespace in the resource text.
        selectedQuestion1=firstQuestionList.get(0).toString().trim();

        // Rebuild the second list without the first selection, so with five questions it holds
        // four and its entry 0 is the original entry 1.
        secondQuestionList.clear();
        populateSecondQuestions();
        secondQuestionList.remove(selectedQuestion1);
        secondQuestionAdapter.notifyDataSetChanged();
        secondQuestionButton.setText(secondQuestionList.get(0).toString());
        selectedQuestion2=secondQuestionList.get(0).toString().trim();

        // Then rebuild the first list without the second selection; after this each list holds
        // four entries and excludes the other button's choice.
        firstQuestionList.clear();
        populateFirstQuestions();
        firstQuestionList.remove(selectedQuestion2);
        // notifyDataSetChanged is needed because the adapter wraps this list and would otherwise
        // show stale rows.
        firstQuestionAdapter.notifyDataSetChanged();

        // show the banner of this screen
        showBanner(25);
        return view;
    }

    // launch a alert dialog to select each question
    public void showQuestionPicker(ArrayAdapter< String > adapter, final String whichSpinner) {

        // The adapter passed in decides which list is shown; whichSpinner tells the item listener
        // which button and selection to update.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
        View mView = getActivity().getLayoutInflater().inflate(R.layout.custom_dialog_spinner_alert, null);
        mBuilder.setView(mView);

        ListView alertListView = (ListView) mView.findViewById(R.id.listViewAlertPopup);

        alertListView.setAdapter(adapter);

        // The dialog is built before the click listener is set so the listener can dismiss this
        // exact dialog.
        final AlertDialog dialog = mBuilder.create();

        // show the alert dialog
        dialog.show();


        // handle item clicks of the alert dialog
        alertListView.setOnItemClickListener(new SpinnerItemClickListener(this, whichSpinner, dialog));
    }

}
