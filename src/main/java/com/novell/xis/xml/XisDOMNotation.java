package com.novell.xis.xml;

import org.w3c.dom.Notation;

/******************************************************************************
Interface Specific Documentation

This represents only but one of the 'W3C Future-proofed' node types
********************************************************************************/

public interface XisDOMNotation extends XisDOMChildNode, Notation {
}
