/*
 * Holds five server-supplied configuration strings in static fields shared by the whole process.
 * Setters replace a value outright, and getters return the stored value unchanged.
 */
package cyranix.sdk;

public class GameConfigStore {
    /**
     * Each field starts as an empty string, so a read before its setter runs returns "" rather
     * than null.
     */
    private static String BENEFITS = "";
    private static String buyChipsData = "";
    private static String playTableSolo = "";
    private static String vipLevels = "";
    private static String vipTableData = "";

    public static void setVipLevels(String vipLevelss) {
        vipLevels = vipLevelss;
    }

    public static void setVipTableData(String vipTableDatas) {
        vipTableData = vipTableDatas;
    }

    public static void setBuyChipsData(String buyChipsDatas) {
        buyChipsData = buyChipsDatas;
    }

    public static void setPlayTableSolo(String playTableTournament) {
        playTableSolo = playTableTournament;
    }

    public static void setBENEFITS(String benefits) {
        BENEFITS = benefits;
    }

    public static String getVipLevels() {
        return vipLevels;
    }

    public static String getVipTableData() {
        return vipTableData;
    }

    public static String getBENEFITS() {
        return BENEFITS;
    }
}
