/*
 * Declares an app-specific FileProvider subclass with no added behaviour.
 */
package com.calnelor.pinhappy.application;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {

}
