/*
 * Declares an empty public class with no fields or methods.
 */
package com.calnelor.pinhappy;

public class DataBindingTriggerClass {
}
