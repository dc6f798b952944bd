package com.novell.xis.xml;

import com.novell.xis.base.XisObject;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Adds position-based access to the name-keyed DOM map. The location arguments below refer to the
 * same positions that indexOf reports.
 */
public interface XisDOMNamedNodeMap extends XisObject, NamedNodeMap {
    /*************************************************************************
    Interface Specific Documentation

    Interplex Specific Methods

    getNamedItem ( String name, Node objBase )
    getNamedItem only ensures that it is only returning items of its parent Node.
    *************************************************************************/

    int indexOf(Node n);

    Node insertNamedItem(Node n, int location);

    void replaceNamedItem(int location, Node n);

    void appendNamedItem(Node nArg);

    /**
     * objBase scopes the lookup to one parent node, unlike the standard one-argument getNamedItem.
     */
    Node getNamedItem(String name, Node objBase);
}
