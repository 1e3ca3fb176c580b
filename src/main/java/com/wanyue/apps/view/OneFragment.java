/*
 * An empty PageFragment subclass, so its page shows the text "One".
 */
package com.wanyue.apps.view;

public class OneFragment extends PageFragment {
}
