package com.ibm.etools.webfacing.wizard.xml.util;

/**
 * An element of a wizard's XML data. The wizard pages only hand it on.
 */
public class IBMXMLElement
{
}
