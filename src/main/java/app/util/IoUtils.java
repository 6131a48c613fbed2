/*
 * Reads whole streams into UTF-8 text through one private read helper, which serves both plain
 * files and the asset template, and writes a list of strings as UTF-8 lines. The public method
 * that opens each stream also closes it, through try-with-resources.
 */
package app.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Small file helpers for the ad code: whole files as text, lines written out, and the VPAID page
 * template kept in the assets.
 */
public class IoUtils {

    /**
     * Asset name that readHtmlTemplate opens.
     */
    static final String VPAID_TEMPLATE = "vpaid_template.html";

    public static String readFile(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return read(in);
        }
    }

    public static void writeLines(File file, List<String> lines) throws IOException {
        // FileOutputStream replaces any earlier content, and every line gets a trailing newline,
        // so ["a","b"] writes "a\nb\n" and an empty list leaves an empty file.
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            for (String line : lines) {
                out.write(line);
                out.write('\n');
            }
        }
    }

    /** The VPAID page with its {VPAID_URL} and {AD_PARAMS} placeholders; "" if it can't be read. */
    public static String readHtmlTemplate(Context context) {
        try (InputStream in = context.getAssets().open(VPAID_TEMPLATE)) {
            return read(in);
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Leaves the stream open, since the caller's try block closes it, and appends 4096-char chunks
     * until read returns -1.
     */
    private static String read(InputStream in) throws IOException {
        StringBuilder text = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        char[] buffer = new char[4096];
        int n;
        while ((n = reader.read(buffer)) != -1) text.append(buffer, 0, n);
        return text.toString();
    }
}
