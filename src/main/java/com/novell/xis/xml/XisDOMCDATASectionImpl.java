/*
 * A CDATA-section node that reuses the text node's storage and behaviour and gives only the CDATA
 * node type and fixed name.
 */
package com.novell.xis.xml;

import org.w3c.dom.CDATASection;
import org.w3c.dom.Node;

/**
 * A text node whose content was marked as CDATA.
 */
public class XisDOMCDATASectionImpl extends XisDOMTextImpl implements CDATASection {

    public XisDOMCDATASectionImpl(String data) {
        super(data) ;
    }

    /**
     * The owner document builds the copy from Data. deep changes nothing, as the node has no
     * children.
     */
    public Node cloneNode(boolean deep) {
        return getOwnerDocument().createCDATASection(Data) ;
    }

    public String getNodeName() {
        return "#cdata-section" ;
    }

    public short getNodeType() {
        return CDATA_SECTION_NODE ;
    }
}
