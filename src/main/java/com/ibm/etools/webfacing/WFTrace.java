/*
 * Prints each trace line to standard output, prefixed with "WFTrace: ".
 */
package com.ibm.etools.webfacing;

/**
 * Trace output of the WebFacing wizards.
 */
public class WFTrace
{

/**
 * Write one trace line.
 */
public static void write(String text)
   {
   System.out.println("WFTrace: " + text);
   }
}
