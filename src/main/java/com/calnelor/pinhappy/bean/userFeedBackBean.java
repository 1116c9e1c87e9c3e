/*
 * Declares an empty public class with no fields or methods.
 */
package com.calnelor.pinhappy.bean;

public class userFeedBackBean {

}
