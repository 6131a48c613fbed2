/*
 * Ignores its input and restores an ad from a JSON metadata file with Gson, deserialising it as
 * SimpleVastAd. A missing file, or one that parses to null, yields EMPTY_AD, which ends the chain.
 * The reader is closed on every path, and errors from close are ignored.
 */
package com.melvoria.vast.cache;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import vast.model.SimpleVastAd;
import vast.model.VastAd;

final class MetadataReadPhase implements CachePhase {
    private File metadataFile;

    MetadataReadPhase(File metadataFile) {
        this.metadataFile = metadataFile;
    }

    private static VastAd readMetadata(File cacheFile) {
        Gson jsonParser = new GsonBuilder().create();
        FileReader fileReader = null;
        VastAd restoredAd;
        try {
            fileReader = new FileReader(cacheFile);
            // Gson returns null for an empty file, and that null is mapped to EMPTY_AD below.
            // Malformed JSON throws Gson's unchecked JsonSyntaxException, which is not caught here
            // and leaves process.
            restoredAd = jsonParser.fromJson(fileReader, SimpleVastAd.class);
            new StringBuilder("[MetadataReadPhase] restored simpleVastAd=").append(restoredAd);
            if (restoredAd == null) {
                restoredAd = VastAd.EMPTY_AD;
            }
        } catch (FileNotFoundException e) {
            new StringBuilder("Metadata file not found, cacheFile=").append(cacheFile)
                    .append(" exists=").append(cacheFile.exists());
            restoredAd = VastAd.EMPTY_AD;
        } finally {
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException e) {
                }
            }
        }
        return restoredAd;
    }

    @Override public final VastAd process(VastAd ad) {
        // Both phase lists in CacheRetrievalChain start with this phase, so whatever ad reaches it
        // is replaced by the file's contents.
        return readMetadata(metadataFile);
    }
}
