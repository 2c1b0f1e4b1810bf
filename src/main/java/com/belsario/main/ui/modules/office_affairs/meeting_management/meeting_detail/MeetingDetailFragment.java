/*
 * Shows one meeting's details. It reads the id from its arguments, configures the WebView, and
 * asks the presenter for the meeting once its views are bound. On success it fills in the title,
 * time, place and participants, sets the sections and divider lines visible, and loads the HTML
 * body into the WebView; on failure it shows the message as a short toast. Tapping the show-more
 * label opens a participant screen with the full participant string.
 */
package com.belsario.main.ui.modules.office_affairs.meeting_management.meeting_detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.MeetingDetailInfo;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.office_affairs.meeting_management.meeting_people.MeetingPeopleActivity;

public class MeetingDetailFragment extends BaseFragment<MeetingDetailPresenter>
    implements View.OnClickListener, MeetingDetailContract.View {
  private String meetingId;
  private TextView tv_title;
  private TextView tv_people;
  private TextView tv_time;
  private TextView tv_palce;
  private WebView webView;
  private View line1, line2, line3, line4;
  private RelativeLayout zone1;
  private LinearLayout zone2;
  private LinearLayout zone3;
  private String peopleStr;
  private TextView showMorePeople;

  /**
   * The id travels in the arguments so it survives when the system recreates the fragment through
   * its no-argument constructor and restores those arguments.
   */
  public static MeetingDetailFragment newInstance(String meetingId) {
    MeetingDetailFragment fragment = new MeetingDetailFragment();
    Bundle bundle = new Bundle();
    bundle.putString("id", meetingId);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void handleBundle(Bundle bundle) {}

  @Override
  protected void initVariables() {
    meetingId = getArguments().getString("id");
  }

  @Override
  protected int getLayoutResID() {
    return R.layout.fragment_meeting_detail;
  }

  @Override
  protected void initViews(View view) {
    tv_people = view.findViewById(R.id.meeting_people);
    tv_palce = view.findViewById(R.id.meeting_place);
    tv_time = view.findViewById(R.id.meeting_time);
    tv_title = view.findViewById(R.id.meeting_detail_title);
    webView = view.findViewById(R.id.meeting_detail_webview);
    line1 = view.findViewById(R.id.fragment_detail_line1);
    line2 = view.findViewById(R.id.fragment_detail_line2);
    line3 = view.findViewById(R.id.fragment_detail_line3);
    line4 = view.findViewById(R.id.fragment_detail_line4);
    zone1 = view.findViewById(R.id.meeting_detail_rl1);
    zone2 = view.findViewById(R.id.meeting_detail_ll2);
    zone3 = view.findViewById(R.id.meeting_detail_ll3);
    showMorePeople = view.findViewById(R.id.tv_showmore_pepole);
    initWebSetting();
    // The request comes last, after every view is bound and the WebView is configured, because the
    // success callback writes into all of them.
    presenter.getMeetingDetail(meetingId);
  }

  @Override
  protected void initListener() {
    showMorePeople.setOnClickListener(this);
  }

  @Override
  public void getMeetingSuccess(MeetingDetailInfo info) {
    tv_title.setText(info.getZt());
    tv_time.setText(info.getTime());
    tv_palce.setText(info.getHydd());
    // Kept in a field so onClick can hand the full list to the next screen.
    peopleStr = info.getCjry();
    // Long comma-separated lists show only the first name plus the show-more label. For example,
    // "Ann,Bob,Carol" (13 characters) displays "Ann", while "Ann,Bob" (7 characters) is shown
    // whole.
    if (peopleStr.length() > 8 && peopleStr.contains(",")) {
      int i = peopleStr.indexOf(",");
      tv_people.setText(peopleStr.substring(0, i));
      showMorePeople.setVisibility(View.VISIBLE);
    } else {
      tv_people.setText(info.getCjry());
    }
    line1.setVisibility(View.VISIBLE);
    line2.setVisibility(View.VISIBLE);
    line3.setVisibility(View.VISIBLE);
    line4.setVisibility(View.VISIBLE);
    zone1.setVisibility(View.VISIBLE);
    zone2.setVisibility(View.VISIBLE);
    zone3.setVisibility(View.VISIBLE);
    // The body arrives as an HTML string and is rendered as text/html in UTF-8 with no base URL.
    webView.loadDataWithBaseURL(null, info.getZw(), "text/html", "utf-8", null);
  }

  @Override
  public void getDetailErr(String msg) {
    showToastMsgShort(msg);
  }

  @Override
  public void initWebSetting() {
    // JavaScript, file access and the built-in zoom controls are off, and the layout is set to a
    // single column.
    WebSettings ws = webView.getSettings();
    ws.setDefaultTextEncodingName("utf-8");
    ws.setAllowFileAccess(false);
    ws.setDomStorageEnabled(true);
    ws.setGeolocationEnabled(true);
    ws.setJavaScriptEnabled(false);
    ws.setJavaScriptCanOpenWindowsAutomatically(false);
    ws.setAllowContentAccess(true);
    ws.setAppCacheEnabled(false);
    ws.setBuiltInZoomControls(false);
    ws.setSupportZoom(true);
    ws.setLoadWithOverviewMode(true);
    ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
    // another app.
    webView.setWebViewClient(new WebViewClient());
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_showmore_pepole:
        Intent in = new Intent(getActivity(), MeetingPeopleActivity.class);
        in.putExtra("peopleStr", peopleStr);
        startActivity(in);
    }
  }
}
