/*
 * Gives comment and text-like nodes their string editing: each edit rebuilds Data from substrings
 * of the old value, and the node value reads and writes the same field. Methods for children,
 * attributes and names are inert, answering null, false or nothing.
 */
package com.novell.xis.xml;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Text held in Data, which is also the node value. Like the other leaf nodes it never has
 * children or attributes.
 */
public abstract class XisDOMCharacterDataImpl extends XisDOMChildNodeImpl implements XisDOMCharacterData {
    protected String Data ;

    /**
     * Nothing here checks data for null, yet getLength and every edit call methods on Data.
     */
    public XisDOMCharacterDataImpl(String data) {
        Data = data ;
    }

    public String getData() {
        return Data ;
    }

    public void setData(String data) {
        Data = data ;
    }

    public int getLength() {
        return Data.length() ;
    }

    /**
     * A count reaching past the end stops at the end.
     */
    public String substringData(int offset, int count) {
        // On "hello", substringData(3, 10) takes substring(3, min(13, 5)) and gives "lo".
        return Data.substring(offset, Math.min(offset + count, Data.length())) ;
    }

    public void appendData(String arg) {
        Data = Data.concat(arg) ;
    }

    public void insertData(int offset, String arg) {
        // offset must lie between 0 and the length, or substring throws
        // StringIndexOutOfBoundsException.
        Data = Data.substring(0, offset) + arg + Data.substring(offset) ;
    }

    public void deleteData(int offset, int count) {
        // A delete is a replace with the empty string, so it shares the clamping of the end.
        replaceData(offset, count, "") ;
    }

    public void replaceData(int offset, int count, String arg) {
        // On "hello", replaceData(1, 2, "X") keeps "h", adds "X", resumes at min(3, 5) and gives
        // "hXlo".
        Data = Data.substring(0, offset) + arg + Data.substring(Math.min(offset + count, Data.length())) ;
    }

    public String getNodeValue() {
        return Data ;
    }

    public void setNodeValue(String nodeValue) {
        Data = nodeValue ;
    }

    public NamedNodeMap getAttributes() {
        return null ;
    }

    public void normalize() {
    }

    public NodeList getChildNodes() {
        return null ;
    }

    public Node getFirstChild() {
        return null ;
    }

    public Node getLastChild() {
        return null ;
    }

    /**
     * Child-changing calls return null and leave the node as it is, since a leaf has no children.
     */
    public Node replaceChild(Node newChild, Node oldChild) {
        return null ;
    }

    public Node removeChild(Node oldChild) {
        return null ;
    }

    public Node appendChild(Node newChild) {
        return null ;
    }

    public boolean hasChildNodes() {
        return false ;
    }

    public String getNamespaceURI() {
        return null ;
    }

    public void setNamespaceURI(String namespaceURI) {
    }

    public String getPrefix() {
        return null ;
    }

    public void setPrefix(String prefix) {
    }

    public String getLocalName() {
        return null ;
    }

    public void setLocalName(String localName) {
    }

    public boolean hasAttributes() {
        return false ;
    }

    public void setNodeName(String name) {
    }
}
