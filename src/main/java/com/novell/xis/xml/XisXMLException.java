package com.novell.xis.xml;

import com.novell.xis.base.XisException;

/**
* <p>XisXMLException</p>
*<UL>
* <LI><b>Purpose:</b></li>
*  This class defines an XML-related exception
*
*/

public class XisXMLException extends XisException {	

 /** Constructs an XisXMLException with the specified detail message.
*    @param msg the detail message.
*/
	public XisXMLException(String msg) {
		// Only a message is passed; no cause is kept.
		super(msg);
	}
}
