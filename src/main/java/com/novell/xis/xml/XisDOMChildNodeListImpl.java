/*
 * Lists a parent's children without keeping its own copy: size, item and name lookups go to the
 * parent, and edits change the parent's children. Changes made through the parent therefore show
 * in the list at once.
 */
package com.novell.xis.xml;

import com.novell.xis.base.XisObjectImpl;

import org.w3c.dom.Node;

/**
 * A live view of a parent's children: every call reads or changes the parent itself.
 */
public class XisDOMChildNodeListImpl extends XisObjectImpl implements XisDOMNodeList {
    private XisDOMParentNodeImpl Parent ;

    public XisDOMChildNodeListImpl(XisDOMParentNodeImpl parent) {
        Parent = parent ;
    }

    public Node item(int index) {
        return Parent.item(index) ;
    }

    public int getLength() {
        return Parent.getLength() ;
    }

    /**
     * The first child element with this name.
     */
    public Node getNamedItem(String name) {
        return Parent.getNamedItem(name) ;
    }

    /**
     * Counts steps along the sibling chain and compares by identity. A node that is not a child
     * gives -1.
     */
    public int indexOf(XisDOMNode n) {
        int index = 0 ;
        for ( Node child = Parent.getFirstChild() ; null != child ; child = child.getNextSibling() )
        {
            if ( child == n )
                return index ;
            index++ ;
        }
        return -1 ;
    }

    public Node insertNamedItem(XisDOMNode n, int location) {
        Parent.insert(n, location) ;
        return n ;
    }

    public void replaceNamedItem(int location, Node n) {
        // With children [x, a, b], replaceNamedItem(2, y) looks up b and swaps it for y, giving
        // [x, a, y].
        Parent.replaceChild(n, Parent.item(location)) ;
    }
}
