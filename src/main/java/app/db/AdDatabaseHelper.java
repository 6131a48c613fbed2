/*
 * Keeps the app's local SQLite database. Instance fields build CREATE TABLE statements from
 * column-name constants and shared type fragments; onCreate runs every one of them on a new
 * database file, and onUpgrade adds the tables and columns an older file lacks. Each remaining
 * public method gets a handle from the helper, runs one insert, update, delete or query against a
 * single table, and for queries copies cursor rows into model objects such as AdData, CartProduct,
 * LinkItem or GameInfo. Several readers pick values by column position, so they depend on the
 * column order fixed in the matching CREATE statement. Many methods close the handle before
 * returning, so the next getWritableDatabase or getReadableDatabase call opens the file again.
 */
package app.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import app.ads.AdData;
import app.ads.AdStats;
import app.ads.FileInfo;
import app.horoscope.LinkItem;
import game.GameInfo;
import shopping.product.CartProduct;
import utils.AppInfo;
import utils.AppUtils;
import utils.Prefs;

import java.util.ArrayList;
import java.util.List;

public class AdDatabaseHelper   extends SQLiteOpenHelper {

    /**
     * File name the helper opens. Changing it points the helper at a different file, which starts
     * empty and goes through onCreate instead of keeping the existing tables.
     */
    private static final String DB_NAME = "ONEADdb";
    /**
     * The branches in onUpgrade test oldVersion against 27 and 33, so those thresholds only mean
     * something relative to this value. Any new schema change needs this number raised and a
     * matching step in onUpgrade, because onCreate never runs again on an existing file.
     */
    private static final int DB_VERSION = 43;

    //TABLE NAME
    private static final String TABLE_AD = "TABLE_AD";
    private static final String TABLE_SCREEN = "TABLE_SCREEN";
    private static final String TABLE_AD_DATA = "TABLE_AD_DATA";
    private static final String TABLE_APKLIST = "TABLE_APKLIST";
    private static final String TABLE_CALLS = "TABLE_CALLS";
    private static final String TABLEQUEST = "TABLEQUEST";
    private static final String TABLE_NOTIFICATION = "TABLE_NOTIFICATION";
    private static final String TABLE_BANKACCOUNT = "TABLE_BANKACCOUNT";
    private static final String TABLE_MOB_AD = "TABLE_MOB_AD";
    private static final String TABLE_BALANCEDETAIL = "TABLE_BALANCEDETAIL";
    private static final String TABLE_STATUS_CODE = "TABLE_STATUS_CODE";

    private static final String TABLE_ADS_VIEW_CLICK = "TABLE_ADS_VIEW_CLICK";
    private static final String TABLE_LOCATION = "TABLE_LOCATION";

    private static final String TABLE_SET_SCREEN = "TABLE_SET_SCREEN";
    private static final String TABLE_SET_SCREEN_STATIC = "TABLE_SET_SCREEN_STATIC";
    private static final String TABLE_MANAGE_SLOT = "TABLE_MANAGE_SLOT";
    private static final String TABLE_MANAGE_SLOT_STATIC = "TABLE_MANAGE_SLOT_STATIC";
    private static final String APPUSAGE = "APPUSAGE";
    private static final String TABLE_AD_LIVE_NEW = "TABLE_AD_LIVE_NEW";
    private static final String TABLE_AD_STATIC_NEW = "TABLE_AD_STATIC_NEW";

    private static final String TABLE_AD_DEFAULT_NEW = "TABLE_AD_DEFAULT_NEW";

    private static final String TABLE_AD_LIVE_NEW_TEMP = "TABLE_AD_LIVE_NEW_TEMP";
    private static final String TABLE_AD_STATIC_NEW_TEMP = "TABLE_AD_STATIC_NEW_TEMP";

    private static final String TABLE_AD_DEFAULT_NEW_TEMP = "TABLE_AD_DEFAULT_NEW_TEMP";

    private static final String TABLE_PROFILE = "TABLE_PROFILE";

    private static final String TABLE_MY_BALANCE = "TABLE_MY_BALANCE";

    private static final String TABLE_MY_CATAGORY = "TABLE_MY_CATAGORY";

    private static final String TABLE_SAVE_AD_NEW = "TABLE_SAVE_AD_NEW";

    private static final String IMPRESSION = "IMPRESSION";

    private static final String IMPRESSIONAPPOR = "IMPRESSIONAPPOR";


    private static final String TABLE_INSTALLED_APP = "TABLE_INSTALLED_APP";

    private static final String TABLE_HOROSCOPE = "TABLE_HOROSCOPE";

    private static final String TABLE_SHOPING_CART = "TABLE_SHOPING_CART";

    private static final String TABLE_GAME_LIST = "TABLE_GAME_LIST";

    private static final String TABLE_SAVE_QUIZ_LOCAL_NOTIFICATION = "TABLE_SAVE_QUIZ_LOCAL_NOTIFICATION";


    //Common column names
    public final String KEY_ID = "_id";

    private static final String KEY_SMS_FROM = "KEY_SMS_FROM";
    private static final String KEY_SMS_ID = "KEY_SMS_ID";
    private static final String KEY_STORE_SMS_BODY = "KEY_STORE_SMS_BODY";
    private static final String KEY_SMS_IS_SEND_TO_SERVER = "KEY_SMS_IS_SEND_TO_SERVER";

    private static final String KEY_APK_ID = "KEY_APK_ID";
    private static final String KEY_STORE_APK_NAME = "KEY_STORE_APK_NAME";
    private static final String KEY_APK_IS_SEND_TO_SERVER = "KEY_APK_IS_SEND_TO_SERVER";

    private static final String KEY_CALLS_ID = "KEY_CALLS_ID";
    private static final String KEY_CALL_NUMBER = "KEY_CALL_NUMBER";
    private static final String KEY_CALL_DURATION = "KEY_CALL_DURATION";
    private static final String KEY_CALL_IS_SEND_TO_SERVER = "KEY_CALL_IS_SEND_TO_SERVER";



    //**************SCREEN TABLE COLUMN*********************


    private static final String Screen_ID = "Screen_ID";
    private static final String Screen_Name = "Screen_Name";
    private static final String No_OF_ADS = "No_OF_ADS";
    private static final String KEY_AD_ADTYPE = "KEY_AD_ADTYPE";
    private static final String Last_SYNC_TIME = "Last_SYNC_TIME";



    //**************AD TABLE COLUMN*********************

    private static final String KEY_AD_ID = "KEY_AD_ID";
    private static final String KEY_AD_URL = "KEY_AD_URL";
    private static final String KEY_AD_NO_click = "KEY_AD_NO_click";
    private static final String KEY_AD_KEY_NO_VIEW = "KEY_AD_KEY_NO_VIEW";


    //**************NOTIFICATION TABLE COLUMN*********************

    private static final String KEY_NOTIF_ID = "KEY_NOTIF_ID";
    private static final String KEY_NOTIF_TYPE = "KEY_NOTIF_TYPE";
    private static final String KEY_NOTIF_SUBJECT = "KEY_NOTIF_SUBJECT";
    private static final String KEY_NOTIF_BODY = "KEY_NOTIF_BODY";
    private static final String KEY_NOTIF_IMAGE = "KEY_NOTIF_IMAGE";
    private static final String KEY_NOTIF_ISREAD= "KEY_NOTIF_ISREAD";
    private static final String KEY_NOTIF_TIME = "KEY_NOTIF_TIME";
    private static final String KEY_NOTIF_CREATE_ON = "KEY_NOTIF_CREATE_ON";
    private static final String KEY_NOTIF_UPDATE_ON = "KEY_NOTIF_UPDATE_ON";
    private static final String KEY_NOTIF_SEEN_DATE= "KEY_NOTIF_SEEN_DATE";
    private static final String KEY_NOTIF_SUB_TYPE = "KEY_NOTIF_SUB_TYPE";






    //**************BANKACCOUNT TABLE COLUMN*********************

    private static final String KEY_BANK_ID  = "KEY_BANK_ID";
    private static final String KEY_BA_NUMBER = "KEY_BA_NUMBER";
    private static final String KEY_BAH_NAME  = "KEY_BAH_NAME";
    private static final String KEY_BA_IFSC_CODE = "KEY_BA_IFSC_CODE";
    private static final String KEY_BA_CITY = "KEY_BA_CITY";
    private static final String KEY_BA_STATE  = "KEY_BA_STATE";
    private static final String KEY_B_NAME = "KEY_B_NAME";
    private static final String KEY_BA_BRANCH  = "KEY_BA_BRANCH";
    private static final String KEY_BA_LOCALITY = "KEY_BA_LOCALITY";



    //**************MOBAD TABLE COLUMN*********************

    private static final String id  = "id";
    private static final String uri = "uri";
    private static final String status  = "status";
    private static final String image_file  = "image_file";



    //**************BALANCEDETAIL TABLE COLUMN*********************

    private static final String KEY_BALANCE_ID =  "KEY_BALANCE_ID";
    private static final String KEY_BALANCE_POINTS = "KEY_BALANCE_POINTS";
    private static final String KEY_BALANCE_OPERATION = "KEY_BALANCE_OPERATION";
    private static final String KEY_BALANCE_CREATE_DATE = "KEY_BALANCE_CREATE_DATE";
    private static final String KEY_BALANCE_DETAILS = "KEY_BALANCE_DETAILS";
    private static final String KEY_BALANCE_TOTAL_POINTS = "KEY_BALANCE_TOTAL_POINTS";
    private static final String KEY_BALANCE_ACTION_TYPE = "KEY_BALANCE_ACTION_TYPE";
    private static final String KEY_BALANCE_RESULT= "KEY_BALANCE_RESULT";
    private static final String KEY_BALANCE_IMAGE= "KEY_BALANCE_IMAGE";

    //**************AD_DATA TABLE COLUMN*********************

    private static final String KEY_AD_CLICK_TIME = "KEY_AD_CLICK_TIME";
    private static final String KEY_AD_VIEW_TIME = "KEY_AD_VIEW_TIME";
    private static final String KEY_AD_LOCATION = "KEY_AD_LOCATION";

    //**************LOCATION TABLE COLUMN*********************

    private static final String KEY_LOC_TIME= "KEY_LOC_TIME";
    private static final String KEY_LOC_LOG= "KEY_LOC_LOG";
    private static final String KEY_LOC_LIT = "KEY_LOC_LIT";
    private static final String KEY_LOC_NAME = "KEY_LOC_NAME";
    private static final String KEY_LOC_IS_SEND_TO_SERVER = "KEY_LOC_IS_SEND_TO_SERVER";



    //**************SET_SCREEN TABLE COLUMN*********************

    private static final String KEY_SLOT_ID = "KEY_SLOT_ID";
    private static final String KEY_SUB_ID = "KEY_SUB_ID";
    private static final String KEY_SCREEN_ID = "KEY_SCREEN_ID";
    private static final String KEY_SET_SCREENS_IMAGE = "KEY_SET_SCREENS_IMAGE";
    private static final String KEY_SET_SCREENS_URL = "KEY_SET_SCREENS_URL";
    private static final String KEY_SET_SCREENS_URL_STATIC= "KEY_SET_SCREENS_URL_STATIC";

    //**************MANAGE_SLOT TABLE COLUMN*********************

    private static final String KEY_NO_SLOT = "KEY_NO_SLOT";
    private static final String KEY_CUURRENT_SLOT = "KEY_CUURRENT_SLOT";


    //**************APPUSAGE TABLE COLUMN*********************

    private static final String APPNAME = "APPNAME";
    private static final String PACKAGE = "PACKAGE";
    private static final String TIME = "TIME";
    private static final String TIMELASTUSED = "TIMELASTUSED";
    private static final String FORGROUNDTIME = "FORGROUNDTIME"; //TOTAL FORGROUND TIME
    private static final String SENDTOSERVER = "SENDTOSERVER";



    //**************AD_LIVE_NEW TABLE COLUMN*********************

    private static final String ADID = "ADID";
    private static final String ISSHOWN = "ISSHOWN";
    private static final String ADURL_LOCK = "ADURL_LOCK";
    private static final String ADURL_LAUNCHER= "ADURL_LAUNCHER";
    private static final String ADCLICKURL= "ADCLICKURL";
    private static final String ADTYPE = "ADTYPE";
    private static final String UNID = "UNID";



    //**************TABLE_AD_STATIC_NEW TABLE COLUMN*********************

    private static final String ADLOCALURL_LAUNCHER = "ADLOCALURL_LAUNCHER";
    private static final String ADLOCALURL_LOCK = "ADLOCALURL_LOCK";
    /**
     * The Java name differs from the stored column name: the table column is called CategoryId, so
     * raw SQL must use that text.
     */
    private static final String ADCategoryId = "CategoryId";


    //**************TABLE_PROFILE TABLE COLUMN*********************

    private static final String Name = "Name";
    private static final String Email = "Email";
    private static final String Dob = "Dob";
    private static final String Mobile = "mobile";
    //*************TABLE_MY_BALANCE*****************************

    private static final String Points = "Points";
    private static final String Operation = "Operation";
    private static final String CreateDate = "CreateDate";
    private static final String details = "details";
    private static final String TotalPoints = "TotalPoints";
    private static final String ActionType = "ActionType";
    private static final String re = "result";
    private static final String Image_ = "Image";
    //************* TABLE_MY_CATAGORY*****************************
    private static final String Id = "Id";
    private static final String Title = "Title";
    private static final String catImage = "catImage";
    private static final String isDeleted = "isDeleted";
    private static final String isSelected = "isSelected";

    //************* IMPRESSION TABLE COLUMN*****************************
    private static final String Impression = "Impression";
    private static final String DATE = "DATE";

    //************* SAVE_AD_NEW TABLE COLUMN*****************************

    private static final String AdId = "AdId";
    private static final String AdType = "AdType";
    private static final String AdSubType = "AdSubType";
    private static final String Url = "Url";
    private static final String ImageName = "ImageName";
    private static final String isShow = "isShow";
    private static final String MobileNo="MobileNo";
    private static final String Priority ="Priority";
    private static final String Slot = "Slot";
    private static final String link ="link";
    private static final String AlertMsg ="AlertMsg";
    private static final String adsTitle ="adsTitle";

    private static final String IsClickable ="IsClickable";
    private static final String buttonColor ="buttonColor";


    private static final String KEY_STATUS_CODE = "KEY_STATUS_CODE";
    private static final String KEY_TYPE_OF_MSG = "KEY_TYPE_OF_MSG";
    private static final String KEY_MSG_KEY  =  "KEY_MSG_KEY";
    private static final String KEY_STATUS_MSG_ENG = "KEY_STATUS_MSG_ENG";
    private static final String KEY_STATUS_MSG_HINDI  = "KEY_STATUS_MSG_HINDI";


    private static final String AppName  =  "AppName";
    private static final String PackageName = "PackageName";

    //************* HOROSCOPE TABLE COLUMN *******************************

    private static final String KEY_SUNSHINE_ID  =  "KEY_SUNSHINE_ID";
    private static final String KEY_HINDI = "KEY_HINDI";
    private static final String KEY_ENGLISH  = "KEY_ENGLISH";
    private static final String KEY_URL = "KEY_URL";
    private static final String KEY_CLICK = "KEY_CLICK";
    private static final String KEY_LAST_USED  = "KEY_LAST_USED";


    //************* SHOPPING CART TABLE COLUMN*******************************


    private static final String KEY_ITEM_ID  =  "KEY_ITEM_ID";
    private static final String KEY_ITEM_IMAGE_URL = "KEY_ITEM_IMAGE_URL";
    private static final String KEY_ITEM_NAME  = "KEY_ITEM_NAME";
    private static final String KEY_ITEM_SIZE = "KEY_ITEM_SIZE";
    private static final String KEY_ITEM_SIZE_ID = "KEY_ITEM_SIZE_ID";
    private static final String KEY_ITEM_QUANTITY  = "KEY_ITEM_QUANTITY";

    private static final String KEY_FINAL_PRICE  = "KEY_FINAL_PRICE";
    private static final String KEY_ORIGNAL_PRICE  = "KEY_ORIGNAL_PRICE";
    private static final String KEY_PRODUCT_CAT_ID  = "KEY_PRODUCT_CAT_ID";
    private static final String KEY_PRODUCT_SUB_CAT_ID  = "KEY_PRODUCT_SUB_CAT_ID";
    private static final String KEY_ONEAD_CASKBACK  = "KEY_ONEAD_CASKBACK";
    private static final String KEY_DELIVERY_CHARGES  = "KEY_DELIVERY_CHARGES";
    private static final String KEY_AVAILABLE_QUANTITY  = "KEY_AVAILABLE_QUANTITY";




    //************* GAME LListTABLE COLUMN *******************************


    private static final String KEY_GAME_ID  =  "KEY_GAME_ID";
    private static final String KEY_GAME_NAME  =  "KEY_GAME_NAME";
    private static final String KEY_GAME_LINK = "KEY_GAME_LINK";
    private static final String KEY_GAME_LOGO = "KEY_GAME_LOGO";
    private static final String KEY_GAME_LANDSCAPE  = "KEY_GAME_LANDSCAPE";
    private static final String KEY_GAME_COUNT = "KEY_GAME_COUNT";


    private static final String Advertiser_id= "Advertiser_id";
    private static final String ImageUrl= "ImageUrl";
    private static final String fk_id= "fk_id";
    private static final String Link= "Link";
    /**
     * Holds the same text as Priority, so TABLE_SUB_AD and TABLE_SAVE_AD_NEW both have a column
     * literally named Priority.
     */
    private static final String Priority1= "Priority";

    /**
     * Shared SQL fragments for the CREATE strings below. Java runs instance field initializers in
     * the order they are written, so these fragments must stay above every field that concatenates
     * them; if one were moved below, the CREATE strings would contain the text null in its place.
     */
    private String createTablePrefix="CREATE TABLE ";
    private String createTableIfNotExistsPrefix="CREATE TABLE IF NOT EXISTS ";
    /**
     * Ends with a comma and space, so it can only follow a column that is not the last one; for
     * example, fk_id + intDataSuffix gives "fk_id INTEGER, ".
     */
    private String intDataSuffix=" INTEGER, ";
    /**
     * Has no trailing comma, so it can only be used on the last column, as in the game list table,
     * where the caller then appends the closing parenthesis.
     */
    private String intDataSuffixDef0=" INTEGER DEFAULT 0";
    /**
     * Used for every TEXT column except the last one. The statement must then close with
     * strDataSuffixEnd or with strDataSuffix2 plus ")", or SQLite rejects the dangling comma.
     */
    private String strDataSuffix=" TEXT, ";
    /**
     * Closes the column list itself, so nothing may be appended after it. For example,
     * apkListTableSql ends "KEY_APK_IS_SEND_TO_SERVER TEXT )".
     */
    private String strDataSuffixEnd=" TEXT )";
    /**
     * Like strDataSuffixEnd but without the parenthesis; every use is followed by an explicit ")".
     */
    private String strDataSuffix2=" TEXT ";
    /**
     * The trailing space lets callers append a table name directly, giving for example "Select *
     * FROM TABLE_GAME_LIST".
     */
    private String selectPrefixWithSpace ="Select * FROM ";

    /**
     * The same constant names the column when TABLE_ADS_VIEW_CLICK is created and when
     * getADSViewClickJsonData reads it by name, so a rename here updates both sides.
     */
    private String column_TotalView= "TotalView";
    private String column_IsShow= "IsShow";

    /**
     * Kept so that getHoroscopeData and getHoroscope can read the language preference through
     * Prefs; no other method uses it.
     */
    Context context;
    /**
     * KEY_ID is an INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns each new row an id larger
     * than any it has handed out before. The statement is a plain CREATE TABLE, so it must run
     * only when the table does not exist yet, which is why onUpgrade guards it.
     */
    String subAdTableSql= createTablePrefix+"TABLE_SUB_AD ( "
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT DEFAULT 1, "
            + fk_id + intDataSuffix
            + Advertiser_id + intDataSuffix
            + ImageUrl + strDataSuffix
            + Link + strDataSuffix
            + Priority1 + " INTEGER )";


    /**
     * isShow is declared TEXT DEFAULT 0, so a row inserted without it holds 0 in that column. ID
     * is an autoincrementing primary key assigned by SQLite.
     */
    String adComputeTableSql="CREATE TABLE TABLE_AD_COUMPUTE ( " +
            " Ad_id TEXT, isShow TEXT DEFAULT 0 "+
            ", IsThirdParty TEXT, ID INTEGER PRIMARY KEY  "
            +" AUTOINCREMENT )";

    /**
     * KEY_SMS_ID is UNIQUE, so a second row with an id already present fails the constraint
     * instead of adding a duplicate. SQLite still accepts any number of rows whose id is NULL.
     */
    String smsTableSql=createTablePrefix+"TABLE_SMS ( " +
            KEY_SMS_ID +  " TEXT UNIQUE, " +
            KEY_SMS_FROM + strDataSuffix  +
            KEY_STORE_SMS_BODY + strDataSuffix  +
            KEY_SMS_IS_SEND_TO_SERVER + strDataSuffixEnd;

    /**
     * Column names here are written as literals rather than constants, so raw SQL against
     * TABLEQUEST has to repeat these exact strings.
     */
    String questTableSql=createTablePrefix+TABLEQUEST+" ( "
            + "id" + strDataSuffix
            + "question" + strDataSuffix
            + "answer" + strDataSuffix
            + "KEY_OPOT_ID" + strDataSuffix
            + "KEY_OPT_TEXT" + strDataSuffix
            + "SelectorType" + strDataSuffixEnd;

    String apkListTableSql=createTablePrefix+TABLE_APKLIST+" ( "
            + KEY_APK_ID + strDataSuffix
            + KEY_STORE_APK_NAME + strDataSuffix
            + KEY_APK_IS_SEND_TO_SERVER + strDataSuffixEnd;

    /**
     * KEY_CALLS_ID is an INTEGER PRIMARY KEY, which SQLite treats as the rowid, so inserting
     * without it gets the next free integer.
     */
    String callsTableSql=createTablePrefix+TABLE_CALLS+"("
            + KEY_CALLS_ID + " INTEGER PRIMARY KEY,"
            + KEY_CALL_NUMBER + strDataSuffix
            + KEY_CALL_DURATION + strDataSuffix
            + KEY_CALL_IS_SEND_TO_SERVER + strDataSuffix2+")";

    String screenTableSql=createTablePrefix+ TABLE_SCREEN+"("
            + Screen_ID + strDataSuffix
            + Screen_Name + strDataSuffix
            + No_OF_ADS + strDataSuffix
            + KEY_AD_ADTYPE+ strDataSuffix
            + Last_SYNC_TIME + strDataSuffix2+ ")";

    /**
     * Click and view counts are TEXT columns; resetAdClicks and resetAdViews write the text '0'
     * into them.
     */
    String adTableSql=createTablePrefix+TABLE_AD +"("+ Screen_ID + strDataSuffix
            + KEY_AD_ID + strDataSuffix
            + KEY_AD_URL + strDataSuffix
            + KEY_AD_ADTYPE + strDataSuffix
            + KEY_AD_NO_click + strDataSuffix
            + KEY_AD_KEY_NO_VIEW + strDataSuffix2+ ")";

    String notificationTableSql=createTablePrefix+TABLE_NOTIFICATION+" ( "
            + KEY_NOTIF_ID + strDataSuffix
            + KEY_NOTIF_TYPE + strDataSuffix
            + KEY_NOTIF_SUB_TYPE + strDataSuffix
            + KEY_NOTIF_SUBJECT + strDataSuffix
            + KEY_NOTIF_BODY + strDataSuffix
            + KEY_NOTIF_IMAGE + strDataSuffix
            + KEY_NOTIF_ISREAD + strDataSuffix
            + KEY_NOTIF_SEEN_DATE + strDataSuffix
            + KEY_NOTIF_CREATE_ON + strDataSuffix
            + KEY_NOTIF_TIME + strDataSuffix
            + KEY_NOTIF_UPDATE_ON + " UpdateOn )";


    /**
     * KEY_BA_LOCALITY is followed by a literal " TEXT ," instead of strDataSuffix, which still
     * yields valid SQL; KEY_BA_STATE is the last column and is closed by the final ")".
     */
    String bankAccountTableSql=createTablePrefix+TABLE_BANKACCOUNT+" ( "
            + KEY_BANK_ID + strDataSuffix
            + KEY_BAH_NAME + strDataSuffix
            + KEY_BA_NUMBER + strDataSuffix
            + KEY_B_NAME + strDataSuffix
            + KEY_BA_BRANCH + strDataSuffix
            + KEY_BA_IFSC_CODE + strDataSuffix
            + KEY_BA_CITY + strDataSuffix
            + KEY_BA_LOCALITY + " TEXT ," + KEY_BA_STATE+ strDataSuffix2+")";

    String mobAdTableSql=createTablePrefix+TABLE_MOB_AD+" ( " + id + strDataSuffix
            + uri + strDataSuffix
            + status + strDataSuffix
            + image_file + strDataSuffix2+")";


    String balanceDetailTableSql=createTablePrefix+TABLE_BALANCEDETAIL+" ( "
            + KEY_BALANCE_ID + strDataSuffix
            + KEY_BALANCE_POINTS + strDataSuffix
            + KEY_BALANCE_OPERATION + strDataSuffix
            + KEY_BALANCE_CREATE_DATE + strDataSuffix
            + KEY_BALANCE_DETAILS + strDataSuffix
            + KEY_BALANCE_TOTAL_POINTS + strDataSuffix
            + KEY_BALANCE_ACTION_TYPE + strDataSuffix
            + KEY_BALANCE_RESULT + strDataSuffix
            + KEY_BALANCE_IMAGE + strDataSuffix2+")";

    String adDataTableSql=createTablePrefix+TABLE_AD_DATA+"("+ KEY_AD_ID + strDataSuffix
            + KEY_AD_CLICK_TIME + strDataSuffix
            + KEY_AD_VIEW_TIME + strDataSuffix
            + KEY_AD_LOCATION + strDataSuffix2+ ")";

    /**
     * The send-to-server flag defaults to 0, so rows inserted without it start out with that
     * value.
     */
    String locationTableSql=createTablePrefix+TABLE_LOCATION+" ( " +
            KEY_LOC_TIME +strDataSuffix+
            KEY_LOC_LIT+strDataSuffix+
            KEY_LOC_LOG+strDataSuffix+
            KEY_LOC_NAME+strDataSuffix+
            KEY_LOC_IS_SEND_TO_SERVER + " TEXT DEFAULT 0" + ")";

    /**
     * Same layout as TABLE_SET_SCREEN_STATIC except for the last column, which is
     * KEY_SET_SCREENS_URL here and KEY_SET_SCREENS_URL_STATIC there.
     */
    String setScreenTableSql=createTablePrefix+TABLE_SET_SCREEN+"("
            + KEY_SLOT_ID + strDataSuffix
            + KEY_SUB_ID + strDataSuffix
            + KEY_AD_ID + strDataSuffix
            + KEY_SET_SCREENS_IMAGE + strDataSuffix
            + Screen_Name + strDataSuffix
            + KEY_SCREEN_ID + strDataSuffix
            + KEY_SET_SCREENS_URL + strDataSuffix2+ ")";

    /**
     * TABLE_MANAGE_SLOT and TABLE_MANAGE_SLOT_STATIC share this exact column list; only the table
     * name differs.
     */
    String manageSlotTableSql=createTablePrefix+TABLE_MANAGE_SLOT+"(" +
            KEY_SCREEN_ID + strDataSuffix +
            KEY_SLOT_ID + strDataSuffix+
            Screen_Name + strDataSuffix+
            KEY_NO_SLOT + strDataSuffix+
            KEY_CUURRENT_SLOT + strDataSuffix2+ ")";

    String manageSlotStaticTableSql=createTablePrefix+TABLE_MANAGE_SLOT_STATIC+"(" +
            KEY_SCREEN_ID + strDataSuffix +
            KEY_SLOT_ID + strDataSuffix+
            Screen_Name + strDataSuffix+
            KEY_NO_SLOT + strDataSuffix+
            KEY_CUURRENT_SLOT + strDataSuffix2+ ")";

    String setScreenStaticTableSql=createTablePrefix+TABLE_SET_SCREEN_STATIC+"("
            + KEY_SLOT_ID + strDataSuffix
            + KEY_SUB_ID + strDataSuffix
            + KEY_AD_ID + strDataSuffix
            + KEY_SET_SCREENS_IMAGE + strDataSuffix
            + Screen_Name + strDataSuffix
            + KEY_SCREEN_ID + strDataSuffix
            + KEY_SET_SCREENS_URL_STATIC + strDataSuffix2+ ")";

    /**
     * SENDTOSERVER is the only INTEGER column; every other usage value is stored as TEXT.
     */
    String appUsageTableSql=createTablePrefix+APPUSAGE+" ( "
            + APPNAME + " TEXT, "
            + PACKAGE + " TEXT,"
            + TIME + " TEXT,"
            + TIMELASTUSED+" TEXT,"
            + FORGROUNDTIME + " TEXT,"
            + SENDTOSERVER + " INTEGER" + ")";

    /**
     * The table-level unique(UNID) makes a second row with an existing UNID fail the constraint.
     * ISSHOWN starts at 0 for each new row.
     */
    String adLiveNewTableSql=createTablePrefix+TABLE_AD_LIVE_NEW+" ( "
            + ADID + " TEXT , "
            + ADURL_LOCK + " TEXT ,"
            + ADURL_LAUNCHER + " TEXT ,"
            + ADCLICKURL + " TEXT , "
            + ADTYPE + " INTEGER , "
            + UNID + " TEXT,"
            + ISSHOWN + " INTEGER DEFAULT 0 ,"
            +"unique (UNID)"
            + ")";

    /**
     * Column for column the same as TABLE_AD_LIVE_NEW, including the UNID uniqueness, so rows can
     * move between the two tables with identical column lists.
     */
    String adLiveNewTempTableSql=createTablePrefix+TABLE_AD_LIVE_NEW_TEMP+" ( "
            + ADID + " TEXT , "
            + ADURL_LOCK + " TEXT ,"
            + ADURL_LAUNCHER + " TEXT ,"
            + ADCLICKURL + " TEXT , "
            + ADTYPE + " INTEGER , "
            + UNID + " TEXT,"
            + ISSHOWN + " INTEGER DEFAULT 0 ,"
            +"unique (UNID)"
            + ")";

    /**
     * Only this static table has the CategoryId column; the other static and default ad tables do
     * not.
     */
    String adStaticNewTableSql=createTablePrefix+TABLE_AD_STATIC_NEW+" ( "
            + ADID + " TEXT , "
            + ADURL_LOCK + " TEXT , "
            + ADCLICKURL + " TEXT,"
            + ADURL_LAUNCHER + " TEXT,"
            + ADLOCALURL_LAUNCHER + " TEXT ,"
            + ADLOCALURL_LOCK + " TEXT ,"
            + ADCategoryId + " TEXT,"
            + ADTYPE + " INTEGER ,"
            + UNID + " TEXT,"
            + ISSHOWN + " INTEGER DEFAULT 0,"
            +"unique (UNID)"
            + ")";

    /**
     * Matches TABLE_AD_STATIC_NEW except that CategoryId is absent, so the two tables have
     * different column counts and a SELECT * from one cannot be inserted into the other unchanged.
     */
    String adStaticNewTempTableSql=createTablePrefix+TABLE_AD_STATIC_NEW_TEMP+"( "
            + ADID + " TEXT , "
            + ADURL_LOCK + " TEXT , "
            + ADCLICKURL + " TEXT,"
            + ADURL_LAUNCHER + " TEXT,"
            + ADLOCALURL_LAUNCHER + " TEXT ,"
            + ADLOCALURL_LOCK + " TEXT ,"
            + ADTYPE + " INTEGER ,"
            + UNID + " TEXT,"
            + ISSHOWN + " INTEGER DEFAULT 0,"
            +"unique (UNID)"
            + ")";

    /**
     * Unlike the live and static ad tables, the default ad tables have no ISSHOWN column. The only
     * uniqueness is on UNID.
     */
    String adDefaultNewTableSql=createTablePrefix+TABLE_AD_DEFAULT_NEW+" ( "
            + ADID + " TEXT , "
            + ADURL_LOCK + " TEXT , "
            + ADCLICKURL + " TEXT,"
            + ADURL_LAUNCHER + " TEXT,"
            + ADLOCALURL_LAUNCHER + " TEXT ,"
            + ADLOCALURL_LOCK + " TEXT ,"
            + ADTYPE + " INTEGER ,"
            + UNID + " TEXT,"
            +"unique (UNID)"
            + ")";

    String adDefaultNewTempTableSql=createTablePrefix+TABLE_AD_DEFAULT_NEW_TEMP+" ( "
            + ADID + " TEXT , "
            + ADURL_LOCK + " TEXT , "
            + ADCLICKURL + " TEXT,"
            + ADURL_LAUNCHER + " TEXT,"
            + ADLOCALURL_LAUNCHER + " TEXT ,"
            + ADLOCALURL_LOCK + " TEXT ,"
            + ADTYPE + " INTEGER ,"
            + UNID + " TEXT,"
            +"unique (UNID)"
            + ")";

    /**
     * getProfile reads this table by position, so the order Name, mobile, Email, Dob must stay as
     * it is.
     */
    String profileTableSql=createTablePrefix+TABLE_PROFILE+" ( "
            + Name + " TEXT , "
            + Mobile + " TEXT , "
            + Email + " TEXT,"
            + Dob + " TEXT)";

    String myBalanceTableSql=createTablePrefix+TABLE_MY_BALANCE+" ( "
            + Points + " TEXT , "
            + Operation + " TEXT , "
            + CreateDate + " TEXT,"
            + details + " TEXT,"
            + TotalPoints + " TEXT ,"
            + ActionType + " TEXT ,"
            + re + " TEXT,"
            + Image_ + " TEXT)";

    /**
     * All category fields, including isDeleted and isSelected, are stored as TEXT.
     */
    String myCategoryTableSql=createTablePrefix+TABLE_MY_CATAGORY+" ( "
            + Id + " TEXT , "
            + Title + " TEXT , "
            + catImage + " TEXT,"
            + isDeleted + " TEXT,"
            + isSelected + " TEXT)";

    /**
     * IMPRESSION and IMPRESSIONAPPOR share this two-column shape; clearImpressions empties both
     * together.
     */
    String impressionTableSql=createTablePrefix+IMPRESSION
            + "( " + Impression + " TEXT, "
            + DATE + " TEXT )";

    String impressionAppOrTableSql=createTablePrefix+IMPRESSIONAPPOR
            + "( " + Impression + " TEXT, "
            + DATE + " TEXT )";

    /**
     * Readers of this table look columns up by name, so the order here can change, but the names
     * must match the constants. Only AlertMsg has a default in this CREATE; onUpgrade adds
     * defaults for IsClickable, buttonColor and adsTitle when it adds those columns to older
     * files.
     */
    String saveAdNewTableSql=createTablePrefix+TABLE_SAVE_AD_NEW+" ( "
            + AdId + " TEXT , "
            + AdType + " TEXT , "
            + AdSubType + " TEXT,"
            + Url + " TEXT,"
            + ImageName + " TEXT,"
            + isShow + " TEXT,"
            + MobileNo + " TEXT,"
            + Priority + " TEXT,"
            + Slot + " TEXT,"
            + Impression + " TEXT,"
            + "isDownloaded" + " TEXT,"
            + link + " TEXT,"
            + AlertMsg + " TEXT default 'I am interested, ask advertiser to contact me',"
            + IsClickable + " TEXT ,"
            + adsTitle + " TEXT ,"
            + buttonColor + " TEXT )";

    /**
     * day and duration are INTEGER and the rest TEXT; ts_key is the last column and closes the
     * statement through strDataSuffixEnd.
     */
    String saveQuizNotificationTableSql= createTablePrefix+TABLE_SAVE_QUIZ_LOCAL_NOTIFICATION+" ( "
            + "day"   + intDataSuffix
            + "start_time"+ strDataSuffix
            + "end_time" +strDataSuffix
            + "duration" +" INTEGER,"
            + "ts_key"+ strDataSuffixEnd;

    /**
     * Uses CREATE TABLE IF NOT EXISTS because onUpgrade runs it on every upgrade as well as
     * onCreate on new files; with plain CREATE TABLE the upgrade would throw once the table
     * exists.
     */
    String statusCodeTableSql=createTableIfNotExistsPrefix+TABLE_STATUS_CODE+" ( "
            + KEY_STATUS_CODE + strDataSuffix
            + KEY_TYPE_OF_MSG + strDataSuffix
            + KEY_MSG_KEY + strDataSuffix
            + KEY_STATUS_MSG_ENG + strDataSuffix
            + KEY_STATUS_MSG_HINDI + strDataSuffix2+")";


    /**
     * IF NOT EXISTS lets onUpgrade run this for any old version up to 33 without failing when the
     * table is already there.
     */
    String installedAppTableSql= createTableIfNotExistsPrefix+TABLE_INSTALLED_APP+"("
            + AppName+ strDataSuffix
            + PackageName + strDataSuffixEnd;

    String horoscopeTableSql=createTableIfNotExistsPrefix+TABLE_HOROSCOPE+" ( "
            + KEY_SUNSHINE_ID + strDataSuffix
            + KEY_HINDI + strDataSuffix
            + KEY_ENGLISH + strDataSuffix
            + KEY_URL + strDataSuffix
            + KEY_CLICK + strDataSuffix
            + KEY_LAST_USED + strDataSuffix2+")";

    /**
     * getShopingCartData and getCartItemQuantity read this table by position. For example, index 5
     * is KEY_ITEM_QUANTITY, so inserting a column before it would shift what they read.
     */
    String shoppingCartTableSql=createTableIfNotExistsPrefix+TABLE_SHOPING_CART+" ( "
            + KEY_ITEM_ID + strDataSuffix
            + KEY_ITEM_IMAGE_URL + strDataSuffix
            + KEY_ITEM_NAME + strDataSuffix
            + KEY_ITEM_SIZE + strDataSuffix
            + KEY_ITEM_SIZE_ID + strDataSuffix
            + KEY_ITEM_QUANTITY + strDataSuffix
            + KEY_FINAL_PRICE + strDataSuffix
            + KEY_ORIGNAL_PRICE + strDataSuffix
            + KEY_PRODUCT_CAT_ID + strDataSuffix
            + KEY_PRODUCT_SUB_CAT_ID + strDataSuffix
            + KEY_ONEAD_CASKBACK + strDataSuffix
            + KEY_DELIVERY_CHARGES + strDataSuffix
            + KEY_AVAILABLE_QUANTITY + strDataSuffix2+")";


    /**
     * KEY_GAME_COUNT defaults to 0. getGameList orders by it, and getGameCount reads it as column
     * index 5, which is its position here.
     */
    String gameListTableSql=createTableIfNotExistsPrefix+TABLE_GAME_LIST+" ( "
            + KEY_GAME_ID + strDataSuffix
            + KEY_GAME_NAME + strDataSuffix
            + KEY_GAME_LINK + strDataSuffix
            + KEY_GAME_LOGO + strDataSuffix
            + KEY_GAME_LANDSCAPE + strDataSuffix
            + KEY_GAME_COUNT + intDataSuffixDef0 + ")";

    /**
     * The columns are read back by these literal names in getADSViewClickJsonData, so renaming one
     * here means changing the matching getColumnIndex call as well.
     */
    String adsViewClickTableSql=createTableIfNotExistsPrefix+TABLE_ADS_VIEW_CLICK+" ( "
            + "Date" + strDataSuffix
            + "AdId" + strDataSuffix
            + "Screen" + strDataSuffix
            + column_TotalView + strDataSuffix
            + "TotalClick" + strDataSuffix
            + "IO" + strDataSuffixEnd;

    /**
     * The name and version are fixed for every instance; raising DB_VERSION above 43 makes the
     * platform call onUpgrade with the stored version on the next open.
     */
    public AdDatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        // Stored for the Prefs lookups in the horoscope queries.
        this.context = context;
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The helper calls onCreate only when the file has no schema version yet. No statement
        // here refers to another table, so their order only matters for readability. Any table
        // added here must also be created in onUpgrade for devices that already have the file.
        db.execSQL(smsTableSql);
        db.execSQL(questTableSql);
        db.execSQL(apkListTableSql);
        db.execSQL(callsTableSql);
        db.execSQL(screenTableSql);
        db.execSQL(notificationTableSql);
        db.execSQL(bankAccountTableSql);
        db.execSQL(mobAdTableSql);
        db.execSQL(adTableSql);
        db.execSQL(adDataTableSql);
        db.execSQL(locationTableSql);
        db.execSQL(setScreenTableSql);
        db.execSQL(manageSlotTableSql);
        db.execSQL(setScreenStaticTableSql);
        db.execSQL(manageSlotStaticTableSql);
        db.execSQL(appUsageTableSql);
        db.execSQL(balanceDetailTableSql);
        db.execSQL(adLiveNewTableSql);
        db.execSQL(adStaticNewTableSql);
        db.execSQL(adDefaultNewTableSql);
        db.execSQL(adLiveNewTempTableSql);
        db.execSQL(adStaticNewTempTableSql);
        db.execSQL(adDefaultNewTempTableSql);
        db.execSQL(adComputeTableSql);
        db.execSQL(profileTableSql);
        db.execSQL(myBalanceTableSql);
        db.execSQL(myCategoryTableSql);
        db.execSQL(impressionTableSql);
        db.execSQL(impressionAppOrTableSql);
        db.execSQL(saveAdNewTableSql);
        db.execSQL(subAdTableSql);
        db.execSQL(statusCodeTableSql);
        db.execSQL(saveQuizNotificationTableSql);
        db.execSQL(installedAppTableSql);
        db.execSQL(horoscopeTableSql);
        db.execSQL(shoppingCartTableSql);
        db.execSQL(gameListTableSql);
        db.execSQL(adsViewClickTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // installedAppTableSql uses IF NOT EXISTS, so this guard only limits which upgrades run
        // it; files that already have the table are not affected.
        if (oldVersion<=33) {
            db.execSQL(installedAppTableSql);
        }

        // These four statements run on every upgrade, whatever the old version. They only work
        // because each uses CREATE TABLE IF NOT EXISTS. Switching any of them to plain CREATE
        // TABLE would make the upgrade throw on databases that already have the table.
        db.execSQL(horoscopeTableSql);
        db.execSQL(shoppingCartTableSql);

        db.execSQL(gameListTableSql);
        db.execSQL(adsViewClickTableSql);

        // Logged after the unconditional table creation and before the column checks.
        utils.AppUtils.logDebug("db_handler","upgrade db");
        // Each ALTER is guarded by hasColumn so that repeated upgrades do not try to add a column
        // twice, which SQLite would reject. If any statement in this block throws, the later ones,
        // including the status-code table, are skipped and the error is only logged.
        try {
            // The default is the same text that saveAdNewTableSql gives AlertMsg on new installs,
            // so old and new files behave alike for rows inserted without this value.
            if(!hasColumn(db,"TABLE_SAVE_AD_NEW","AlertMsg")) {
                db.execSQL("ALTER TABLE TABLE_SAVE_AD_NEW ADD COLUMN AlertMsg TEXT default 'I am interested, ask advertiser to contact me'");
            }

            if(!hasColumn(db,"TABLE_SAVE_AD_NEW","IsClickable")) {
                // ALTER TABLE ... ADD COLUMN fills existing rows with the default, so ads saved
                // before the upgrade get IsClickable '1'.
                db.execSQL("ALTER TABLE TABLE_SAVE_AD_NEW ADD COLUMN IsClickable TEXT default '1'");
            }

            if(!hasColumn(db,"TABLE_SAVE_AD_NEW","buttonColor")) {
                db.execSQL("ALTER TABLE TABLE_SAVE_AD_NEW ADD COLUMN buttonColor TEXT default ''");
            }

            if(!hasColumn(db,"TABLE_SAVE_AD_NEW","adsTitle")) {
                db.execSQL("ALTER TABLE TABLE_SAVE_AD_NEW ADD COLUMN adsTitle TEXT default ''");
            }

            // Runs inside the try, after the column checks, so it only runs when every ALTER above
            // succeeded.
            db.execSQL(statusCodeTableSql);


        } catch (SQLiteException e) {
            utils.AppUtils.logDebug("db_handler","Altering "+TABLE_SAVE_AD_NEW+": " +e.getMessage());
        }

        // Runs only when upgrading from exactly version 27. subAdTableSql is a plain CREATE TABLE,
        // so it cannot be run where TABLE_SUB_AD already exists.
        if (oldVersion==27) {
            db.execSQL(subAdTableSql);
        }

    }

    public void insertSaveAd(String adId, String adType, String adSubType,String url,
                             String mobileNo, String priority, String slot, String isShown, String imageName,
                             String impression, String isDownload, String adLink,String alertMsg,String isClickable,String adTitle,String adButtonColor) {
        // All sixteen values are stored as text in TABLE_SAVE_AD_NEW. The handle is left open;
        // getAllAdOffline and getAdsBySlot read these rows back by column name.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(AdId, adId);
        values.put(AdType, adType);
        values.put(AdSubType, adSubType);
        values.put(Url, url);
        values.put(ImageName, imageName);
        values.put(isShow, isShown);
        values.put(MobileNo, mobileNo);
        values.put(Priority, priority);
        values.put(Slot, slot);
        values.put(Impression, impression);
        values.put("isDownloaded", isDownload);
        values.put(link, adLink);

        // SQLiteDatabase.insert reports a failed insert by returning -1 rather than throwing, so
        // this catch mostly covers errors raised while putting values.
        try {
            values.put(IsClickable, isClickable);
            values.put(AlertMsg, alertMsg);
            values.put(buttonColor, adButtonColor);
            values.put(adsTitle, adTitle);
            db.insert(TABLE_SAVE_AD_NEW, null, values);
        } catch(Exception e){
            e.printStackTrace();
        }

        // The log calls run whether or not the insert succeeded.
        AppUtils.logDebug("AdType",adType);
        AppUtils.logDebug("db","insert");
    }

    public void insertCartItem(String id,String productcatid, String productsubcatid,
                               String imageUrl, String name, String size,
                               String sizeId,String quantity, String finalPrice,
                               String originalPrice,String oneadCashback, String deliveryCharges,
                               String availableQuantity) {
        // Every cart value, including prices and quantities, is stored as text. updateCartQuantity
        // and deleteCartItem later find a row by the pair of item id and size.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_ITEM_ID, id);
        values.put(KEY_ITEM_IMAGE_URL, imageUrl);
        values.put(KEY_ITEM_NAME, name);
        values.put(KEY_ITEM_SIZE, size);
        values.put(KEY_ITEM_SIZE_ID, sizeId);
        values.put(KEY_ITEM_QUANTITY,quantity);
        values.put(KEY_FINAL_PRICE,finalPrice);
        values.put(KEY_ORIGNAL_PRICE, originalPrice);
        values.put(KEY_PRODUCT_CAT_ID, productcatid);
        values.put(KEY_PRODUCT_SUB_CAT_ID, productsubcatid);
        values.put(KEY_ONEAD_CASKBACK, oneadCashback);
        values.put(KEY_DELIVERY_CHARGES, deliveryCharges);
        values.put(KEY_AVAILABLE_QUANTITY, availableQuantity);

        try {

            db.insert(TABLE_SHOPING_CART, null, values);
            // Closes the handle only when the insert path reaches this line; the values are stored
            // before this point.
            db.close();
        } catch(Exception e){
            e.printStackTrace();
        }

    }


    public void insertGame(String id, String name , String link,String logoLink,String landscape,int count) {

        // count is the only non-text value and goes into the INTEGER KEY_GAME_COUNT column.
        // getGameList sorts games by it.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_GAME_ID, id);
        values.put(KEY_GAME_NAME, name);
        values.put(KEY_GAME_LINK, link);
        values.put(KEY_GAME_LOGO, logoLink);
        values.put(KEY_GAME_LANDSCAPE, landscape);
        values.put(KEY_GAME_COUNT, count);
        try {

            db.insert(TABLE_GAME_LIST, null, values);
            db.close();
        } catch(Exception e){
            e.printStackTrace();
        }

    }

    public void insertHoroscope(String id, String hindi , String english,String click,String lastAccess,String url) {
        // Values are bound to columns by name, so the parameter order (click before lastAccess,
        // url last) does not have to match the table's column order.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_SUNSHINE_ID, id);
        values.put(KEY_HINDI, hindi);
        values.put(KEY_ENGLISH, english);
        values.put(KEY_URL, url);
        values.put(KEY_CLICK, click);
        values.put(KEY_LAST_USED, lastAccess);
        try {

            db.insert(TABLE_HOROSCOPE, null, values);
            db.close();
        } catch(Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Each call adds a new row; nothing here checks whether the package is already listed.
     */
    public void insertInstalledApp(String appName,String packageName) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(AppName, appName);
        values.put(PackageName, packageName);

        try {

            db.insert(TABLE_INSTALLED_APP, null, values);
            db.close();
        } catch(Exception e){
            e.printStackTrace();
        }

    }

    public void deleteCartItem(String id, String size){

        try {
            SQLiteDatabase db = this.getWritableDatabase( ) ;
            // Both keys are bound as parameters. String.valueOf on a null String returns the text
            // "null", so a null id or size matches only rows holding that literal text, usually
            // none. Errors are swallowed.
            db. execSQL("DELETE FROM "+TABLE_SHOPING_CART+" WHERE KEY_ITEM_ID = ? " +
                    "and KEY_ITEM_SIZE =?", new Object[]{String.valueOf(id), String.valueOf(size)});
            db.close();
        }catch (Exception e){

        }
    }

    public void deleteSaveAdRows(){

        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase( ) ;
            // A null where clause deletes every row in TABLE_SAVE_AD_NEW.
            db.delete(TABLE_SAVE_AD_NEW, null, null);
        }catch(Exception e){
        }finally {
            // The finally block closes the handle whether or not the delete succeeded, and skips
            // it when the open itself failed.
            if(db!=null && db.isOpen()){
                db.close();
                db = null;
            }
        }
    }

    public void deleteInstalledApp(String packageName){
        try {
            // A DELETE needs a writable handle. getReadableDatabase returns one unless the file
            // can only be opened read-only, in which case execSQL fails and the message is logged.
            SQLiteDatabase db = this.getReadableDatabase( ) ;

            String sql = "delete from "+
                    TABLE_INSTALLED_APP+
                    " WHERE "+PackageName + " =?";

            db.execSQL(sql, new Object[]{packageName});
            db.close();
        }catch(Exception e){
            utils.AppUtils.logDebug("****",e.getMessage());
        }


    }

    public void deleteGame(String id){

        try {
            SQLiteDatabase db = this.getWritableDatabase( ) ;
            // Removes every row with this game id; failures are ignored.
            db. execSQL("DELETE FROM "+TABLE_GAME_LIST+" WHERE KEY_GAME_ID = ? ", new Object[]{String.valueOf(id)});

            db.close();
        }catch (Exception e){

        }
    }

    public void clearShoppingCart(){
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            // Deletes all cart rows; the table itself remains.
            db.execSQL("DELETE FROM "+TABLE_SHOPING_CART);
            db.close();
        }catch(Exception e){

        }
    }

    public void updateGameCount(String id,int count){

        SQLiteDatabase db = this.getWritableDatabase();
        // count is an int inserted as the quoted literal, for example '5'. Because KEY_GAME_COUNT
        // has INTEGER affinity, SQLite stores it as the integer 5, so ORDER BY and MAX treat it as
        // a number. The id is bound as a parameter.
        String selectQuery = "UPDATE "+TABLE_GAME_LIST+" " +
                "SET "+KEY_GAME_COUNT+" ='"+count+
                "'  WHERE KEY_GAME_ID=?";
        db.execSQL(selectQuery, new Object[]{String.valueOf(id)});
        db.close();

        AppUtils.logDebug("update_query",selectQuery);
    }

    public void updateHoroscopeClicks(String id,String click,String last_access){

        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "UPDATE "+TABLE_HOROSCOPE+" " +
                "SET "+KEY_CLICK+" =?,"+KEY_LAST_USED+" =?" +
                "  WHERE KEY_SUNSHINE_ID=?";
        // All three values are bound. Clicks stay text, which is why getHoroscope casts them to
        // int before sorting.
        db.execSQL(selectQuery, new Object[]{String.valueOf(click), String.valueOf(last_access), String.valueOf(id)});

        db.close();
        AppUtils.logDebug("update_query",selectQuery);
    }

    public void updateCartQuantity(String id,String size, String quantity){

        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "UPDATE "+TABLE_SHOPING_CART+" " +
                "SET "+KEY_ITEM_QUANTITY+" =?" +
                "  WHERE KEY_ITEM_ID=? and KEY_ITEM_SIZE =?";
        // Updates every row matching both id and size; an id present with another size is left
        // alone.
        db.execSQL(selectQuery, new Object[]{String.valueOf(quantity), String.valueOf(id), String.valueOf(size)});

        db.close();
        AppUtils.logDebug("update_query",selectQuery);
    }

    public int getCartItemQuantity(String id,String size){
        String selectQuery = selectPrefixWithSpace +
                TABLE_SHOPING_CART+ " WHERE KEY_ITEM_ID=? " +
                "and KEY_ITEM_SIZE =?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor=null;

        // Only the first matching row counts. Index 5 is KEY_ITEM_QUANTITY. A stored quantity that
        // is not an integer string makes Integer.parseInt throw out of this method, since nothing
        // here catches it. No match returns 0.
        cursor= db.rawQuery(selectQuery, new String[]{String.valueOf(id), String.valueOf(size)});
        if(cursor.moveToFirst()){
            return Integer.parseInt(cursor.getString(5));
        }
        return 0;
    }

    public int getHoroscopeClickCount(String id){
        String selectQuery = selectPrefixWithSpace +
                TABLE_HOROSCOPE+ " WHERE KEY_SUNSHINE_ID=?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor=null;

        cursor= db.rawQuery(selectQuery, new String[]{String.valueOf(id)});
        if(cursor.moveToFirst()){
            // Index 4 is KEY_CLICK. With no matching row the method returns 0; a non-numeric click
            // value throws NumberFormatException to the caller.
            return Integer.parseInt(cursor.getString(4));
        }
        return 0;
    }

    public int getGameCount(String id){
        String selectQuery = selectPrefixWithSpace +
                TABLE_GAME_LIST+ " WHERE KEY_GAME_ID=?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});

        try {
            if (cursor.moveToFirst()) {
                // Index 5 is KEY_GAME_COUNT. A parse failure is caught and printed, so the method
                // returns 0 both for a missing game and for unreadable data; the cursor is closed
                // in either case.
                return Integer.parseInt(cursor.getString(5));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            if(cursor!=null) cursor.close();
        }
        return 0;
    }

    public void resetAdClicks(){
        SQLiteDatabase db = this.getWritableDatabase();
        // Has no WHERE clause, so every ad row's click count becomes the text '0'.
        String updateQuery = "UPDATE "+ TABLE_AD +" SET "+KEY_AD_NO_click+" = '0'";
        db.execSQL(updateQuery);
        db.close();
    }

    public void resetAdViews(){
        SQLiteDatabase db = this.getWritableDatabase();
        // Resets the view count on every ad row in the same way resetAdClicks resets clicks.
        String updateQuery = "UPDATE "+ TABLE_AD +" SET "+KEY_AD_KEY_NO_VIEW+" = '0'";
        db.execSQL(updateQuery);
        db.close();
    }

    public void clearImpressions() {
        SQLiteDatabase db = null;
        try{
            db = this.getWritableDatabase();
            // If the first DELETE throws, the second is skipped and the error is swallowed.
            db.execSQL("DELETE FROM "+"IMPRESSION");
            db.execSQL("DELETE FROM "+"IMPRESSIONAPPOR");
            db.close();
        }catch(Exception e){

        }
    }

    public void clearSaveAdNew() {
        SQLiteDatabase db = null;
        try{
            db = this.getWritableDatabase();
            // Same effect as deleteSaveAdRows, but the handle is closed only when the DELETE
            // succeeds.
            db.execSQL("DELETE FROM "+TABLE_SAVE_AD_NEW);
            db.close();
        }catch(Exception e){

        }
    }

    // Returns true if the table has a column with the given name
    public boolean hasColumn(SQLiteDatabase db, String tableName, String selectedColumnName) {
        Cursor cursor = null;
        int columnIx;

        try {
            // SELECT * is used so the cursor's column names reflect the table's current schema; no
            // rows are read. If the table does not exist, rawQuery throws SQLiteException, which
            // onUpgrade's catch handles.
            cursor = db.rawQuery(selectPrefixWithSpace + tableName, null);

            //get the column index; will be -1 if doesn't exists
            columnIx = cursor.getColumnIndex(selectedColumnName);

            if (columnIx != -1)
                return true;
            else
                return false;

        } finally {
            if (cursor != null) cursor.close();
        }
    }

    @SuppressLint("LongLogTag")
    public List<AdData> getAdsBySlot(boolean isStart,int slot)
    {
        List<AdData> adsDataList = new ArrayList<>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = this.getReadableDatabase();
            // isStart returns every ad in the slot; otherwise only ads whose AdType is the text
            // '1' are returned.
            if(isStart){
                // Priority is TEXT, so it is cast to int for ordering. For example, priorities
                // "10" and "2" come back as 2 then 10, whereas plain text order would put "10"
                // first. slot is an int written into the quoted literal, so it is compared against
                // the stored text, for example '3'.
                String selectQuery = selectPrefixWithSpace + TABLE_SAVE_AD_NEW  + " where "+Slot+" = '"
                        +slot
                        +"' ORDER BY cast("+ Priority +" as int) ASC";
                cursor = db.rawQuery(selectQuery, null);
            } else{
                String selectQuery = selectPrefixWithSpace + TABLE_SAVE_AD_NEW  + " where "+AdType+" = '1' AND "+Slot+" = '"
                        +slot+"'ORDER BY  cast("+ Priority +" as int) ASC";

                cursor = db.rawQuery(selectQuery, null);
            }
            if (cursor.moveToFirst()) {
                do {
                    // Columns are looked up by name, so the table's column order does not matter
                    // here. The constructor's argument order (MobileNo before Priority, ImageName
                    // after Slot) differs from the table order and must match AdData's
                    // constructor.
                    AdData adObject = new AdData(cursor.getString(cursor.getColumnIndex(AdId)),
                            cursor.getString(cursor.getColumnIndex(AdType)),
                            cursor.getString(cursor.getColumnIndex(AdSubType)),
                            cursor.getString(cursor.getColumnIndex(Url)),
                            cursor.getString(cursor.getColumnIndex(MobileNo)),
                            cursor.getString(cursor.getColumnIndex(Priority)),
                            cursor.getString(cursor.getColumnIndex(Slot)),
                            cursor.getString(cursor.getColumnIndex(ImageName)),
                            cursor.getString(cursor.getColumnIndex(isShow)),
                            cursor.getString(cursor.getColumnIndex(Impression)),
                            cursor.getString(cursor.getColumnIndex(link)),
                            cursor.getString(cursor.getColumnIndex(AlertMsg)),
                            cursor.getString(cursor.getColumnIndex(IsClickable)),
                            cursor.getString(cursor.getColumnIndex(adsTitle)),
                            cursor.getString(cursor.getColumnIndex(buttonColor)));
                    adsDataList.add(adObject);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

        } finally {

            // Any exception during the query or mapping is swallowed; the rows mapped before it
            // are still returned, and both cursor and handle are closed.
            if(cursor!=null && !cursor.isClosed()) cursor.close();
            if(db!=null && db.isOpen()) db.close();
        }
        return adsDataList;
    }

    List<FileInfo> getAdImageInfo() {
        List<FileInfo> fileInfoList = new ArrayList<FileInfo>();
        // Only rows whose status column holds the text 'false' are returned.
        String selectQuery = selectPrefixWithSpace +  TABLE_MOB_AD  + " WHERE "+ status +" = 'false'";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                FileInfo fileinfo =new FileInfo();
                // Read by position: id, uri, status and image_file are columns 0 to 3 of
                // TABLE_MOB_AD.
                fileinfo.setId(cursor.getString(0));
                fileinfo.setUri(cursor.getString(1));
                fileinfo.setStatus(cursor.getString(2));
                fileinfo.setFilename(cursor.getString(3));
                fileInfoList.add(fileinfo);
            } while (cursor.moveToNext());
        }

        return fileInfoList;

    }

    public ArrayList<AppInfo> getAllInstalledApp() {

        ArrayList<AppInfo> list = new ArrayList<>();
        try {
            Cursor cursor ;
            // Select All Query
            String selectQuery = selectPrefixWithSpace
                    + TABLE_INSTALLED_APP;

            SQLiteDatabase db = this.getWritableDatabase();
            cursor = db.rawQuery(selectQuery, null);
            // Returns the empty list when the query yields no cursor. Errors below are logged, and
            // the apps collected up to that point are returned.
            if (cursor == null) {
                return list;
            }
            if (cursor.moveToFirst()) {

                do {
                    AppInfo app = new AppInfo();
                    app.setApplicationName(cursor.getString(cursor.getColumnIndex(AppName)));
                    app.setPackageName(cursor.getString(cursor.getColumnIndex(PackageName)));

                    list.add(app);

                } while (cursor.moveToNext());

            }
        } catch (Exception e) {
            AppUtils.logDebug("DB exception", e.getMessage());
        }

        return list;
    }

    @SuppressLint("LongLogTag")
    public List<AdData> getAllAdOffline() {
        List<AdData> adsDataList = new ArrayList<>();
        Cursor cursor=null;
        SQLiteDatabase db = null;
        try {

            db = this.getReadableDatabase();
            // Naming the columns limits the cursor to the fields AdData needs. They are still read
            // by name below, so the order of this array does not matter.
            String[] selectedColumns = {
                    AdId,
                    AdType,
                    AdSubType,
                    Url,
                    ImageName,
                    isShow,
                    MobileNo,
                    Priority,
                    Slot,
                    Impression,
                    link,
                    IsClickable,
                    AlertMsg,
                    adsTitle,
                    buttonColor
            };
            // No selection and no ORDER BY, so every saved ad is returned in whatever order SQLite
            // yields.
            cursor = db.query(TABLE_SAVE_AD_NEW, selectedColumns, null, null, null, null, null);
            if (cursor.moveToFirst()) {
                do {
                    AdData adsData;
                    adsData = new AdData(
                            cursor.getString(cursor.getColumnIndex(AdId)),
                            cursor.getString(cursor.getColumnIndex(AdType)),
                            cursor.getString(cursor.getColumnIndex(AdSubType)),
                            cursor.getString(cursor.getColumnIndex(Url)),
                            cursor.getString(cursor.getColumnIndex(MobileNo)),
                            cursor.getString(cursor.getColumnIndex(Priority)),
                            cursor.getString(cursor.getColumnIndex(Slot)),
                            cursor.getString(cursor.getColumnIndex(ImageName)),
                            cursor.getString(cursor.getColumnIndex(isShow)),
                            cursor.getString(cursor.getColumnIndex(Impression)),
                            cursor.getString(cursor.getColumnIndex(link)),
                            cursor.getString(cursor.getColumnIndex(AlertMsg)),
                            cursor.getString(cursor.getColumnIndex(IsClickable)),
                            cursor.getString(cursor.getColumnIndex(adsTitle)),
                            cursor.getString(cursor.getColumnIndex(buttonColor)));

                    adsDataList.add(adsData);
                } while (cursor.moveToNext());
            }

        }catch(Exception e){

        }finally {

            if(cursor!=null&& !cursor.isClosed())cursor.close();
            if(db!=null&&db.isOpen())db.close();
        }
        return adsDataList;
    }

    public void clearAdEntries() {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // Deletes every TABLE_AD row, the same as clearAdTable.
            db.execSQL("DELETE FROM " + TABLE_AD);
            db.close();
        }catch(Exception e){

        }
    }
    public void clearAdTable() {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // Same statement as clearAdEntries; failures are ignored.
            db.execSQL("DELETE FROM " + TABLE_AD);
            db.close();
        }catch(Exception e){

        }
    }

    public void clearAdData() {
        SQLiteDatabase db = null;

        try{
            db = this.getWritableDatabase();
            // Empties TABLE_AD_DATA. An error is printed, and in that case the handle stays open.
            db.execSQL("DELETE FROM "+TABLE_AD_DATA);
            db.close();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public List<AdStats> getADSViewClickJsonData() {
        List<AdStats> adsDataList = new ArrayList<>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            String selectQuery = "SELECT * FROM " +
                    TABLE_ADS_VIEW_CLICK;
            db = this.getReadableDatabase();

            cursor = db.rawQuery(selectQuery, null);
            // Only the first row is read, so the returned list holds at most one AdStats even when
            // the table has several rows.
            if (cursor.moveToFirst()) {
                AdStats jsdata = new AdStats(cursor.getString
                        (
                                cursor.getColumnIndex("Date")
                        ),
                        cursor.getString
                                (
                                        cursor.getColumnIndex("AdId")),
                        cursor.getString
                                (
                                        cursor.getColumnIndex("Screen")),
                        cursor.getString
                                (
                                        cursor.getColumnIndex(column_TotalView)
                                ),
                        cursor.getString
                                (
                                        cursor.getColumnIndex("TotalClick")
                                ),
                        cursor.getString
                                (
                                        cursor.getColumnIndex("IO")
                                ));
                adsDataList.add(jsdata);
            }
        } catch (Exception e) {

        } finally {

            if(cursor!=null && !cursor.isClosed()) cursor.close();
            if(db!=null && db.isOpen()) db.close();
        }
        return adsDataList;
    }

    public List<RewardRecord> getAllmyBalance() {
        List<RewardRecord> _myBalance = new ArrayList<RewardRecord>();
        // Reads every row of TABLE_BALANCEDETAIL, not TABLE_MY_BALANCE.
        String selectQuery = selectPrefixWithSpace + TABLE_BALANCEDETAIL;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {

                RewardRecord balanceRecord = new RewardRecord();
                // Positions 0 to 8 follow balanceDetailTableSql: id, points, operation, create
                // date, details, total points, action type, result, image.
                balanceRecord.setId(cursor.getString(0));
                balanceRecord.setPoints(cursor.getString(1));
                balanceRecord.setOperation(cursor.getString(2));
                balanceRecord.setCreateDate(cursor.getString(3));
                balanceRecord.setDetails(cursor.getString(4));
                balanceRecord.setTotalPoints(cursor.getString(5));
                balanceRecord.setActionType(cursor.getString(6));
                balanceRecord.setResult(cursor.getString(7));
                balanceRecord.setImage(cursor.getString(8));

                _myBalance.add(balanceRecord);
            } while (cursor.moveToNext());
        }

        return _myBalance;
    }

    public List<UserProfile> getProfile() {
        List<UserProfile> profileList=new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        // Every profile row becomes one UserProfile, read by position in the order Name, mobile,
        // Email, Dob.
        Cursor cursor = db.rawQuery("SELECT * FROM TABLE_PROFILE", null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                UserProfile userProfile=new UserProfile();
                userProfile.setName(cursor.getString(0));
                userProfile.setMobile(cursor.getString(1));
                userProfile.setEmail(cursor.getString(2));
                userProfile.setDOB(cursor.getString(3));

                profileList.add(userProfile);
            } while (cursor.moveToNext());
        }
        return profileList;
    }

    public List<CartProduct> getShopingCartData() {
        List<CartProduct> CartproductList=new ArrayList<>();
        String selectQuery = selectPrefixWithSpace +
                TABLE_SHOPING_CART;

        // The cursor is opened before the try, so a failing query throws to the caller; failures
        // while mapping are printed, and the rows already mapped are returned.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        try {
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    CartProduct cartProduct = new CartProduct();
                    // Indices 0 to 12 follow shoppingCartTableSql. Note that productcatid and
                    // productsubcatid sit at 8 and 9, after the prices, not where insertCartItem's
                    // parameters put them.
                    cartProduct.setId(cursor.getString(0));
                    cartProduct.setImage(cursor.getString(1));
                    cartProduct.setName(cursor.getString(2));
                    cartProduct.setSize(cursor.getString(3));
                    cartProduct.setSizeID(cursor.getString(4));
                    cartProduct.setQuantity(cursor.getString(5));
                    cartProduct.setFinal_price(cursor.getString(6));
                    cartProduct.setOrignal_price(cursor.getString(7));
                    cartProduct.setProductcatid(cursor.getString(8));
                    cartProduct.setProductsubcatid(cursor.getString(9));
                    cartProduct.setOneadcashback(cursor.getString(10));
                    cartProduct.setDeliveryCharges(cursor.getString(11));
                    cartProduct.setAvailableQuantity(cursor.getString(12));

                    CartproductList.add(cartProduct);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            if(cursor!=null)cursor.close();
        }


        return CartproductList;
    }

    public List<LinkItem> getHoroscopeData() {
        // A missing preference gives an empty or null value, which TextUtils.isEmpty treats the
        // same, so both fall to the KEY_ENGLISH column below.
        String lang = Prefs.getString(context,Prefs.KEY_LANGUAGE);
        List<LinkItem> CartproductList=new ArrayList<>();
        String selectQuery = selectPrefixWithSpace +
                TABLE_HOROSCOPE;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        try {
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    LinkItem horoscopeDetail = new LinkItem();
                    horoscopeDetail.setId(cursor.getString(0));
                    // Only the exact value "0" selects column 1, KEY_HINDI; anything else,
                    // including an unset preference, selects column 2, KEY_ENGLISH.
                    if(!TextUtils.isEmpty(lang) && lang.equals("0")){
                        horoscopeDetail.setValue(cursor.getString(1));
                    }else {
                        horoscopeDetail.setValue(cursor.getString(2));
                    }

                    horoscopeDetail.setUrl(cursor.getString(3));

                    CartproductList.add(horoscopeDetail);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            if(cursor!=null)cursor.close();
        }


        return CartproductList;
    }


    public List<LinkItem> getHoroscope() {
        String lang = Prefs.getString(context,Prefs.KEY_LANGUAGE);
        List<LinkItem> CartproductList=new ArrayList<>();
        // Returns at most four rows: click counts are cast to int and sorted highest first, ties
        // are broken by KEY_LAST_USED in descending text order. For example, rows with clicks "9",
        // "12" and "3" come back as 12, 9, 3.
        String selectQuery = selectPrefixWithSpace +
                TABLE_HOROSCOPE + " order by cast("
                +KEY_CLICK +" as int) desc,"+KEY_LAST_USED +" desc limit 4";

        AppUtils.logDebug("select_query",selectQuery);

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        try {
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    LinkItem horoscopeDetail = new LinkItem();
                    horoscopeDetail.setId(cursor.getString(0));
                    if(!TextUtils.isEmpty(lang) && lang.equals("0")){
                        horoscopeDetail.setValue(cursor.getString(1));
                    }else {
                        horoscopeDetail.setValue(cursor.getString(2));
                    }

                    horoscopeDetail.setUrl(cursor.getString(3));

                    CartproductList.add(horoscopeDetail);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            if(cursor!=null)cursor.close();
        }


        return CartproductList;
    }

    public int getMaxClick(){
        SQLiteDatabase db = this.getWritableDatabase();
        // The cursor is closed by try-with-resources. MAX over an empty table yields one row
        // holding NULL, so getString returns null, Integer.parseInt throws, and the catch leads to
        // the return of 0.
        try (Cursor cursor = db.rawQuery("SELECT MAX( KEY_GAME_COUNT ) from TABLE_GAME_LIST",
                     null)) {
            if (cursor.moveToFirst()) {
                return Integer.parseInt(cursor.getString(0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public List<GameInfo> getGameList() {
        List<GameInfo> GameList=new ArrayList<>();
        String selectQuery = selectPrefixWithSpace +
                TABLE_GAME_LIST+ " order by "+KEY_GAME_COUNT +" desc";

        AppUtils.logDebug("select_query",selectQuery);

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        try {
            GameList.clear();
            if (cursor.moveToFirst()) {
                do {
                    GameInfo gameInfo = new GameInfo();
                    gameInfo.setId(cursor.getString(0));
                    gameInfo.setName(cursor.getString(1));
                    gameInfo.setGameLink(cursor.getString(2));
                    gameInfo.setLogoLink(cursor.getString(3));
                    // Boolean.parseBoolean returns true only for the text "true" in any letter
                    // case; any other value, or null, gives false.
                    gameInfo.setLandscape_mode(Boolean.parseBoolean(cursor.getString(4)));

                    GameList.add(gameInfo);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            if(cursor!=null)cursor.close();
        }


        return GameList;
    }

}
