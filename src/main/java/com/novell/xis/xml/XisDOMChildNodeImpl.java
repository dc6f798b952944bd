package com.novell.xis.xml;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * A node in its parent's doubly linked list of children. XisDOMParentNodeImpl reads and writes
 * the sibling fields directly.
 */
public abstract class XisDOMChildNodeImpl extends XisDOMNodeImpl implements XisDOMChildNode {
    protected XisDOMNode NextSibling = null ;
    protected XisDOMNode PrevSibling = null ;
    private Node ParentNode = null ;

    public void setParentNode(Node parent) {
        ParentNode = parent ;
    }

    public void setNextSibling(XisDOMNode next) {
        NextSibling = next ;
    }

    public void setPrevSibling(XisDOMNode prev) {
        PrevSibling = prev ;
    }

    public Node getParentNode() {
        return ParentNode ;
    }

    public Node getNextSibling() {
        return NextSibling ;
    }

    public Node getPreviousSibling() {
        return PrevSibling ;
    }

    /**
     * The next sibling of the given node type, or null if none follows.
     */
    public Node getNextSibling(short ofType) {
        Node next = NextSibling ;
        while ( null != next && next.getNodeType() != ofType )
        {
            next = next.getNextSibling() ;
        }
        return next ;
    }

    /**
     * Asks the parent, so a node created by a document, or linked below one, reaches it.
     */
    public Document getOwnerDocument() {
        return ( null != ParentNode ) ? ParentNode.getOwnerDocument() : null ;
    }
}
