/*
 * Carries one plan category as two strings, a code and a name, which the constructor sets once and
 * the getters then only read.
 */
package recharge.catalog;

/**
 * A plan category: the code sent to the plan lookup and the name shown on its tab.
 */
public class CodeName {

    private String code;
    private String name;

    public CodeName(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
