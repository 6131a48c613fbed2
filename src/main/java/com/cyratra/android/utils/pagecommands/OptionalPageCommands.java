/*
 * Turns the inherited list of page commands into a string for a web template. In online mode the
 * parent's own string form is encoded as UTF-8 bytes and then Base64. In local mode the commands
 * become a JavaScript object literal wrapped in a push call. The mode is set in the constructor
 * and can be switched with setOnlineTemplate. getCommandString and toString read it on each call.
 */
package com.cyratra.android.utils.pagecommands;

import android.util.Base64;

import com.cyratra.android.utils.Logger;

import shared.pages.model.commands.PageCommand;
import shared.pages.model.commands.PageCommands;

import java.io.UnsupportedEncodingException;

public class OptionalPageCommands extends PageCommands {

    /**
     * Chooses the output format. It is read on each call, so a change made through
     * setOnlineTemplate applies to the next string built.
     */
    private boolean onlineTemplate;

    public OptionalPageCommands(boolean onlineTemplate) {
        this.onlineTemplate = onlineTemplate;
    }

    public String getCommandString() {
        // An empty command list gives an empty string in both modes, so neither an empty push call
        // nor an encoded empty payload is produced.
        if (commands.isEmpty()) {
            return "";
        }
        return onlineTemplate ? getOnlineTemplateCommandString() : getLocalTemplateCommandString();
    }

    public void setOnlineTemplate(boolean onlineTemplate) {
        this.onlineTemplate = onlineTemplate;
    }

    public String toString() {
        // Unlike getCommandString, this gives the plain parent form in online mode, not Base64. It
        // has no empty-list check, so local mode with no commands still gives a push call around
        // {}.
        return onlineTemplate ? super.toString() : getLocalTemplateCommandString();
    }

    private String getOnlineTemplateCommandString() {
        try {
            String optionalPageCommandsString = super.toString();
            Logger.debug("OptionalPageCommands", "OptionalPageCommands | OptionalPageCommands() | optionalPageCommandsString (pre Base64) = "+optionalPageCommandsString);
            byte[] optionalPageCommandsStringByteArray = optionalPageCommandsString.getBytes("UTF-8");
            // Base64.DEFAULT breaks long output into lines and ends it with a newline, so the
            // result is not a single-line token.
            return Base64.encodeToString(optionalPageCommandsStringByteArray, Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            Logger.error("OptionalPageCommands", "getOnlineTemplateCommandString", e);
        }
        // Reached only when the UTF-8 encoding is reported as unsupported; the caller then gets
        // the same empty string as for no commands.
        Logger.debug("OptionalPageCommands", "TaboolaWidget | getCommandsString() | There was an issue, returning empty String.");
        return "";
    }

    private String getLocalTemplateCommandString() {
        StringBuilder optionalPageCommandString = new StringBuilder();
        optionalPageCommandString.append("_taboola.push(");
        optionalPageCommandString.append(buildCommandsJson());
        optionalPageCommandString.append(");");

        Logger.debug("OptionalPageCommands", "getCommandsString  " + optionalPageCommandString.toString());
        return optionalPageCommandString.toString();
    }

    private String buildCommandsJson() {
        StringBuilder optionalPageCommandsStringBuilder = new StringBuilder();
        boolean firstCommand = true;
        for (PageCommand pageCommand : commands) {
            // A comma goes before every command except the first, so commands a=1 and b=x give
            // {a:'1',b:'x'}.
            if (!firstCommand) {
                optionalPageCommandsStringBuilder.append(",");
            } else {
                firstCommand = false;
            }
            // Keys are written as they stand, with no quotes and no escaping.
            optionalPageCommandsStringBuilder.append(pageCommand.key);
            optionalPageCommandsStringBuilder.append(":'");
            // Values go in single quotes, with backslashes, quotes and line breaks escaped so the
            // literal stays whole.
            optionalPageCommandsStringBuilder.append(escapeForSingleQuotedLiteral(pageCommand.value));
            optionalPageCommandsStringBuilder.append("'");
        }
        Logger.debug("OptionalPageCommands", " commandToLocalString   {" + optionalPageCommandsStringBuilder.toString() + "}");

        return "{" + optionalPageCommandsStringBuilder.toString() + "}";
    }

    private static String escapeForSingleQuotedLiteral(Object value) {
        // String.valueOf turns a null value into the text null, so the literal becomes 'null'
        // rather than failing.
        String text = String.valueOf(value);
        StringBuilder escaped = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '\\': escaped.append("\\\\"); break;
                // For example it's becomes it\'s and a line break becomes the two characters
                // backslash and n, keeping the value on one line inside its quotes.
                case '\'': escaped.append("\\'"); break;
                case '"': escaped.append("\\\""); break;
                case '\n': escaped.append("\\n"); break;
                case '\r': escaped.append("\\r"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }
}
