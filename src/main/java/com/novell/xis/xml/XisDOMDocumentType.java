/*
 * Document type node interface adding a name getter to DOM DocumentType.
 */
package com.novell.xis.xml;

import org.w3c.dom.DocumentType;

public interface XisDOMDocumentType extends XisDOMParentNode, DocumentType
{
    String		NODE_NAME		= "";

	public String	getName( );
}
