package com.novell.xis.xml;

import com.novell.xis.base.XisObject;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public interface XisDOMNodeList extends XisObject, NodeList {
	/******************************************************************************
	  Interface Specific Documentation

	  XISDOMNodeList Implements the standard W3C DOM API

	  It also adds these Interplex Proprietary Items

	  indexOf ( XisDOMNode n )
	  returns counting from zero, what index the element is located at. if it does
	  not exist, it returns -1

	  insertNamedItem ( XisDOMNode n, int location )
	  inserts this node in the NodeList

	  getNamedItem ( String strName )
	  looks for some text that is the same as this name and returns the node

	  replaceNamedItem (int location, Node n )
	  places this new node in the place given
	********************************************************************************/

	Node insertNamedItem(XisDOMNode n, int location);

	/**
	 * Matches on the name given as Qualifiedname.
	 */
	Node getNamedItem(String Qualifiedname);

	/**
	 * Zero-based, returning -1 when the node is absent. Check for -1 before passing the result as
	 * a location to insertNamedItem or replaceNamedItem.
	 */
	int indexOf(XisDOMNode n);

	void replaceNamedItem(int location, Node n);
}
