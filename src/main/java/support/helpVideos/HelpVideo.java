/*
 * Shows a list of help videos in the language stored in preferences. onCreate binds the layout and
 * attaches a toolbar model. setupVideoList then pairs each video id with the title at the same
 * index from either the Hindi arrays or the English arrays, and wraps each pair in a
 * HelpVideoItem. The finished list goes to a vertical RecyclerView through HelpVideoAdapter. The
 * activity also serves as the MessageHost handed to the toolbar model.
 */
package support.helpVideos;

import add_more.Login.binding.HelpVideosBinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import app.base.BaseActivity;

import com.application.onead.R;

import java.util.ArrayList;

import support.helpVideos.adapter.HelpVideoAdapter;
import support.helpVideos.model.HelpVideoItem;
import support.helpVideos.model.HelpVideoToolbar;

import utils.MessageHost;
import utils.Prefs;

public class HelpVideo extends BaseActivity implements MessageHost {

    @Override
    public void showMessage(String res) {
    }

    /**
     * Created in setupVideoList from the list built there; null until onCreate has called that
     * method.
     */
    HelpVideoAdapter adapter;

    /**
     * Returns the application context, not this activity, to callers that use this class as a
     * MessageHost.
     */
    @Override
    public Context getContext() {
        return getApplicationContext();
    }

    /**
     * Generated binding for activity_help_video; assigned in onCreate before setupVideoList reads
     * rvHelpVideo from it.
     */
    private HelpVideosBinding binding;

    /**
     * Video ids for the Hindi list. Entry i is shown with hindiTitles[i], so both arrays must stay
     * in the same order; an id added or removed here shifts every later pairing.
     */
    private String[] hindiVideoIds = {
            "nv4r5oayYH4",
            "5ntul8L-CJ4",
            "5uZ5bBUIAfQ",
            "Zq05fmpVZwo",
            "uN8r70LJuKA",
            "yYrdKt9uMHo",
            "qjiJut0HZl8",
            "9ubV4aIpwI",
            "zgSgfy074Ss",
            "VMHR5OLwFRo",
            "pFdVWXKZPiY",
            "NFpz6xKZdu0",
            "pA527hAnKwo",
            "vvFmGJl64lo",
            "8D1YFzkN7ck",
            "MShkKCzKtMM",
            "6T7ngR9jYCA",
            "UDk46HVMmNo",
            "S50AW5iQzwM",
            "_HZG8eP6u5o",
            "PnQexaCbBYI",
            "gTiq7y2aQFI",
            "YtLIy_WBJnI",
            "4txM8pNWh7I",
            "fAHAaNSCQ-w",
            "JugMlk3bw3A",
            "yZmDSjOvH1A",
            "9qz4nKP8s5U",
            "qB9jWOCAW9Y",
            "2DJPYX9F0to",
            "jTk6Sshto84",
            "8EQ6L4pwvag",
            "u5pkZcrjfcI",
            "Rs_3HBWVunY",
            "v-qsy5Etq3Q",
            "g12Y3wiwig",
            "M_iqBOi-Drg",
            "7MEH3N6jdzI",
            "dMw4WxGRVeg",
            "zj6ERzHxPmA",


    };
    /**
     * Titles shown with the Hindi videos, matched by index. The loop runs over
     * hindiVideoIds.length, so this array must be at least that long, or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    private String[] hindiTitles = {
            "OneAD क्या है और यह कैसे काम करता है",
            "रजिस्टर कैसे करें?",
            "Coupons & Offers क्या है?",
            "Play & Spin क्या है?",
            "मोबाइल स्क्रीन पर OneAD लॉक कैसे लगायें?",
            "Paytm में OneAD बैलेंस ट्रान्सफर किया था अभी तक स्टेटस Pending दिखा रहा है?",
            "Cashout करने पर Paytm का आप्शन नहीं आ रहा हैं",
            "Login कैसे करें?",
            "मैं OneAD का Password भूल गया हूँ कैसे रिकवर करूँ?",
            "मेरी टीम के मेम्बेर्स काफी कम हो गए हैं इसकी क्या वजह है?",
            "मोबाइल स्क्रीन पर OneAD लॉक का पासवर्ड भूल गया हूँ कैसे रिकवर करूँ?",
            "Coupons & Offers के कूपन code काम नहीं कर रहे, क्या करूँ?",
            "OneAD कैसे काम करता है?",
            "Partial Active Member से क्या मतलब है?",
            "Toggle क्या है?",
            "मुझे OneAD App को बार - बार अपडेट करने की आवश्यकता क्यों पड़ती है?",
            "आप मुझे नीचे के Level के सदस्यों के नाम और नंबर क्यों नहीं दिखाते हैं?",
            "विज्ञापनों पर क्लिक करने से कोई अतिरिक्त आय है?",
            "क्या app को संचालित करने के लिए मुझे इंटरनेट की ज़रूरत है?",
            "किन देशों / मुद्राओं में OneAD संचालित है?",
            "OneAD अपने सदस्यों को नियमित कैसा पैसा दे पायेगा?",
            "मैं ADs देखना नहीं चाहता ?",
            "क्या OneAD एक भरोसे लायक कंपनी है?",
            "क्या किसी भी लेवल पर सदस्यों जोड़ने की संख्या की सीमा निर्धारित है?",
            "मैं OneAD खाते को हटाना चाहता हूं?",
            "मैं अपना Password बदलना चाहता हूं?",
            "मैं अपना Password भूल गया हु?",
            "मैं OneAD app से logout करना चाहता हूं?",
            "मेरा फ़ोन खो गया है / फ़ोन बदलना है तो कैसे बदलूं?",
            "मैं अपना बैंक खाता बदलना चाहता हूं?",
            "मैंने पहले App को Uninstall कर दिया था, लेकिन अब मैं फिर से जुड़ना चाहता हूं?",
            "कौन Active Member है और कौन नहीं?",
            "यह कैसे काम करता है - सारांश?",
            "OneAD Balance का भुगतान कब किया जाता है?",
            "निकासी शुल्क क्या है?",
            "क्या दो अलग OneAD Members एक बैंक खाते में भुगतान प्राप्त कर सकते हैं?",
            "Daily Payout की गणना कैसे की जाती है?",
            "OneAD Balance का भुगतान अपने बैंक खाते में कैसे ला सकता हूँ?",
            "क्या आप अपना Expected Monthly Payout नहीं निकाल पा रहे है?",
            "CashOut की Request करने के बाद भी पैसा बैंक खाते में नहीं आया है?",
            "रद्द / असफल Cashout Request?"
    };
    /**
     * English titles, paired by index with englishVideoIds; for example, englishTitles[1] is shown
     * with englishVideoIds[1]. Both arrays hold 30 entries.
     */
    private String[] englishTitles = {
            "Not able to add bank holder name",
            "How do I recover my password?",
            "I have not received OTP. What should I do?",
            "How do I register without referral code?",
            "How do I contact OneAD team?",
            "Want to give feedback, how do I contact OneAD Team?",
            "How many people you can refer to what level?",
            "Is my personal information is safe with OneAD App?",
            "Can I earn without referring further users?",
            "Does OneAd deducts TDS from user payout?",
            "Why do I need to update the OneAD App so frequently?",
            "Can I see members details at all Levels?",
            "Is there an extra incentive for watching videos or clicking ads?",
            "Do I need the Internet to operate the app?",
            "Is OneAD a genuine company?",
            "What are the Countries / Currencies in which OneAD app operates?",
            "How can OneAD afford to make regular user payout?",
            "How can I stop ADs on OneAD?",
            "How do I change Bank Account details?",
            "What happens if I lost/change the phone?",
            "How do I rejoin OneAD?",
            "Who is Active / Inactive Member?",
            "How can I Logout from OneAD App?",
            "Can I withdraw money in any Digital Wallet?",
            "Does OneAD make a one-time payout or recurring monthly income?",
            "What is Transaction Fee?",
            "Can two different user get the payment in the same bank account?",
            "Why my Expected monthly payout is reducing?",
            "Why I have not received money after cashout request?",
            "Why has my Cashout Request failed / cancelled?"

    };
    /**
     * Ids for the English list. The loop length comes from this array, so an id added without a
     * matching title throws ArrayIndexOutOfBoundsException.
     */
    private String[] englishVideoIds = {
            "bQEUALTbPbQ",
            "ZOklsDFT4VY",
            "H7PHhEfh7pA",
            "U_ppVu_7uoo",
            "hAkXABCWXSI",
            "ZlDrk-3i5jE",
            "NvUKTn8oslE",
            "N2p-sX7Ijog",
            "DZ7mMUAKRuQ",
            "fMknHliim7E",
            "QFHPJ3XAkng",
            "a-8h-Fcb7ms",
            "7F-jLdwEc2k",
            "KgcfsYxcDPo",
            "1HtSBGJKt8c",
            "UZwG4VIkDQc",
            "jkDjETLlJJE",
            "30Fn0g8uUsA",
            "KBwHeEDSO8g",
            "QXR6fcNsHWY",
            "Fvgwr_NTgFU",
            "QMYUkX2kNtU",
            "AJFgHICs0BU",
            "RDymE6ZooOM",
            "OHreO_L--uE",
            "ITxquV6fcLI",
            "gPw6N8sZrPU",
            "UQI42xNDMeA",
            "xbG-pCTg-uQ",
            "8NV9_cjHaHY"
    };
    /**
     * Replaced by a new list on every setupVideoList call; holds one item per id of the chosen
     * language.
     */
    private ArrayList<HelpVideoItem> videoItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast narrows the generic binding returned by DataBindingUtil to the class generated
        // for this layout, which exposes rvHelpVideo and setHelpVideo.
        binding = (HelpVideosBinding) DataBindingUtil.setContentView(this, R.layout.activity_help_video);
        // The toolbar model receives this activity twice, once as the screen and once as its
        // MessageHost, along with the binding.
        HelpVideoToolbar toolbar = new HelpVideoToolbar(this, binding, this);
        binding.setHelpVideo(toolbar);
        // Runs after binding is set, since setupVideoList reads binding.rvHelpVideo.
        setupVideoList();

    }

    /**
     * Chooses the language, builds one HelpVideoItem per id, and wires up the RecyclerView. With
     * the English setting, the loop runs 30 times; each item's title is englishTitles[i] and its
     * url field holds englishVideoIds[i], which is the bare id rather than a full address.
     */
    private void setupVideoList() {
        videoItems = new ArrayList<>();
        // A stored value of "0" selects the Hindi videos, anything else the English ones.
        if (Prefs.getPref(getApplicationContext(), Prefs.LANGUAGE).equalsIgnoreCase("0")) {
            for (int i = 0; i < hindiVideoIds.length; i++) {
                // A new item is created on each pass, so no two list entries share one object.
                final HelpVideoItem item = new HelpVideoItem();
                item.setVideo_title(hindiTitles[i]);
                item.setVideo_url(hindiVideoIds[i]);
                videoItems.add(item);
            }
        } else {
            for (int i = 0; i < englishVideoIds.length; i++) {
                final HelpVideoItem item = new HelpVideoItem();
                item.setVideo_title(englishTitles[i]);
                item.setVideo_url(englishVideoIds[i]);
                videoItems.add(item);
            }
        }

        // The adapter is created only after the list is filled, so it starts out holding every
        // item.
        adapter = new HelpVideoAdapter(this, videoItems);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.rvHelpVideo.setLayoutManager(mLayoutManager);
        // setHasFixedSize tells RecyclerView that adapter changes do not alter the size of the
        // view itself, so it can skip a full relayout when the contents change.
        binding.rvHelpVideo.setHasFixedSize(true);
        binding.rvHelpVideo.setItemAnimator(new DefaultItemAnimator());
        // The vertical divider decoration draws a line between rows laid out by the vertical
        // LinearLayoutManager.
        binding.rvHelpVideo.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.rvHelpVideo.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

}
