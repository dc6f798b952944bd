package com.novell.xis.xml;

import com.novell.xis.base.XisObject;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/******************************************************************************
Interface Specific Documentation

This interface is kept separate from the XisDOMElement Interface.
********************************************************************************/

public interface XisDOMNode extends XisObject, Node {
    public static final String NODE_NAME = "Node";
    /**
     * One past NOTATION_NODE (12), the highest standard DOM node type, so this code cannot collide
     * with a type from org.w3c.dom.Node.
     */
    public static final int GENERAL_REFERENCE = 13;

    void setPrefix(String arg);

    Node getNextSibling(short childType);

    void setNodePersistence(boolean bVal) throws XisXMLException;

    /**
     * Builds a path from this node upward, stopping below the first ancestor whose name matches
     * objTop.
     */
    XisXPointer getXPointer(Element objTop) throws XisXMLException;

    /**
     * Moves the children rather than copying them, so this node is left with no children.
     */
    void transferChildren(Node objTarget) throws XisXMLException;

    void transferAttribs(Node objTarget) throws XisXMLException;

    /**
     * 4. Explicitly set the nodeName/tag name.
     *
     * @param strNodeName - String set the Node Name (In case of a namespace aware
     *                    node it will be the Qnamed node (name with prefix)).
     */

    void setNodeName(String strNodeName);

    /**
     * 5. Sets the local name for this node. If this is namespace aware node it will
     * be the UName of the node. Otherwise it will be the same as node name.
     *
     * @param strLName String - (UName or same as NodeName)
     */

    void setLocalName(String strLName);

    void setNamespaceURI(String strPrefix);
}
