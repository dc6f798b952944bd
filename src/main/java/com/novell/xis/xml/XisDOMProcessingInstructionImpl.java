/*
 * Processing instruction leaf node that holds its target and data as two plain strings. The target
 * doubles as the node name and the data as the node value, and setData and setNodeValue write the
 * same field. Every child, attribute and namespace method returns null or false or does nothing,
 * so this node never holds children.
 */
package com.novell.xis.xml;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XisDOMProcessingInstructionImpl extends XisDOMChildNodeImpl
							 				 implements XisDOMProcessingInstruction {
	private String Data;
	private String Target;
								 				
	/**
	 * Neither argument is checked, so a null target or data is stored as given.
	 */
	public XisDOMProcessingInstructionImpl( String target, String data ) {
		setTarget(target);
		setData(data);
	}
	
	public Node cloneNode(boolean deepClone) {
		// deepClone makes no difference because there are no children. The owner document must be
		// set, and the copy gets the current target and data.
		return getOwnerDocument().createProcessingInstruction( Target, Data );
	}
										
	public String getData() {
		return this.Data;
	}
	
	public String getNodeValue() {
		return getData();
	}
	
	public String getTarget() {
		return this.Target;
	}
	
	public void setData( String data ) {
		this.Data = data;
	}
	
	public void setTarget( String target ) {
		this.Target = target;
	}
	
	public void setNodeValue( String data ) {
		this.Data = data;
	}
	
	public short getNodeType() {
		return Node.PROCESSING_INSTRUCTION_NODE;
	}
	
	/**
	 * The node name is read from Target on each call, so setTarget changes it too.
	 */
	public String getNodeName() {
		return getTarget();
	}
	
	public NamedNodeMap getAttributes() {
		return null;
	}
	
	public void normalize() {
	}
	
	public NodeList getChildNodes() {
		return null;
	}
	
	public Node getFirstChild() {
		return null;
	}
	
	public Node getLastChild() {
		return null;
	}
	
	public Node replaceChild(Node newkid, Node oldkid) {
		return null;
	}
	
	public Node removeChild(Node oldkid) {
		return null;
	}
	
	public Node appendChild(Node newkid) {
		return null;
	}
	
	public boolean hasChildNodes() {
		return false;
	}
	
	public String getNamespaceURI() {
		return null;
	}
	
	public void setNamespaceURI(String namespaceURI) {
	}
	
	public String getPrefix() {
		return null;
	}
	
	public void setPrefix(String prefix) {
	}
	
	public String getLocalName() {
		return null;
	}
	
	public void setLocalName(String localName) {
	}
	
	public boolean hasAttributes() {
		return false;
	}
	
	public void setNodeName(String name) {
	}
}
