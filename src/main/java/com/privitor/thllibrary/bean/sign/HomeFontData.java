/*
 * An empty type, which MasterSignFragment.showSignData receives and ignores.
 */
package com.privitor.thllibrary.bean.sign;

public class HomeFontData {
}
