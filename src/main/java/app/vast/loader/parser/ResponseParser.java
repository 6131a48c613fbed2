package app.vast.loader.parser;

import org.w3c.dom.Document;

import vast.model.InLineSource;

/**
 * Reads the VAST markup of an ad response.
 */
public interface ResponseParser {

    /** The markup as an XML document; a VastException when it is not well-formed XML. */
    Document parseMarkup(String adMarkup);

    /** The first InLine ad of the document, or InLineSource.EMPTY when it holds none. */
    InLineSource parseInLine(Document vast);
}
