/*
 * Abstract base for the XIS DOM nodes, where subclasses supply the tree structure and naming
 * through the abstract Node methods. The concrete helpers are built only on those methods:
 * transferChildren moves children with getFirstChild, removeChild and the target's appendChild,
 * and getXPointer climbs getParentNode while collecting getNodeName values. insertBefore and the
 * DOM Level 3 methods throw NOT_SUPPORTED_ERR, and isSupported reports no features.
 */
package com.novell.xis.xml;

import com.novell.xis.base.XisObjectImpl;

import java.util.Objects;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.UserDataHandler;

public abstract class XisDOMNodeImpl extends XisObjectImpl implements XisDOMNode {
    private int ElemFlags;
    /**
     * Holds the last value passed to setNodePersistence, starting as false.
     */
    private boolean bNodePersistent = false;

    /*******************************************************************************
    XisDOMNode Methods Interplex Proprietary
    ********************************************************************************/

    ///////////////////////////////////////////////////////////////////
    // 9. Tests whether the DOM implementation implements a specific //
    // feature and that feature is supported by this node. //
    // //
    ///////////////////////////////////////////////////////////////////
    public boolean isSupported(String feature, String version) {
        // Returns false for every feature and version, including null arguments.
        return false;
    }

    /*******************************************************************************
    XisDOMNode String and Boolean Methods Interplex Proprietary
    ********************************************************************************/

    public abstract void setPrefix(String arg);

    public abstract void setNamespaceURI(String arg);

    public abstract void setNodeName(String arg);

    public abstract void setLocalName(String arg);

    public abstract Node getNextSibling(short ofType);

    /**
     * Moves every child of this node to the end of objTarget, keeping their order; for a null
     * target nothing moves and the children stay here.
     */
    public void transferChildren(Node objTarget) throws XisXMLException {
        XisDOMNode e;

        if (null != objTarget) {
            // The loop re-reads getFirstChild on each pass instead of following next-sibling
            // links, because removeChild detaches e and the next child becomes first. With
            // children A, B, C, the passes move A, then B, then C, and the loop ends when no child
            // is left. A child that is not an XisDOMNode fails the cast with ClassCastException.
            for (e = (XisDOMNode) this.getFirstChild();
                 e != null;
                 e = (XisDOMNode) this.getFirstChild()) {
                objTarget.appendChild
                        ((XisDOMNode) this.removeChild
                                (e));
            }
        }
    }

    public void transferAttribs(Node objTarget) throws XisXMLException {
        // Attributes are not transferred by this base implementation
    }

    public int getNodeID() {
        // The base node has no ID, so it reports -1.
        return -1;
    }

    public void setNodePersistence(boolean bVal) throws XisXMLException {
        bNodePersistent = bVal;
    }

    /*******************************************************************************
    Method: getXPointer (Element)
    *******************************************************************************/

    public XisXPointer getXPointer(Element objTop) throws XisXMLException {
        // Builds the path from this node upward, innermost name first, and includes neither objTop
        // nor anything above it.
        XisDOMNode objNode = (XisDOMNode) this.getParentNode();
        XisXPointer xpointer = new XisXPointerImpl();

        xpointer.add(this.getNodeName());

        // The stop test compares node names, not node identity, so the climb halts at the first
        // ancestor named like objTop. For node c under b under a, with objTop named a, the pointer
        // gets c then b. If no ancestor matches, the loop runs to the root, where getParentNode
        // gives null. objTop is read only while an ancestor remains, and Objects.equals allows
        // null names.
        while (objNode != null &&
                !Objects.equals(objNode.getNodeName(), objTop.getNodeName())) {
            xpointer.add(objNode.getNodeName());
            objNode = (XisDOMNode) objNode.getParentNode();
        }

        return xpointer;
    }

    public Node insertBefore(Node newChild, Node refChild) throws DOMException {
        // Insertion before a reference child is not offered here, so children can only be added
        // with appendChild.
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Not Implemented");
    }

    /*******************************************************************************
    DOM Level 3 Node methods, which this implementation does not support
    ********************************************************************************/

    public String getBaseURI() {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Not Implemented");
    }

    public short compareDocumentPosition(Node other) throws DOMException {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Not Implemented");
    }

    public String getTextContent() throws DOMException {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Not Implemented");
    }

    public void setTextContent(String textContent) throws DOMException {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Not Implemented");
    }

    public boolean isSameNode(Node other) {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Not Implemented");
    }

    public String lookupPrefix(String namespaceURI) {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Not Implemented");
    }

    public boolean isDefaultNamespace(String namespaceURI) {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Not Implemented");
    }

    public String lookupNamespaceURI(String prefix) {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Not Implemented");
    }

    public boolean isEqualNode(Node arg) {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Not Implemented");
    }

    public Object getFeature(String feature, String version) {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Not Implemented");
    }

    public Object setUserData(String key, Object data, UserDataHandler handler) {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Not Implemented");
    }

    public Object getUserData(String key) {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Not Implemented");
    }

    public abstract void setNodeValue(String nodeValue) throws DOMException;

    /**
     * transferChildren and getXPointer rely on the subclass versions of getParentNode,
     * getFirstChild, getNodeName, appendChild and removeChild, so those must keep to DOM
     * semantics: removeChild must detach the child, and the root must report a null parent.
     */
    public abstract Node getParentNode();

    public abstract Node getFirstChild();

    public abstract Node getPreviousSibling();

    public abstract Node getNextSibling();

    public abstract Document getOwnerDocument();

    public abstract boolean hasChildNodes();

    public abstract Node getLastChild();

    public abstract void normalize();

    public abstract String getNodeName();

    public abstract Node appendChild(Node newChild) throws DOMException;

    public abstract String getLocalName();

    public abstract String getNamespaceURI();

    public abstract String getPrefix();

    public abstract boolean hasAttributes();

    public abstract NamedNodeMap getAttributes();

    public abstract short getNodeType();

    public abstract Node cloneNode(boolean deep);

    public abstract Node removeChild(Node oldChild) throws DOMException;

    public abstract Node replaceChild(Node newChild, Node oldChild)
            throws DOMException;

    public abstract NodeList getChildNodes();

    public abstract String getNodeValue() throws DOMException;
}
