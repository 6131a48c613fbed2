/*
 * Holds one size row as four text values: a size label with its chest, length and sleeve
 * measurements. The constructor sets all four at once, and the setters change them one at a time.
 */
package shopping.product;

public class SizeMeasurement {
    private String size ;
    private String chest ;
    private  String length ;
    private  String sleeveLength;

    /**
     * Parameters come in the order size, chest, length, sleeveLength; all are strings, so swapped
     * arguments still compile.
     */
    public SizeMeasurement(String size , String chest , String length ,  String sleeveLength){
        this.chest=chest;
        this.length=length;
        this.size=size;
        this.sleeveLength=sleeveLength;
    }

    public String getChest() {
        return chest;
    }

    public String getLength() {
        return length;
    }

    public String getSize() {
        return size;
    }

    /**
     * The accessor pair keeps the spelling SleveLength while the field is named sleeveLength.
     */
    public String getSleveLength() {
        return sleeveLength;
    }

    public void setChest(String chest) {
        this.chest = chest;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSleveLength(String sleeveLength) {
        this.sleeveLength = sleeveLength;
    }
}
