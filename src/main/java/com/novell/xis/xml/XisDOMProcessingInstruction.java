package com.novell.xis.xml;

import org.w3c.dom.ProcessingInstruction;

/**
 * Processing instruction node; XisDOMProcessingInstructionImpl.getNodeName reports the target.
 */
public interface XisDOMProcessingInstruction extends XisDOMChildNode, ProcessingInstruction {
	
	public final static String NODE_NAME = "";
	
}
