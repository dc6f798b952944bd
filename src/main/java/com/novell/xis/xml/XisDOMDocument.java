/*
 * Joins the XIS parent-node interface with the standard W3C Document interface.
 */
package com.novell.xis.xml;

import org.w3c.dom.Document;

public interface XisDOMDocument extends XisDOMParentNode, Document
{
}
