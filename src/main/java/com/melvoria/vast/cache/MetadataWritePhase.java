/*
 * Serialises the ad to a JSON file with Gson and passes the same ad on unchanged. An IOException
 * while opening or writing the file returns EMPTY_AD, which stops the chain. Errors from close are
 * ignored.
 */
package com.melvoria.vast.cache;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import vast.model.VastAd;

final class MetadataWritePhase implements CachePhase {
    private final File file;

    MetadataWritePhase(File file) {
        this.file = file;
    }

    @Override public final VastAd process(VastAd ad) {
        VastAd writeAd = ad;
        Gson jsonParser = new GsonBuilder().create();
        OutputStreamWriter fileWriter = null;
        try {
            // FileWriter truncates any existing content, so each run replaces the stored metadata
            // entirely.
            fileWriter = new FileWriter(file);
            jsonParser.toJson(writeAd, fileWriter);
        } catch (IOException e) {
            writeAd = VastAd.EMPTY_AD;
            return writeAd;
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e) {
                }
            }
        }
        new StringBuilder("save ad as json: ")
                .append(jsonParser.toJson(writeAd)).append(" to file ").append(file);
        return ad;
    }
}
