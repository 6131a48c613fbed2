/*
 * Maps an integer key to a fixed code string through a single switch, returning "" for any key
 * without a case; each call also writes the key to the log under the "ManageBanner" tag. The keys
 * are sparse and some codes repeat, so a code cannot always be turned back into one key.
 */
package utils;

// Returns the screen name used for banner lookups for the given key.
public class ScreenNames {
    /**
     * Lookups are exact matches on key; a new code needs its own case, and reusing an existing key
     * would not compile since switch labels must be distinct.
     */
    public static String screenName(int key)
    {
        // Every path, default included, assigns a string literal, so the method never returns
        // null.
        String value = "";
        // The log line runs on each lookup, before the switch, for known and unknown keys alike.
        AppUtils.log("ManageBanner", "*************************admob id" +key);
        // Keys jump in ranges (0 to 9, then 14 onward, the hundreds, the thousands), so for
        // example 10 through 13 fall to default and yield "".
        switch (key) {
            case 0:
                value = "SGNUP_SEL_LANG";
                break;
            case 1:
                value = "SGNUP_REG_LOGIN";
                break;
            case 2:
                value = "FGTPSW_ENT_NUM";
                break;
            case 3:
                value = "FGTPSW_CRT_PSW";
                break;
            case 4:
                value = "FGTPSW_VRF_NUM";
                break;
            // Keys 2 to 5 form the FGTPSW group and 0 and 1 the SGNUP group, with SGNUP_ENT_PASS
            // far off at 112.
            case 5:
                value = "FGTPSW_ENT_OTP";
                break;
            case 6:
                value = "TERM_ENTER_PASS";
                break;
            case 7:
                value = "SET_MY_PROF";
                break;
            case 8:
                value = "MY_BANK_ACCOUNT_ACTIVITY";
                break;
            case 9:
                value = "RECH_CNF_PASS";
                break;
            // 14 and 67 both give RECH_MAIN_SCR, so either key reaches the same code.
            case 14:
                value = "RECH_MAIN_SCR";
                break;
            case 15:
                value = "WDAMT";
                break;
            // 16 and 70 both give SET_HOME_PASS.
            case 16:
                value = "SET_HOME_PASS";
                break;
            case 20:
                value = "COUP_DEAL_SCR";
                break;
            case 23:
                value = "REDEEM_ACTIVITY_CONTEST_TRANSFER";
                break;
            case 25:
                value = "LOCK_SCREEN_SECURITY_QUESTION";
                break;
            case 26:
                value = "CONGRATES_LOCK_SCREEN";
                break;
            case 28:
                value = "RECOVERY_EMAIL_PIN_NEW";
                break;
            case 29:
                value = "OVERLAY_PERMISSION";
                break;
            case 30:
                value = "FIRST_TIME_SET_PATTERN";
                break;
            case 31:
                value = "CONFIRM_PATTERN";
                break;
            case 32:
                value = "CONFIRM_PIN";
                break;
            case 33:
                value = "WAITING";
                break;
            case 34:
                value = "CHANGE_PASSWORD";
                break;
            case 35:
                value = "CHANGE_PASSWORD_PATTERN";
                break;
            case 38:
                value = "SET_VOUC_POP";
                break;
            case 44:
                value = "REGISTRATION_MOBILE_NUMBER";
                break;
            case 48:
                value = "MY_NTW_UPLINE";
                break;
            case 50:
                value = "SET_CNF_PASS";
                break;
            case 51:
                value = "MNWUT";
                break;
            case 52:
                value = "MY_NTW_UPLINE_INFO";
                break;
            case 53:
                value = "SET_CHAT_SCR";
                break;
            case 55:
                value = "SPIN_REDEEM_SCR";
                break;
            case 59:
                value = "COUP_DTL_SCR";
                break;
            // 60 and 61 give the top and bottom variants of SET_MY_PROF_DETAIL, distinct from
            // plain SET_MY_PROF at 7.
            case 60:
                value = "SET_MY_PROF_DETAIL_TOP";
                break;
            case 61:
                value = "SET_MY_PROF_DETAIL_BOTTOM";
                break;
            case 62:
                value = "MY_NTW_HOME";
                break;
            case 63:
                value = "LVL_DTL_LIST";
                break;
            case 64:
                value = "HORO_DETAIL";
                break;
            case 65:
                value = "RECH_SEL_DATA";
                break;
            case 66:
                value = "RECH_SEL_NUM";
                break;
            case 67:
                value = "RECH_MAIN_SCR";
                break;
            case 68:
                value = "RECH_BROWSE_PLAN";
                break;
            case 69:
                value = "RECH_SEL_DTH";
                break;
            case 70:
                value = "SET_HOME_PASS";
                break;
            case 71:
                value = "RECH_CONGR";
                break;
            case 73:
                value = "MYBAL_LIST";
                break;
            case 76:
                value = "LVL_DTL_FLTR";
                break;
            case 85:
                value = "COUP_HOME_SCR";
                break;
            case 101:
                value = "HORO_LIST";
                break;
            case 112:
                value = "SGNUP_ENT_PASS";
                break;
            case 201:
                value = "NEWS_HOME_SCR";
                break;
            case 202:
                value = "NEW_DETAIL_SCR";
                break;
            // 302 and 404 both give SPIN_HOME_SCR.
            case 302:
                value = "SPIN_HOME_SCR";
                break;
            case 304:
                value = "RECH_SEL_OPR";
                break;
            // 303 sits after 304 here; switch cases match by value, so their order has no effect.
            case 303:
                value = "SET_WALL_IMG";
                break;
            case 305:
                value = "COUP_TOP_STOR";
                break;
            case 306:
                value = "RECH_SEL_OPR_DTH";
                break;
            case 401:
                value = "SPIN_TERM_CON";
                break;
            case 402:
                value = "SPIN_WON_SCR";
                break;
            case 403:
                value = "SPIN_LOOSE_SCR";
                break;
            case 404:
                value = "SPIN_HOME_SCR";
                break;
            case 405:
                value = "SPIN_RDM_DLG";
                break;
            // Game codes spread over two ranges: 406 and 407 beside the SPIN keys, then 501 to
            // 511.
            case 406:
                value = "GAME";
                break;
            case 407:
                value = "GAME_SCORE_LST";
                break;
            case 501:
                value = "GAME_LIST";
                break;
            case 502:
                value = "GAME_WIN_LST";
                break;
            case 503:
                value = "GAME_WIN_CONG";
                break;
            case 510:
                value = "GAME_COMP_TOURN";
                break;
            case 511:
                value = "GAME_LEADER_BOARD";
                break;
            case 601:
                value = "BANK_WITHDRAW";
                break;
            case 602:
                value = "BANK_WITH_CONFIRM";
                break;
            case 603:
                value = "BANK_ADD_ACCOUNT";
                break;
            case 1024:
                value = "HOME_DASH_LOCAL_AD";
                break;
            // Two keys share each code in this run: 2001 and 2010 give HODA1, and so on up to 2006
            // and 2015 for HODA6, the second key always 9 higher; screenName(2012) lands on the
            // 2012 label and runs the shared assignment, giving HODA3.
            case 2001:
            case 2010:
                value = "HODA1";
                break;
            case 2002:
            case 2011:
                value = "HODA2";
                break;
            case 2003:
            case 2012:
                value = "HODA3";
                break;
            case 2004:
            case 2013:
                value = "HODA4";
                break;
            case 2005:
            case 2014:
                value = "HODA5";
                break;
            case 2006:
            case 2015:
                value = "HODA6";
                break;
            // HODA7 has only key 3007; 2007 and 2016 have no case and yield "".
            case 3007:
                value = "HODA7";
                break;
            // 8004 and 8005 are the highest keys; anything above falls to default.
            case 8004:
                value = "LOC_AD_BUSSDET";
                break;
            case 8005:
                value = "LOC_AD_BUSSLST";
                break;
            // Negative or any other unlisted key lands here and returns "" rather than null, so
            // callers can test isEmpty().
            default:
                value = "";
        }
        return value;
    }
}
