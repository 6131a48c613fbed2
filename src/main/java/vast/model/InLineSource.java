/*
 * Supplies an InLine; EMPTY is a shared source of empty ones.
 */
package vast.model;

public interface InLineSource {

    InLineSource EMPTY = new NullInLineSource();

    InLine getInLine();
}
