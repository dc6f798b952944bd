/*
 * Text node whose character storage comes from the character-data superclass; it reports the #text
 * name and the TEXT_NODE type. splitText cuts the stored data in two, keeps the front part here,
 * and hands the rest to a new text node that the parent's owner document creates and the parent
 * appends. The DOM Level 3 whole-text methods are refused with NOT_SUPPORTED_ERR.
 */
package com.novell.xis.xml;

import org.w3c.dom.DOMException;
import org.w3c.dom.Node;

/**
 * Defines a generic text node.
 */
 
public class XisDOMTextImpl extends XisDOMCharacterDataImpl implements XisDOMText {
    
    public XisDOMTextImpl(String newValue) {
        super(newValue) ;
    }
    
    public Node cloneNode(boolean deep) {
        // deep makes no difference because text has no children, and the owner document must be
        // set.
        return getOwnerDocument().createTextNode(Data);
    }
    
    public String getNodeName() {
        return XisDOMText.NODE_NAME ;
    }
    
    public short getNodeType() {
        return TEXT_NODE ;
    }
    
    /**
     * DOM Level 3 Text methods, which this implementation does not support.
     */
    public boolean isElementContentWhitespace() {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Not Implemented");
    }

    public String getWholeText() {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Not Implemented");
    }

    public org.w3c.dom.Text replaceWholeText(String content) throws DOMException {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Not Implemented");
    }

    public org.w3c.dom.Text splitText(int offset) {
        // For "hello" and offset 2, this node keeps "he" and the new node gets "llo". Both parts
        // are read before setData shortens the data.
        String strDataFront = substringData(0, offset) ;
        String strDataBack = substringData(offset, getLength() - offset) ;
        setData(strDataFront) ;
        // The remaining text becomes a new text node appended to the parent.
        org.w3c.dom.Document currDoc = getParentNode().getOwnerDocument() ;
        XisDOMText newNode = (XisDOMText)currDoc.createTextNode(strDataBack) ;
        getParentNode().appendChild(newNode) ;
        return newNode ;
    }
}
