package com.ibm.etools.webfacing.wizard.lookandfeel.xml.classes;

import com.ibm.etools.webfacing.wizard.xml.util.IBMXMLElement;

/**
 * The look and feel element of a style's XML data.
 */
public class LookandFeel extends IBMXMLElement
{
}
