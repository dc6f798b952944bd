/*
 * Text node type whose NODE_NAME constant holds the DOM name #text.
 */
package com.novell.xis.xml;

import org.w3c.dom.Text;

public interface XisDOMText extends XisDOMCharacterData, Text
{
    public final static String NODE_NAME = "#text" ;
}
