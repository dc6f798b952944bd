/*
 * Entity node type joining the package node interface with DOM Entity.
 */
package com.novell.xis.xml;

import org.w3c.dom.Entity;

public interface XisDOMEntity extends XisDOMNode, Entity
{
}
