package com.novell.xis.xml;

import com.novell.xis.base.XisObject;

import java.util.Date;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public interface XisDOMParentNode extends XisDOMChildNode {
	/******************************************************************************
	Interface Specific Documentation

	XisDOMParentNode, designed to make:
	1) the methods and notion of parent-nodes generic
	(since there is no Java Equivalent to multiple inheritance)
	2) force consistency amongst the code

	This interface is the basic parent-node methods for interplex,
	others inherit from this
	********************************************************************************/

	void insert(Node n, int location);

	/**
	 * Takes an index position, unlike the name-based getNamedItem lookups.
	 */
	Node item(int iIndexNumber);

	void setParent(XisObject val);

	void setChild(XisObject val);

	/**
	 * The two-argument form narrows the lookup to node n, like the scoped getNamedItem of
	 * XisDOMNamedNodeMap.
	 */
	Element getNamedItem(String strName, Node n);

	/**
	 * These overloads take a Java value instead of a Node and still return a Node.
	 */
	Node appendChild(String New);

	Node appendChild(int New);

	Node appendChild(Date New);

	Node appendChild(boolean New);

	Node appendChild(long New);

	Node appendChild(float New);

	Node appendChild(double New);

	Element getNamedItem(String strName);

	int getLength();
}
