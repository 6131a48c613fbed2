/*
 * Turns VAST XML text into the ad model in two steps. parseMarkup builds a DOM Document, and
 * parseInLine reads the first InLine of that document into an InLine. Every lookup goes through
 * children, which collects matching elements anywhere below a node, not only the direct children.
 * texts and first reduce those elements to trimmed strings and use "" for an absent value, so the
 * builders never receive null. A number that fails to parse becomes 0 instead of failing the ad.
 */
package sdk.core.vast.loader.parser;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

import app.vast.events.VastException;
import app.vast.loader.parser.ResponseParser;
import vast.model.Creative;
import vast.model.InLine;
import vast.model.InLineSource;
import vast.model.Linear;
import vast.model.MediaFile;
import vast.model.MediaFileType;
import vast.model.TrackingEvent;
import vast.model.TrackingEvents;

/**
 * Parses VAST XML into the ad model: impressions, error urls and, per creative, its linear (the
 * first media file of a supported type, click-through, tracking events, ad parameters, duration)
 * and its static companions.
 */
public class VastResponseParser implements ResponseParser {

    @Override
    public Document parseMarkup(String adMarkup) {
        try {
            DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            // External entities and DTDs are read as empty text, so no file or address is fetched.
            builder.setEntityResolver(new EntityResolver() {
                @Override
                public InputSource resolveEntity(String publicId, String systemId) {
                    return new InputSource(new StringReader(""));
                }
            });
            // Trimming first removes leading whitespace, which XML does not allow before the XML
            // declaration.
            return builder.parse(new InputSource(new StringReader(adMarkup.trim())));
        } catch (Exception e) {
            throw new VastException(e);
        }
    }

    @Override
    public InLineSource parseInLine(Document vast) {
        NodeList inLines = vast.getElementsByTagName("InLine");
        // A document without any InLine element, such as one holding only Wrapper ads, returns the
        // shared EMPTY source instead of throwing.
        if (inLines.getLength() == 0) {
            return InLineSource.EMPTY;
        }
        // Only the first InLine is read, and any later ads in the same document are ignored.
        Element inLineElement = (Element) inLines.item(0);
        final InLine.InLineBuilder builder = new InLine.InLineBuilder();
        // Impression and Error are searched through the whole InLine subtree, so matches inside
        // creatives are collected too; elements with empty text are skipped.
        builder.impressionUrls.addAll(texts(inLineElement, "Impression"));
        builder.errorUrls.addAll(texts(inLineElement, "Error"));
        for (Element creative : children(inLineElement, "Creative")) {
            // One creative's linears and companions share this list, linears first, and the
            // companion flag tells them apart.
            List<Linear> linears = new ArrayList<>();
            for (Element linear : children(creative, "Linear")) {
                linears.add(parseLinear(linear));
            }
            for (Element companion : children(creative, "Companion")) {
                linears.add(parseCompanion(companion));
            }
            // A creative with neither linears nor companions adds nothing, so creatives never
            // holds an empty Creative.
            if (!linears.isEmpty()) {
                builder.creatives.add(new Creative(linears));
            }
        }
        final InLine inLine = builder.build();
        // The InLine is built once and captured here, so getInLine returns the same object on
        // every call.
        return new InLineSource() {
            @Override
            public InLine getInLine() {
                return inLine;
            }
        };
    }

    private static Linear parseLinear(Element linear) {
        Linear.LinearBuilder builder = new Linear.LinearBuilder();
        // Starts as EMPTY so that a linear without a usable media file still builds.
        builder.mediaFile = MediaFile.EMPTY;
        for (Element media : children(linear, "MediaFile")) {
            MediaFileType type = MediaFileType.fromMimeType(media.getAttribute("type"));
            String url = media.getTextContent().trim();
            // The first file in document order whose type is supported and whose text is non-empty
            // wins, so a second file is taken when the first maps to UNSUPPORTED, and the break
            // skips every file after the winner.
            if (type != MediaFileType.UNSUPPORTED && !url.isEmpty()) {
                builder.mediaFile = new MediaFile(type, url, url, intAttr(media, "bitrate"),
                        intAttr(media, "width"), intAttr(media, "height"));
                break;
            }
        }
        builder.clickUrl = first(texts(linear, "ClickThrough"));
        builder.trackingEvents = trackingEvents(linear);
        builder.companion = false;
        builder.adParameters = first(texts(linear, "AdParameters"));
        // first gives "" when there is no Duration, and parseDuration turns that into 0.
        builder.durationSeconds = parseDuration(first(texts(linear, "Duration")));
        return builder.build();
    }

    private static Linear parseCompanion(Element companion) {
        Linear.LinearBuilder builder = new Linear.LinearBuilder();
        builder.mediaFile = MediaFile.EMPTY;
        for (Element resource : children(companion, "StaticResource")) {
            // Companion resources declare their MIME type in creativeType, not in type.
            MediaFileType type = MediaFileType.fromMimeType(resource.getAttribute("creativeType"));
            String url = resource.getTextContent().trim();
            if (type != MediaFileType.UNSUPPORTED && !url.isEmpty()) {
                // The bitrate is 0, and the width and height come from the Companion element
                // rather than from the resource.
                builder.mediaFile = new MediaFile(type, url, url, 0,
                        intAttr(companion, "width"), intAttr(companion, "height"));
                break;
            }
        }
        builder.clickUrl = first(texts(companion, "CompanionClickThrough"));
        builder.trackingEvents = trackingEvents(companion);
        builder.companion = true;
        // Companions get no ad parameters, and durationSeconds keeps the builder's initial value.
        builder.adParameters = "";
        return builder.build();
    }

    private static List<TrackingEvent> trackingEvents(Element parent) {
        List<TrackingEvent> events = new ArrayList<>();
        // Each Tracking element becomes one event, keeping its trimmed URL even when it is empty,
        // with the event attribute mapped by TrackingEvents.parseEvent.
        for (Element tracking : children(parent, "Tracking")) {
            events.add(new TrackingEvent(tracking.getTextContent().trim(),
                    TrackingEvents.parseEvent(tracking.getAttribute("event"))));
        }
        return events;
    }

    /** "HH:MM:SS" or "HH:MM:SS.mmm" to whole seconds; 0 when absent or malformed. */
    private static int parseDuration(String duration) {
        // "" splits into one part and fails the count check; "00:01:30.500" gives 0*3600 + 1*60 +
        // 30 = 90, because the int cast drops the fraction, and a non-numeric part ends in the
        // catch.
        String[] parts = duration.split(":");
        if (parts.length != 3) {
            return 0;
        }
        try {
            return Integer.parseInt(parts[0].trim()) * 3600 + Integer.parseInt(parts[1].trim()) * 60
                    + (int) Double.parseDouble(parts[2].trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static List<Element> children(Element parent, String tag) {
        List<Element> elements = new ArrayList<>();
        // getElementsByTagName matches every descendant in document order, and the instanceof
        // check keeps the list typed as Element.
        NodeList nodes = parent.getElementsByTagName(tag);
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (node instanceof Element) {
                elements.add((Element) node);
            }
        }
        return elements;
    }

    private static List<String> texts(Element parent, String tag) {
        List<String> texts = new ArrayList<>();
        for (Element element : children(parent, tag)) {
            String text = element.getTextContent().trim();
            // Blank texts are dropped, so first never returns whitespace.
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        return texts;
    }

    private static String first(List<String> texts) {
        return texts.isEmpty() ? "" : texts.get(0);
    }

    private static int intAttr(Element element, String name) {
        try {
            // getAttribute returns "" for a missing attribute, which fails to parse and gives 0; "
            // 640 " gives 640 after the trim.
            return Integer.parseInt(element.getAttribute(name).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
