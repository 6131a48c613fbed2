/*
 * Builds an AdResponse from a VAST XML string with a namespace-aware XmlPullParser. parse strips
 * newlines, finds the first element directly after an Ad tag, and passes the stripped string to
 * parseWrapper or parseInLine, which read it again from the start. Both sub-parsers gather errors,
 * impressions, trackers and click trackers into local lists on start tags and attach them to the
 * shared document field at the matching end tags. parse clears that field, a sub-parser fills it,
 * and parse returns it.
 */
package app.vast.parser;

import app.ads.model.AdAsset;
import app.ads.model.AdBeacon;
import app.ads.model.AdCreative;
import app.ads.model.AdLink;
import app.ads.model.AdResponse;
import app.ads.model.AdTracker;
import app.mivivia.Logger;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class VastParser {
    /**
     * Created by a sub-parser at the VAST start tag and returned by all three methods; parse sets
     * it to null before each run.
     */
    public AdResponse document = null;

    /**
     * Walks every event of an InLine response and creates the document at the VAST start tag, so
     * that tag must come before any element that writes into it. The document receives the list
     * objects themselves, so entries added after an attach still appear, and repeated sections
     * such as several TrackingEvents blocks fill one shared list. Parser and IO exceptions reach
     * the caller.
     */
    public AdResponse parseInLine(String responseData) throws IOException, XmlPullParserException {
        List<AdTracker> trackers = new ArrayList<>();
        List<AdBeacon> impressions = new ArrayList<>();
        List<AdAsset> videoClicks = new ArrayList<>();
        List<AdLink> mediaFiles = new ArrayList<>();
        // Holds one AdCreative per Error element, its markup set to the element text; the list is
        // attached as the document's creatives at </InLine>.
        List<AdCreative> errors = new ArrayList<>();
        AdCreative error = null;
        AdBeacon impression = null;
        AdTracker tracker = null;
        AdAsset videoClick = null;
        AdLink mediaFile = null;
        // Holds the last ClickThrough text; it stays empty when none appears and is copied to the
        // document's description at </VideoClicks>.
        String clickThrough = "";
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser parser = factory.newPullParser();
        parser.setInput(new StringReader(responseData));
        int eventType = parser.getEventType();
        // Event codes are XmlPullParser constants: 0 is the start of the document, 1 its end, 2 a
        // start tag and 3 an end tag; text and other events only advance.
        while (true) {
            if (eventType == 1) {
                break;
            } else if (eventType == 0) {
                eventType = parser.next();
            } else {
                if (eventType == 2) {
                    if (parser.getName().equalsIgnoreCase("VAST")) {
                        this.document = new AdResponse();
                        // The version attribute is stored through setNotes, and it is null when
                        // the attribute is absent.
                        this.document.setNotes(parser.getAttributeValue(null, "version"));
                    } else if (!parser.getName().equalsIgnoreCase("Ad")) {
                        if (parser.getName().equalsIgnoreCase("InLine")) {
                            this.document.id = "InLine";
                        } else if (!parser.getName().equalsIgnoreCase("AdSystem") && !parser.getName().equalsIgnoreCase("AdTitle") && !parser.getName().equalsIgnoreCase("Description")) {
                            if (parser.getName().equalsIgnoreCase("Error")) {
                                error = new AdCreative();
                                // nextText returns the element text and leaves the parser on the
                                // element's end tag, so the end-tag branch never sees closing tags
                                // read this way.
                                error.markup = parser.nextText();
                                errors.add(error);
                            } else if (parser.getName().equalsIgnoreCase("Impression")) {
                                impression = new AdBeacon();
                                impression.url = parser.nextText();
                                impressions.add(impression);
                            } else if (!parser.getName().equalsIgnoreCase("Creatives") && !parser.getName().equalsIgnoreCase("Creative") && !parser.getName().equalsIgnoreCase("Linear") && !parser.getName().equalsIgnoreCase("NonLinearAds") && !parser.getName().equalsIgnoreCase("CompanionAds") && !parser.getName().equalsIgnoreCase("Companion") && !parser.getName().equalsIgnoreCase("NonLinear")) {
                                parser.getName().equalsIgnoreCase("StaticResource");
                            }
                        }
                    }
                    // Tracking, click and media elements are checked on every start tag, after the block above
                    if (!parser.getName().equalsIgnoreCase("CompanionClickThrough") && !parser.getName().equalsIgnoreCase("companionClickTracking") && !parser.getName().equalsIgnoreCase("AltText") && !parser.getName().equalsIgnoreCase("IFrameResource") && !parser.getName().equalsIgnoreCase("NonLinearClickThrough") && !parser.getName().equalsIgnoreCase("Duration") && !parser.getName().equalsIgnoreCase("AdParameters") && !parser.getName().equalsIgnoreCase("TrackingEvents")) {
                        // The url field receives the event attribute, and the event field receives
                        // the element text.
                        if (parser.getName().equalsIgnoreCase("Tracking")) {
                            tracker = new AdTracker();
                            tracker.url = parser.getAttributeValue(null, "event");
                            tracker.event = parser.nextText();
                            trackers.add(tracker);
                        } else if (!parser.getName().equalsIgnoreCase("VideoClicks") && !parser.getName().equalsIgnoreCase("MediaFiles")) {
                            if (parser.getName().equalsIgnoreCase("ClickThrough")) {
                                // Each ClickThrough overwrites the previous one, so only the last
                                // survives.
                                clickThrough = parser.nextText();
                            } else if (parser.getName().equalsIgnoreCase("ClickTracking")) {
                                videoClick = new AdAsset();
                                videoClick.value = parser.nextText();
                                videoClicks.add(videoClick);
                            } else if (!parser.getName().equalsIgnoreCase("CustomClick") && parser.getName().equalsIgnoreCase("MediaFile") && parser.getAttributeValue(null, "type").contains("mp4")) {
                                mediaFile = new AdLink();
                                parser.getAttributeValue(null, "height");
                                mediaFile.label = parser.getAttributeValue(null, "width");
                                parser.getAttributeValue(null, "type");
                                mediaFile.url = parser.nextText();
                                mediaFiles.add(mediaFile);
                            }
                        }
                    }
                } else if (eventType == 3 && !parser.getName().equalsIgnoreCase("Linear") && !parser.getName().equalsIgnoreCase("NonLinear") && !parser.getName().equalsIgnoreCase("Companion") && !parser.getName().equalsIgnoreCase("CompanionAds") && !parser.getName().equalsIgnoreCase("NonLinearAds")) {
                    if (parser.getName().equalsIgnoreCase("Creative")) {
                        this.document.beacons = impressions;
                    } else if (!parser.getName().equalsIgnoreCase("Creatives")) {
                        if (parser.getName().equalsIgnoreCase("TrackingEvents")) {
                            this.document.trackers = trackers;
                        } else if (!parser.getName().equalsIgnoreCase("ClickTracking")) {
                            if (parser.getName().equalsIgnoreCase("VideoClicks")) {
                                this.document.assets = videoClicks;
                                this.document.description = clickThrough;
                            } else if (parser.getName().equalsIgnoreCase("MediaFiles")) {
                                this.document.links = mediaFiles;
                            } else if (parser.getName().equalsIgnoreCase("InLine")) {
                                // Errors are attached only at </InLine>, after every Error inside
                                // it has been read.
                                this.document.creatives = errors;
                            } else if (!parser.getName().equalsIgnoreCase("Ad")) {
                                parser.getName().equalsIgnoreCase("VAST");
                            }
                        }
                    }
                }
                // Runs after every handled event; after a nextText call it steps from that
                // element's end tag to the following event.
                eventType = parser.next();
            }
        }
        System.out.println("End document:" + this.document.toString());
        return this.document;
    }

    /**
     * Walks a Wrapper response the same way parseInLine does, keeping the VASTAdTagURI text as the
     * title and reading no ClickThrough or MediaFile elements. Impressions are attached at both
     * </Creatives> and </Wrapper>, so they are present even without a Creatives block, and errors
     * are attached at </Wrapper>.
     */
    public AdResponse parseWrapper(String responseData) throws IOException, XmlPullParserException {
        List<AdTracker> trackers = new ArrayList<>();
        List<AdBeacon> impressions = new ArrayList<>();
        List<AdAsset> videoClicks = new ArrayList<>();
        List<AdCreative> errors = new ArrayList<>();
        AdCreative error = null;
        AdBeacon impression = null;
        AdTracker tracker = null;
        AdAsset videoClick = null;
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser parser = factory.newPullParser();
        parser.setInput(new StringReader(responseData));
        int eventType = parser.getEventType();
        while (true) {
            if (eventType != 1) {
                if (eventType != 0) {
                    if (eventType == 2) {
                        if (parser.getName().equalsIgnoreCase("VAST")) {
                            this.document = new AdResponse();
                            this.document.setNotes(parser.getAttributeValue(null, "version"));
                        } else if (!parser.getName().equalsIgnoreCase("Ad")) {
                            if (parser.getName().equalsIgnoreCase("Wrapper")) {
                                this.document.id = "Wrapper";
                            } else if (!parser.getName().equalsIgnoreCase("AdSystem")) {
                                if (parser.getName().equalsIgnoreCase("VASTAdTagURI")) {
                                    this.document.title = parser.nextText();
                                } else if (parser.getName().equalsIgnoreCase("Error")) {
                                    error = new AdCreative();
                                    error.markup = parser.nextText();
                                    errors.add(error);
                                } else if (parser.getName().equalsIgnoreCase("Impression")) {
                                    impression = new AdBeacon();
                                    impression.url = parser.nextText();
                                    impressions.add(impression);
                                } else if (!parser.getName().equalsIgnoreCase("Creatives") && !parser.getName().equalsIgnoreCase("Linear") && !parser.getName().equalsIgnoreCase("TrackingEvents")) {
                                    if (parser.getName().equalsIgnoreCase("Tracking")) {
                                        tracker = new AdTracker();
                                        // As in parseInLine, url takes the event attribute and
                                        // event takes the element text.
                                        tracker.url = parser.getAttributeValue(null, "event");
                                        tracker.event = parser.nextText();
                                        trackers.add(tracker);
                                    } else if (parser.getName().equalsIgnoreCase("ClickTracking")) {
                                        videoClick = new AdAsset();
                                        videoClick.value = parser.nextText();
                                        videoClicks.add(videoClick);
                                    }
                                }
                            }
                        }
                    } else if (eventType == 3) {
                        if (parser.getName().equalsIgnoreCase("TrackingEvents")) {
                            this.document.trackers = trackers;
                        } else if (!parser.getName().equalsIgnoreCase("Ad") && !parser.getName().equalsIgnoreCase("VAST")) {
                            if (parser.getName().equalsIgnoreCase("Wrapper")) {
                                this.document.creatives = errors;
                                this.document.beacons = impressions;
                            } else if (parser.getName().equalsIgnoreCase("Creatives")) {
                                this.document.beacons = impressions;
                            } else if (parser.getName().equalsIgnoreCase("VideoClicks")) {
                                this.document.assets = videoClicks;
                            }
                        }
                    }
                    eventType = parser.next();
                } else {
                    eventType = parser.next();
                }
            } else {
                break;
            }
        }
        return this.document;
    }

    /**
     * Exceptions are logged or dropped, not thrown. It returns null when no Wrapper or InLine
     * follows an Ad tag. A sub-parser that throws midway leaves its partly filled document in the
     * field, and that document is returned unless a later attempt replaces it.
     */
    public AdResponse parse(String responseData) {
        // Cleared so that a document left by an earlier call is not returned for this input.
        this.document = null;
        try {
            String previousTag = "";
            // Only newline characters are removed, and the sub-parsers read this stripped string;
            // for example, <Ad>\n<InLine> becomes <Ad><InLine>.
            String responseData2 = responseData.replaceAll("\n", "");
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser parser = factory.newPullParser();
            parser.setInput(new StringReader(responseData2));
            int eventType = parser.getEventType();
            // The element right after <Ad> decides between the wrapper and the inline parser
            while (eventType != 1) {
                // In <Ad id="1"> <InLine>, the space is a text event with no name, so previousTag
                // is still Ad when InLine starts.
                if (eventType == 2 && previousTag.equalsIgnoreCase("Ad")) {
                    if (parser.getName().equalsIgnoreCase("Wrapper")) {
                        try {
                            // Reads the whole string again from its start, and the scan stops once
                            // this call returns.
                            parseWrapper(responseData2);
                            break;
                        } catch (Exception e) {
                            // keep scanning the document
                        }
                    } else if (parser.getName().equalsIgnoreCase("InLine")) {
                        try {
                            parseInLine(responseData2);
                            break;
                        } catch (Exception e) {
                            // An InLine failure is logged and the scan goes on, while a Wrapper
                            // failure above is dropped without logging.
                            Logger.debug("VAST-Parsing1", e.getMessage());
                        }
                    }
                }
                // Text and document events have no name, so previousTag keeps the last tag name,
                // whether from a start or an end tag; a start tag right after </Ad> is checked as
                // well.
                if (parser.getName() != null) {
                    previousTag = parser.getName();
                }
                eventType = parser.next();
            }
        } catch (Exception xe) {
            // Failures of the scan itself, such as malformed XML, end here, and whatever the
            // document field holds, possibly null, is returned.
            Logger.debug("VAST-Parsing2", xe.getMessage());
        }
        return this.document;
    }
}
