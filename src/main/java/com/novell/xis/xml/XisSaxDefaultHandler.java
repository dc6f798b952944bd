/*
 * Builds a document tree from SAX events. startDocument creates the document and makes it the
 * insertion point. Each startElement appends a new element under the current node and descends
 * into it, and endElement climbs back to the parent. Text goes through the element's typed
 * appendChild(String), so adjacent chunks merge into one inline value. An error or fatal error
 * clears the document, so getDocument returns null after a failed parse, while warnings and the
 * other events are only printed or ignored.
 */
package com.novell.xis.xml;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/** 
 * 	<p><code>XisSaxDefaultHandler</code></p>
 *
 *	Purpose:
 *	Implements the default SAX document handler for joeproof XML parsing.
 *
 */

class XisSaxDefaultHandler implements XisParserHandler {
	
    /**
     * Null until startDocument runs, and set back to null by error or fatalError.
     */
    private XisDOMDocument Doc = null ;
    /**
     * Node that receives the next element or text. It starts as the document itself.
     */
    private XisDOMNode CurrentElement = null ;
    /**
     * First element seen; endElement never climbs above it.
     */
    private XisDOMElement RootElement = null ;
    
	public Document getDocument() {
		return this.Doc;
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
	
	public void startDocument() throws org.xml.sax.SAXException {
        // This must run before startElement, because CurrentElement is null until here.
        Doc = new XisDOMDocumentImpl() ;
        CurrentElement = Doc ;
	}
	
   	public void endDocument() throws org.xml.sax.SAXException {
		//TODO: release memory allocated by the constructor	   
   	}
	
	public void startPrefixMapping (java.lang.String prefix,
								    java.lang.String uri)
							 throws org.xml.sax.SAXException {			
	}
	
   	public void endPrefixMapping(java.lang.String prefix)
						  throws org.xml.sax.SAXException {		
   	}	
		
	public void startElement(java.lang.String namespaceURI,
			        		 java.lang.String localName,
			        		 java.lang.String qName,
			        		 org.xml.sax.Attributes atts)
					  throws org.xml.sax.SAXException {
        XisDOMElementImpl element = null ;
        // Names without a prefix give a plain element. Otherwise the namespace URI is kept along
        // with the qualified name.
        if ( localName.equals(qName) )
            element = new XisDOMElementImpl(qName) ;
        else
            element = new XisDOMElementImpl(namespaceURI, qName) ;
        int attLength = atts.getLength() ;
        // TODO: Handle namespaces in attributes. Ignore for now.
        for ( int counter = 0 ; counter < attLength ; counter++ )
        {
            // Each attribute is built from its namespace URI and local name, then given its value
            // and attached to the new element.
            Attr temp = new XisDOMAttributeImpl(atts.getURI(counter),
                                                        atts.getLocalName(counter)) ;
            temp.setValue(atts.getValue(counter)) ;
            element.setAttributeNode(temp) ;
        }
        if ( null == RootElement )
            RootElement = element ;
        // NOTE: There are times when possible nulls are intentional. Watch out.
        CurrentElement.appendChild(element) ;
        // Descending here makes later text and child elements land inside this element until its
        // end tag.
        CurrentElement = element ;
	}
    
    public void endElement(java.lang.String namespaceURI,
		    			   java.lang.String localName,
		    			   java.lang.String qName)
				    throws org.xml.sax.SAXException {
        // CurrentElement never climbs from the root to the document, which keeps the XisDOMElement
        // casts valid.
        if ( null != CurrentElement && CurrentElement != RootElement )
            CurrentElement = (XisDOMElement)CurrentElement.getParentNode() ;
	}	
	
	public void characters(char[] ch,
			        	   int start,
			        	   int length)//Appends the text to the current element.
				    throws org.xml.sax.SAXException {
        String tempStr = new String(ch, start, length) ;
        // SAX may split text across several calls. The first chunk is stored inline, and
        // appendChild(String) joins later chunks to it.
        if ( null != CurrentElement )
        {
            ((XisDOMElement)CurrentElement).appendChild(tempStr) ;
        }
   	}
	
	public void ignorableWhitespace(char[] ch,
						         	int start,
						         	int length)
					         throws org.xml.sax.SAXException {
        // Zero-length runs are skipped. Others are only printed and never added to the tree.
        if ( 0 != length )
            System.out.println("ignorableWhitespace: " + new String(ch, start, length));
   	}

	public void processingInstruction(java.lang.String target,
									  java.lang.String data)
							   throws org.xml.sax.SAXException {
        // Processing instructions are printed and not added to the tree.
        System.out.println("processingInstruction: " + target + " : " + data);
   	}
	    
    public void skippedEntity(java.lang.String name)
					   throws org.xml.sax.SAXException {
        System.out.println("skippedEntity: " + name);
   	}	
	   	 
	public void warning(org.xml.sax.SAXParseException spe)
				 throws org.xml.sax.SAXException {
        System.out.println("warning: " + spe.getMessage());
   	}
	
   	public void error(org.xml.sax.SAXParseException spe)
			   throws org.xml.sax.SAXException {
        // Clearing Doc makes getDocument return null, even though parsing may go on after a
        // recoverable error.
        Doc = null ;
        System.out.println("error: " + spe.getMessage());
	}
	
   	public void fatalError(org.xml.sax.SAXParseException spe)
    			    throws org.xml.sax.SAXException {
        Doc = null ;
        System.out.println("fatalError: " + spe.getMessage());
        // Rethrowing stops the parse, with Doc already cleared.
        throw spe ;
	}
}
