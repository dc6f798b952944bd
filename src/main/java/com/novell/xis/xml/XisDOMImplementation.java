package com.novell.xis.xml;

import com.novell.xis.base.XisObject;

import org.w3c.dom.DOMImplementation;

/******************************************************************************
Interface Specific Documentation

XisDOMImplementation for Interplex.
********************************************************************************/

public interface XisDOMImplementation extends XisObject, DOMImplementation {
}
