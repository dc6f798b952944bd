package com.novell.xis.xml;

import org.w3c.dom.ProcessingInstruction;

/**
 * Holds the node name reported by XisDOMProcessingInstructionImpl.getNodeName.
 */
public interface XisDOMProcessingInstruction extends XisDOMChildNode, ProcessingInstruction {
	
	public final static String NODE_NAME = "";
	
}
