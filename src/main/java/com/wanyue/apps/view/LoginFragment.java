/*
 * Inflates the login form and wires two buttons to MainActivity.call. One button asks the backend
 * to send a code to the typed phone. The other sends the phone and code, and on success keeps the
 * returned auth key through AuthHelper.
 */
package com.wanyue.apps.view;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.api.ApiRequests;

import auth.AuthHelper;

import com.wanyue.apps.MainActivity;
import com.yiqi.yqdb.R;

/**
 * Login by phone and SMS code; the auth key of a successful login is kept for later calls.
 */
public class LoginFragment extends Fragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_login, container, false);
    TextView phone = view.findViewById(R.id.etPhone);
    TextView code = view.findViewById(R.id.etCode);
    // Taken once, when the view is created; both click handlers use it.
    MainActivity activity = (MainActivity) getActivity();

    // Reads the phone at click time; the reply's msg is shown whether or not a code was sent.
    view.findViewById(R.id.btnSendCode).setOnClickListener(v -> activity.call(
        ApiRequests.sendLoginCode(phone.getText().toString()), reply -> activity.toast(reply.getMsg())));
    view.findViewById(R.id.btnLogin).setOnClickListener(v -> activity.call(
        ApiRequests.login(phone.getText().toString(), code.getText().toString()), reply -> {
          // Reached only for a reply with code 0, so a wrong code leaves any saved key unchanged.
          AuthHelper.setAuthKey(activity, reply.getData());
          activity.toast(reply.getMsg());
        }));
    return view;
  }
}
