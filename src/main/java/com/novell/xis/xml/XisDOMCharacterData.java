/*
 * Joins the XIS child-node interface with the standard W3C CharacterData interface.
 */
package com.novell.xis.xml;

import org.w3c.dom.CharacterData;

public interface XisDOMCharacterData extends XisDOMChildNode, CharacterData
{
}
