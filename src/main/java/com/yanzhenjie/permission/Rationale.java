/*
 * Declares an empty interface with no methods.
 */
package com.yanzhenjie.permission;

public interface Rationale {

}
