package shared.pages.model.commands;

/**
 * One page command: a key and its value.
 */
public class PageCommand {

    public final String key;
    public final String value;

    public PageCommand(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
