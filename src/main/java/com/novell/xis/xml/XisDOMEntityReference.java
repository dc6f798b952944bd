/*
 * Entity reference node type combining the package child-node interface with DOM EntityReference.
 */
package com.novell.xis.xml;

import org.w3c.dom.EntityReference;

public interface XisDOMEntityReference extends XisDOMChildNode, EntityReference
{
}
