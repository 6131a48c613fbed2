/*
 * Backs InLineSource.EMPTY, building a new empty InLine on every call.
 */
package vast.model;

final class NullInLineSource implements InLineSource {

    @Override
    public InLine getInLine() {
        return new InLine.InLineBuilder().build();
    }

    @Override
    public String toString() {
        return "NULL_VAST_AD";
    }
}
