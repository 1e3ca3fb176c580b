/*
 * An empty PageFragment subclass, so its page shows the text "Four".
 */
package com.wanyue.apps.view;

public class FourFragment extends PageFragment {
}
