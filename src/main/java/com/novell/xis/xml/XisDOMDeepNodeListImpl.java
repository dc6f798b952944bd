package com.novell.xis.xml;

import com.novell.xis.base.XisObjectImpl;

import java.util.Objects;
import java.util.Vector;

import org.w3c.dom.Node;

/**
 * The descendant elements of one element that match a tag name, or a namespace URI with a local
 * name, in document order. "*" matches any name. The matches are collected when the list is made,
 * so later changes to the tree do not show in it.
 */
public class XisDOMDeepNodeListImpl extends XisObjectImpl implements XisDOMNodeList {
    private Vector Nodes = new Vector() ;
    private String TagName = null ;
    private String NamespaceURI = null ;
    private String LocalName = null ;

    /**
     * depth is how many levels down to look: 1 takes only the children, -1 every level.
     */
    public XisDOMDeepNodeListImpl(XisDOMElementImpl element, String tagname, int depth) {
        TagName = tagname ;
        collect(element, depth) ;
    }

    public XisDOMDeepNodeListImpl(XisDOMElementImpl element, String namespaceURI, String localName) {
        NamespaceURI = namespaceURI ;
        LocalName = localName ;
        collect(element, -1) ;
    }

    private void collect(Node parent, int depth) {
        if ( 0 == depth )
            return ;
        for ( Node n = parent.getFirstChild() ; null != n ; n = n.getNextSibling() )
        {
            if ( Node.ELEMENT_NODE == n.getNodeType() )
            {
                if ( matches(n) )
                    Nodes.add(n) ;
                collect(n, depth - 1) ;
            }
        }
    }

    private boolean matches(Node n) {
        if ( null != TagName )
            return "*".equals(TagName) || TagName.equals(n.getNodeName()) ;
        return ( "*".equals(NamespaceURI) || Objects.equals(NamespaceURI, n.getNamespaceURI()) )
            && ( "*".equals(LocalName) || Objects.equals(LocalName, n.getLocalName()) ) ;
    }

    public Node item(int index) {
        return ( index >= 0 && index < Nodes.size() ) ? (Node)Nodes.elementAt(index) : null ;
    }

    public int getLength() {
        return Nodes.size() ;
    }

    public Node getNamedItem(String name) {
        for ( int i = 0 ; i < Nodes.size() ; i++ )
        {
            if ( name.equals(item(i).getNodeName()) )
                return item(i) ;
        }
        return null ;
    }

    public int indexOf(XisDOMNode n) {
        return Nodes.indexOf(n) ;
    }

    public Node insertNamedItem(XisDOMNode n, int location) {
        Nodes.insertElementAt(n, location) ;
        return n ;
    }

    public void replaceNamedItem(int location, Node n) {
        Nodes.set(location, n) ;
    }
}
