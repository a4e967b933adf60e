/*
 * An empty class with no fields or methods of its own.
 */
package com.privitor.thllibrary.bean;

public class ShareModel {
}
