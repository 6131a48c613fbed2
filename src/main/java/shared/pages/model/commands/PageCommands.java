package shared.pages.model.commands;

import java.util.ArrayList;
import java.util.List;

/**
 * An ordered list of page commands; as text, "key=value" pairs joined by '&'.
 */
public class PageCommands {

    protected final List<PageCommand> commands = new ArrayList<>();

    public void addCommand(String key, String value) {
        commands.add(new PageCommand(key, value));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (PageCommand command : commands) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(command.key).append('=').append(command.value);
        }
        return sb.toString();
    }
}
