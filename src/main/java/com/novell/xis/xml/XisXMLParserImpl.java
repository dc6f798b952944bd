package com.novell.xis.xml;

import com.novell.xis.base.XisObjectImpl;

import java.io.Reader;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * <p>XisXMLParserImpl</p>
 *<UL>
 * <LI><b>Purpose:</b></li>
 * This is an implementation of CoDS XML Parser
 
*/


public class XisXMLParserImpl extends XisObjectImpl implements XisXMLParser {

	//flags for configuring the XML parser
	private boolean bStandardDOM = false;
	private boolean bXisDOM = true;
    private boolean bSubscribe = false;
    private boolean bXisActions = false;



    /** Parser classname */
    private static final String DEFAULT_PARSER_NAME = "org.apache.xerces.parsers.SAXParser";

    /**
    * Constructs and initializes XisXMLParserImpl with the default configuration
    * of XIS DOM parsing.
    */
    public XisXMLParserImpl() {

    }

 /**
 * Builds a document from the given content
 */
   public Document buildObjects (Reader p_rdrContent) {
        return buildObjects(p_rdrContent, null);
    }
   
 /**
 * Builds a document from the given content; the XPointer is not used
 */
   public Document buildObjects (Reader p_rdrContent, XisXPointer p_xpXPointer) {
        // Stays null for a null reader, for any exception, and after any error the handler
        // reports.
        Document retVal = null;
        if (p_rdrContent != null) 
	{
	    	try {
                // Loads the Xerces SAX parser by reflection. If it is absent from the classpath,
                // the exception is caught and null is returned.
                XMLReader parser = (XMLReader)Class.forName(DEFAULT_PARSER_NAME).newInstance();
        		XisSaxDefaultHandler handler = new XisSaxDefaultHandler();
                parser.setContentHandler(handler);
            	parser.setErrorHandler(handler);
                // Namespace processing separates localName from qName, which startElement relies
                // on.
                parser.setFeature("http://xml.org/sax/features/namespaces", true);
                parser.setFeature("http://apache.org/xml/features/continue-after-fatal-error", true);
                // Do not resolve external entities
                parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
                parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            	// Parsing is synchronous, so the handler holds the finished document when this
            	// returns.
            	parser.parse(new InputSource(p_rdrContent));
            	retVal = handler.getDocument();
			} 
			catch (Exception e) {
            	// Exceptions are only printed; the caller sees a null result.
            	System.out.println("XisXMLParserImpl exception: " + e.getMessage()) ;
			}
		}
		
        return retVal;
    }

 /**
 * set configuration to standard DOM
 */
   public void setStandardDOM() {
        bStandardDOM = true;
    }
 /**
 * set configuration to subscription mode
 */
   public void setSubscribe() {
        bSubscribe = true;
    }
 /**
 * set configuration to XIS action mode
 */
   public void setXisActions() {
        bXisActions = true;
    }
 /**
 * set configuration to XIS DOM parsing
 */
    public void setXisDOM() {
        bXisDOM   = true;
    }

}
