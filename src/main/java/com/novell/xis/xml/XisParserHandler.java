/*
 * Joins the four SAX callback interfaces so one object serves a parser and returns the built
 * document.
 */
package com.novell.xis.xml;

import org.w3c.dom.Document;

public interface XisParserHandler extends 	org.xml.sax.EntityResolver,
											org.xml.sax.DTDHandler,
											org.xml.sax.ContentHandler,
											org.xml.sax.ErrorHandler {

	public Document getDocument();

}
