package com.melvoria.vast.cache;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;

import g.e.c.p_2;
import g.e.c.q_2;
import vast.model.VastAd;

/**
 * Serializes the ad to the file and returns the same input on success.
 */
final class MetadataWritePhase implements CachePhase {
    private final File file;

    MetadataWritePhase(File file) {
        this.file = file;
    }

    @Override public final VastAd process(VastAd ad) {
        VastAd writeAd = ad;
        p_2 jsonParser = new q_2().a();
        OutputStreamWriter fileWriter = null;
        try {
            fileWriter = new FileWriter(file);
            jsonParser.a(writeAd, fileWriter);
        } catch (IOException e2) {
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
                .append(jsonParser.a(writeAd)).append(" to file ").append(file);
        return ad;
    }
}
