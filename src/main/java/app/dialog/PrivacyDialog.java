/*
 * Shows the privacy consent dialog over a host Activity. Agreeing stores consent through
 * AuthHelper, opens MainActivity and finishes the host; declining finishes the host and ends the
 * process. The two link texts open WebActivity with a NavsListData built on the spot, carrying a
 * title and one of the document URLs from ApiConstants. The views are looked up in onCreate, so
 * the public view fields stay null until that has run.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.api.ApiConstants;

import auth.AuthHelper;

import com.wanyue.apps.MainActivity;
import com.wanyue.apps.model.data.NavsListData;
import com.wanyue.apps.view.WebActivity;
import com.yiqi.yqdb.R;

public class PrivacyDialog extends Dialog {
  public TextView noButton;
  public TextView okButton;
  public TextView userAgreementText;
  public TextView privacyPolicyText;

  /**
   * Host used to start activities, obtain the inflater and finish; it is also the Dialog's
   * context.
   */
  public Activity activity;

  public PrivacyDialog(@NonNull Activity activity) {
    this(activity, R.style.Custom_Dialog);
  }

  public PrivacyDialog(@NonNull Activity activity, int themeResId) {
    super(activity, themeResId);
    this.activity = activity;
  }

  public final void enterMainActivity() {
    // Consent is stored before navigating, so it is kept even though the host finishes right
    // after.
    AuthHelper.setPrivacyAgreed(activity);

    activity.startActivity(new Intent(activity, MainActivity.class));

    activity.finish();

    dismiss();
  }

  public final void startWebActivity(String title, String link) {
    Intent h5Intent = new Intent(activity, WebActivity.class);
    NavsListData navsListData = new NavsListData();
    // Id and auth flag are set to 0 for these fixed documents; the object travels under the "data"
    // extra key.
    navsListData.setId(0);
    navsListData.setAuthFlag(0);
    navsListData.setTitle(title);
    navsListData.setLink(link);

    h5Intent.putExtra("data", navsListData);

    activity.startActivity(h5Intent);
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    // The layout is inflated with no parent, then set as the dialog's content before the views are
    // looked up.
    LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    View layout = layoutInflater.inflate(R.layout.dialog_app_privacy_tips, null);

    setContentView(layout);

    noButton = findViewById(R.id.tvAppPrivacyNo);
    okButton = findViewById(R.id.tvAppPrivacyOk);
    userAgreementText = findViewById(R.id.tvToPrivacyOne);
    privacyPolicyText = findViewById(R.id.tvToPrivacyTwo);

    noButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        activity.finish();

        // Exiting the process after finishing makes sure declining leaves no part of the app
        // running.
        System.exit(0);
      }
    });
    okButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        enterMainActivity();
      }
    });
    userAgreementText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        startWebActivity("用户协议", ApiConstants.USER_AGREEMENT_URL);
      }
    });
    privacyPolicyText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        startWebActivity("隐私政策", ApiConstants.PRIVACY_POLICY_URL);
      }
    });
  }
}
