/*
 * An empty PageFragment subclass, so its page shows the text "Three".
 */
package com.wanyue.apps.view;

public class ThreeFragment extends PageFragment {
}
