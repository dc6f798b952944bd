/*
 * Parses XML into nodes made by a document the caller supplies, without attaching the top element
 * anywhere. The first startElement becomes the root returned by getRootElem, and later elements
 * and text are appended beneath the current element through the standard DOM factory methods.
 * endElement climbs back to the parent but never past the root. Only a fatal error clears the
 * document and stops parsing; warnings and errors are printed and ignored.
 */
package com.novell.xis.xml;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/** 
 * 	<p><code>XisSaxElementImport</code></p>
 *
 *	Purpose:
 *	SAX handler that imports parsed elements into an existing document.
 *
 */

class XisSaxElementImport implements XisParserHandler {
	
    /**
     * Factory for every node created here. It is supplied by the constructor and cleared by
     * fatalError.
     */
    private Document Doc = null ;
    /**
     * Null until the first startElement, so text that arrives before it is dropped.
     */
    private Node currElement = null ;
    /**
     * Top parsed element, left unattached for the caller to place.
     */
    private Element rootElement = null ;

    public Element getRootElem() {
        return rootElement ;
    }
    
	public Document getDocument() {
		return this.Doc;
	}
	
    public XisSaxElementImport( Document doc )
    {
        Doc = doc ;
    }
    
	public void startElement(java.lang.String namespaceURI,
			        		 java.lang.String localName,
			        		 java.lang.String qName,
			        		 org.xml.sax.Attributes atts)
					  throws org.xml.sax.SAXException {
        // Elements are created by qualified name only, so the namespace URI is not recorded.
        Element tempElement = Doc.createElement(qName) ;
        int attLength = atts.getLength() ;
        for ( int counter = 0 ; counter < attLength ; counter++ )
        {
            // Attributes are likewise created by qualified name, without a namespace URI.
            Attr temp = Doc.createAttribute(atts.getQName(counter)) ;
            temp.setValue(atts.getValue(counter)) ;
            tempElement.setAttributeNode(temp) ;
        }
        // The first element is not appended, since it has no parent yet in the target document.
        if ( null == rootElement )
            rootElement = tempElement ;
        else
            currElement.appendChild(tempElement) ;
        currElement = tempElement ;
	}
    
    public void endElement(java.lang.String namespaceURI,
		    			   java.lang.String localName,
		    			   java.lang.String qName)
				    throws org.xml.sax.SAXException {
        // Stopping at the root keeps currElement an element, so the cast holds after the root
        // closes.
        if ( null != currElement && currElement != rootElement )
            currElement = (Element)currElement.getParentNode() ;
	}	
	
	public void characters(char[] ch,
			        	   int start,
			        	   int length)//Appends the text node to the current element.
				    throws org.xml.sax.SAXException {
        String tempStr = new String(ch, start, length) ;
        if ( null != currElement )
        {
            // Each chunk becomes its own text node. If "ab" and "cd" arrive in separate calls, the
            // element gets two text children instead of one "abcd" node.
            currElement.appendChild(Doc.createTextNode(tempStr)) ;
        }
   	}
	
	public void ignorableWhitespace(char[] ch,
						         	int start,
						         	int length)//Throws this out.
					         throws org.xml.sax.SAXException {
   	}

	public void processingInstruction(java.lang.String target,
									  java.lang.String data)
							   throws org.xml.sax.SAXException {
   	}
	    
    public void skippedEntity(java.lang.String name)
					   throws org.xml.sax.SAXException {
   	}	


	   	 
	public void warning(org.xml.sax.SAXParseException spe)
				 throws org.xml.sax.SAXException {
        System.out.println("warning: " + spe.getMessage());
   	}
	
   	public void error(org.xml.sax.SAXParseException spe)
			   throws org.xml.sax.SAXException {
        // The error is only reported; parsing goes on and keeps creating nodes in the document.
        System.out.println("error: " + spe.getMessage());
	}
	
   	public void fatalError(org.xml.sax.SAXParseException spe)
    			    throws org.xml.sax.SAXException {
        // After this getDocument returns null, and the rethrow ends the parse.
        Doc = null ;
        System.out.println("fatalError: " + spe.getMessage());
        throw spe ;
	}
	public InputSource resolveEntity(java.lang.String publicID,
								  	 java.lang.String systemID)
							throws org.xml.sax.SAXException {				
		// Returning null tells the parser to open the entity in its usual way.
		return null ;
	}	
						
	public void notationDecl(java.lang.String name,
            			  	 java.lang.String publicID,
            			  	 java.lang.String systemID)
                      throws org.xml.sax.SAXException {
   	}
	
	public void unparsedEntityDecl(java.lang.String name,
            				   	   java.lang.String publicID,
            				   	   java.lang.String systemID,
            				   	   java.lang.String notationName)
                            throws org.xml.sax.SAXException {					
   	}
	
	public void setDocumentLocator(org.xml.sax.Locator locator) {
		// TODO: Implement this later. This is severely extraneous right now.
	}	
	
	/**
	 * The target document comes from the constructor, so there is nothing to create here.
	 */
	public void startDocument() throws org.xml.sax.SAXException {
	}
	
   	public void endDocument() throws org.xml.sax.SAXException {
   	}
	
	public void startPrefixMapping (java.lang.String prefix,
								    java.lang.String uri)
							 throws org.xml.sax.SAXException {			
	}
	
   	public void endPrefixMapping(java.lang.String prefix)
						  throws org.xml.sax.SAXException {		
   	}	
		
}
