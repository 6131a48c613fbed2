/*
 * Removes linears whose media file equals MediaFile.EMPTY, drops creatives that are left empty,
 * and builds a new ad from what remains, keeping the original skip info. If nothing remains, the
 * result is an EmptyCachedVastAd, which stops the store chain before vast.json is written.
 */
package com.melvoria.vast.cache;

import java.util.ArrayList;
import java.util.List;

import vast.model.Creative;
import vast.model.InLine;
import vast.model.Linear;
import vast.model.MediaFile;
import vast.model.SimpleVastAd;
import vast.model.VastAd;

final class MediaFilterPhase implements CachePhase {

    private static List<Linear> filterOutEmpty(List<Linear> vastMedia) {
        List<Linear> notEmpty = new ArrayList<>();
        for (Linear media : vastMedia) {
            if (!media.mediaFile.equals(MediaFile.EMPTY)) {
                notEmpty.add(media);
            }
        }
        return notEmpty;
    }

    @Override public final VastAd process(VastAd ad) {
        InLine inLine = ad.getInLine();
        List<Creative> groups = inLine.creatives;
        List<Creative> filteredGroups = new ArrayList<>();
        for (Creative group : groups) {
            List<Linear> filteredMedia = filterOutEmpty(group.linears);
            if (!filteredMedia.isEmpty()) {
                filteredGroups.add(new Creative(filteredMedia));
            }
        }
        // Example: creatives holding [EMPTY, a] and [EMPTY] reduce to a single creative [a]. If
        // both held only EMPTY, this list stays empty.
        if (filteredGroups.isEmpty()) {
            return new EmptyCachedVastAd(ad);
        }
        InLine.InLineBuilder inLineBuilder = new InLine.InLineBuilder(inLine);
        inLineBuilder.creatives = filteredGroups;
        inLine = inLineBuilder.build();
        return new SimpleVastAd(inLine, ad.getSkipInfo());
    }
}
