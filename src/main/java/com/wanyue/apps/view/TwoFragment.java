/*
 * An empty PageFragment subclass, so its page shows the text "Two".
 */
package com.wanyue.apps.view;

public class TwoFragment extends PageFragment {
}
