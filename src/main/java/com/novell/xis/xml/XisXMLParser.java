package com.novell.xis.xml;

import com.novell.xis.base.XisObject;

import java.io.Reader;

import org.w3c.dom.Document;

/**
 * <p>XisXMLParser</p>
 *<UL>
 * <LI><b>Purpose:</b></li>
 *  This class represents an XML parser for XIS objects.
 * It includes different configuration modes.
*/

public interface XisXMLParser extends XisObject {

/**
* Builds a document from the given content
*/
   public Document buildObjects (Reader p_rdrContent);
 /**
 * Builds a document from the given content, using the given XPointer
 */
   public Document buildObjects (Reader p_rdrContent, XisXPointer p_xpXPointer);
   /**
 * set configuration to standard DOM
 */
        
  public void setStandardDOM();
 /**
 * set configuration to subscription mode
 */
      
  public void setSubscribe();
 /**
 * set configuration to XIS action mode
 */
        
  public void setXisActions();
 /**
 * set configuration to XIS DOM parsing
 */

  public void setXisDOM();
}
