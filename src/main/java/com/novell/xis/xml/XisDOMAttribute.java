package com.novell.xis.xml;

import org.w3c.dom.Attr;

/**
 * An attribute node that can also return its value as an int.
 */
public interface XisDOMAttribute extends XisDOMChildNode, Attr
{
    /**
     * Retreive the attribute value as an integer
     *
     *  @return An integer representation of the value of this attribute.
     */
    public int getInteger();
}
