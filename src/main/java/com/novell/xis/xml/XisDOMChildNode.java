package com.novell.xis.xml;

import org.w3c.dom.Node;

/**
 * A node that can be linked under a parent node.
 */
public interface XisDOMChildNode extends XisDOMNode {
    void setParentNode(Node parent);
}
